package com.garmefen.seven.kid.mall.entity;

/**
 * Store page details. is_bind is 1 when the member follows the store; the rest are display strings.
 */
public class StoreDetail {
    private String store_name;
    private String store_describe;
    private int is_bind;
    private String store_phone;
    private String qrcode;
    private String bg_img;
    private String store_img;
    private String bindNub;
    private String store_rate;
    private String store_honorary_manager;
    private String store_parent;
    private String area_info;
    private String createtime;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_describe() {
        return store_describe;
    }

    public void setStore_describe(String store_describe) {
        this.store_describe = store_describe;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getStore_img() {
        return store_img;
    }

    public void setStore_img(String store_img) {
        this.store_img = store_img;
    }

    public String getBindNub() {
        return bindNub;
    }

    public void setBindNub(String bindNub) {
        this.bindNub = bindNub;
    }

    public String getStore_rate() {
        return store_rate;
    }

    public void setStore_rate(String store_rate) {
        this.store_rate = store_rate;
    }

    public String getStore_honorary_manager() {
        return store_honorary_manager;
    }

    public void setStore_honorary_manager(String store_honorary_manager) {
        this.store_honorary_manager = store_honorary_manager;
    }

    public String getStore_parent() {
        return store_parent;
    }

    public void setStore_parent(String store_parent) {
        this.store_parent = store_parent;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
