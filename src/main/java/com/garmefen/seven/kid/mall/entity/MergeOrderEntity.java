package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * One store's part of a merged order. The list of these is sent as JSON, so the field names are the
 * request keys; goods maps "goodsId_specId" to the quantity.
 */
public class MergeOrderEntity implements Serializable {
    private String store;
    private String address;
    private String message;
    private Map<String, String> goods;
    private String invoice_id;
    private String coupon_id;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, String> getGoods() {
        return goods;
    }

    public void setGoods(Map<String, String> goods) {
        this.goods = goods;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }
}
