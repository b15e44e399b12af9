/*
 * Holds a bound store's id, name, image, link and level as read-only values. Its fields match
 * MoreStoreHotInfo, but type() passes this as MoreStoreInfo. The TypeFactory overload for this
 * class, not the hot-store one, therefore decides its view type.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A store bound to the member. level picks the store page and the badge.
 */
public class MoreStoreInfo implements Serializable, Visitable {
    private String store_id;
    private String store_name;
    private String store_img;
    private String url;
    /**
     * An int, so an absent level reads as 0.
     */
    private int level;

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_img() {
        return store_img;
    }

    public String getUrl() {
        return url;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
