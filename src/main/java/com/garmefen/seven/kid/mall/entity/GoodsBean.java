/*
 * Describes one goods line inside an order. It is Serializable and also Visitable for list rows.
 * Fields from the reply are read-only; is_my_order is the only one with a setter.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * 订单里的商品。is_my_order is set locally and picks the "my order" layout.
 */
public class GoodsBean implements Serializable, Visitable {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    /**
     * Count, unit price and total are strings, so any arithmetic on them needs parsing first.
     */
    private String goods_num;
    private String goods_pay_price;
    private String goods_total;
    private String order_type;
    private int is_own_shop;// 是否自营商品，0:否；1：是
    /**
     * sale_status and refund_state default to 0 when absent from the reply.
     */
    private int sale_status;
    private int refund_state;
    /**
     * Defaults to false, so rows keep the standard layout unless the screen sets it.
     */
    private boolean is_my_order;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_pay_price() {
        return goods_pay_price;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getIs_own_shop() {
        return is_own_shop;
    }

    public int getSale_status() {
        return sale_status;
    }

    public int getRefund_state() {
        return refund_state;
    }

    /**
     * Getter name follows bean naming for a boolean field that already starts with is.
     */
    public boolean isIs_my_order() {
        return is_my_order;
    }

    public void setIs_my_order(boolean is_my_order) {
        this.is_my_order = is_my_order;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this, so the factory's GoodsBean overload is chosen.
        return typeFactory.type(this);
    }
}
