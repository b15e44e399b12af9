/*
 * Holds the share title, text, image and link. It has no setters, so all four fields are filled by
 * parsing the reply.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * App分享内容。
 */
public class AppShareInfo {

    private String share_title;
    private String share_content;
    private String share_img;
    private String share_link;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_link() {
        return share_link;
    }
}
