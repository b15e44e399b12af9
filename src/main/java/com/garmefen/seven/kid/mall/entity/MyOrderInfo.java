/*
 * Holds one order of the member's order list, all read-only: store, amount, string status codes,
 * panic-buying data and goods lines. It reports its view type so a multi-type list can lay it out.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * An order in the member's order list. order_state and the other codes are strings, except
 * order_from, an int source code.
 */
public class MyOrderInfo implements Serializable, Visitable {
    private String order_id;
    private String store_name;
    private String store_phone;
    /**
     * The amount is a string, so parse it before any arithmetic.
     */
    private String order_amount;
    private String order_state;
    private String evaluation_state;
    private String order_type;
    /**
     * An int, unlike the string codes beside it, so a missing value reads as 0 rather than null.
     */
    private int order_from;
    private String is_batch;
    /**
     * A string count kept apart from goods_list. Nothing here keeps it equal to the list size.
     */
    private String goods_num;
    private String panic_buying_info;
    private String panic_buying_url;
    /**
     * Null when never filled, so check it before iterating.
     */
    private List<GoodsBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getEvaluation_state() {
        return evaluation_state;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getOrder_from() {
        return order_from;
    }

    public String getIs_batch() {
        return is_batch;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getPanic_buying_info() {
        return panic_buying_info;
    }

    public String getPanic_buying_url() {
        return panic_buying_url;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
