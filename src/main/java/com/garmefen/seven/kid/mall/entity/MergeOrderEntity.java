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

    public void setStore(String store) {
        this.store = store;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setGoods(Map<String, String> goods) {
        this.goods = goods;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }
}
