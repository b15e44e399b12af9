/*
 * Holds one goods line of an order detail as read-only values: id, name, image, count, paid price,
 * int flags and a refund link. It reports its view type through the TypeFactory overload for
 * OrderDetailListInfo.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A goods line of an order detail.
 */
public class OrderDetailListInfo implements Serializable, Visitable {
    private String goods_id;
    private String goods_name;
    private String goods_img;
    /**
     * Count and paid price are strings, so parse them before arithmetic.
     */
    private String goods_num;
    private String goods_pay_price;
    /**
     * The three int flags read as 0 when absent, while refund_link stays null.
     */
    private int is_own_shop;
    private int sale_status;
    private int is_refund;
    private String refund_link;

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

    public int getIs_own_shop() {
        return is_own_shop;
    }

    public int getSale_status() {
        return sale_status;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public String getRefund_link() {
        return refund_link;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
