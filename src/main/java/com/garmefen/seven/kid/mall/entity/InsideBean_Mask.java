/*
 * Holds position, title, image, url and url type strings, each settable, and reports its list type
 * through the given TypeFactory. Every field starts null and is filled one setter at a time, so an
 * entry that is only partly copied keeps null in each field not set.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * Hot-sale entry copied from a HomePicInfo.InsideBean so that the skinned layout can type it.
 */
public class InsideBean_Mask implements Serializable, Visitable {
    private String ad_position;
    private String ad_title;
    private String ad_img;
    private String ad_url;
    private String url_type;

    public void setAd_position(String ad_position) {
        this.ad_position = ad_position;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    /**
     * Passing this selects the factory's method for InsideBean_Mask, so the type depends on that
     * method and on no field of the entry.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
