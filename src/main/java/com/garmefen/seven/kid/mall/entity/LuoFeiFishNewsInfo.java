/*
 * Holds a news title, image address and date as read-only strings. It reports its view type by
 * passing itself to the TypeFactory overload for this class.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * News entry of the fish home page.
 */
public class LuoFeiFishNewsInfo implements Serializable, Visitable {
    private String title;
    private String img_url;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
