/*
 * Store entry with a name, an image and a target URL. All are strings with getters only, so values
 * come from parsing or deserialization.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * 首页生鲜店铺。Part of the cached home data, so Serializable.
 */
public class FishStoreInfo implements Serializable {

    private String store_name;
    private String new_store_img;
    private String url;

    public String getStore_name() {
        return store_name;
    }

    public String getNew_store_img() {
        return new_store_img;
    }

    public String getUrl() {
        return url;
    }
}
