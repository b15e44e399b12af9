/*
 * Describes one carousel banner with two groups of string fields. The first is img, img_full and
 * url_type; the second is the b_-prefixed background colour, id, title, link and image. Each field
 * has a plain getter and setter, and the class implements Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * 轮播信息
 */
public class BannerInfo implements Serializable{
    private String img;
    private String img_full;
    /**
     * url_type is free text; nothing here checks it against a fixed set of values.
     */
    private String url_type;
    //背景颜色
    private String b_bg_color;
    private String b_id;
    private String b_title;
    private String b_url;
    private String b_img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg_full() {
        return img_full;
    }

    public void setImg_full(String img_full) {
        this.img_full = img_full;
    }

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public String getB_bg_color() {
        return b_bg_color;
    }

    public void setB_bg_color(String b_bg_color) {
        this.b_bg_color = b_bg_color;
    }

    public String getB_id() {
        return b_id;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public String getB_title() {
        return b_title;
    }

    public void setB_title(String b_title) {
        this.b_title = b_title;
    }

    public String getB_url() {
        return b_url;
    }

    public void setB_url(String b_url) {
        this.b_url = b_url;
    }

    public String getB_img() {
        return b_img;
    }

    public void setB_img(String b_img) {
        this.b_img = b_img;
    }
}
