/*
 * Holds an advert image and its target url, and reports its list type through the given
 * TypeFactory.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * Advert entry of the wbgg list on the home page.
 */
public class InsideBean_AD implements Serializable, Visitable {
    private String ad_img;
    private String ad_url;

    public String getAd_img() {
        return ad_img;
    }

    public String getAd_url() {
        return ad_url;
    }

    /**
     * Passing this selects the factory's method for InsideBean_AD, so the returned int comes from
     * the factory alone.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
