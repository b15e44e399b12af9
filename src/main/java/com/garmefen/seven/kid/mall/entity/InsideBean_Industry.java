package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Entry of the industry alliance list (cylm_list) on the home page.
 */
public class InsideBean_Industry implements Serializable {
    private String ad_img;
    private String ad_url;

    public String getAd_img() {
        return ad_img;
    }

    public String getAd_url() {
        return ad_url;
    }
}
