package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * 广告（启动页/首页弹窗）。Stored with ObjectUtil, so it stays Serializable. state 1 means the ad is switched
 * on.
 */
public class AdInfo implements Serializable {

    private String ad_name;
    private String image_url;
    private String url;
    private String url_type;
    private int state;

    public String getAd_name() {
        return ad_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_type() {
        return url_type;
    }

    public int getState() {
        return state;
    }
}
