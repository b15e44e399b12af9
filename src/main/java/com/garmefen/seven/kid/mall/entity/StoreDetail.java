/*
 * Holds the store page data as plain read-only values: each field is private and has a getter but
 * no setter, so nothing in this class changes it after the object is built. Every value is a
 * String except is_bind, which is an int. So an unset flag reads as 0, while an unset string reads
 * as null.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * Store page details. is_bind is 1 when the member follows the store; the rest are display strings.
 */
public class StoreDetail {
    private String store_name;
    private String store_describe;
    /**
     * A primitive, so it can never be null, and any value other than 1 means the member does not
     * follow the store.
     */
    private int is_bind;
    private String store_phone;
    private String qrcode;
    private String bg_img;
    private String store_img;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String bindNub;
    private String store_rate;
    private String store_honorary_manager;
    private String store_parent;
    private String area_info;
    private String createtime;

    public String getStore_name() {
        return store_name;
    }

    public String getStore_describe() {
        return store_describe;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getBg_img() {
        return bg_img;
    }

    public String getStore_img() {
        return store_img;
    }

    public String getBindNub() {
        return bindNub;
    }

    public String getStore_rate() {
        return store_rate;
    }

    public String getStore_honorary_manager() {
        return store_honorary_manager;
    }

    public String getStore_parent() {
        return store_parent;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getCreatetime() {
        return createtime;
    }
}
