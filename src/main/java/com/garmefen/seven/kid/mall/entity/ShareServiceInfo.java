/*
 * Holds a share title and a store code URL as two serializable strings; the setters store whatever
 * they get, null included.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class ShareServiceInfo implements Serializable {

    private String shareTitle;
    private String storeCodeUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getStoreCodeUrl() {
        return storeCodeUrl;
    }

    public void setStoreCodeUrl(String storeCodeUrl) {
        this.storeCodeUrl = storeCodeUrl;
    }
}
