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
    private String order_amount;
    private String order_state;
    private String evaluation_state;
    private String order_type;
    private int order_from;
    private String is_batch;
    private String goods_num;
    private String panic_buying_info;
    private String panic_buying_url;
    private List<GoodsBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getEvaluation_state() {
        return evaluation_state;
    }

    public void setEvaluation_state(String evaluation_state) {
        this.evaluation_state = evaluation_state;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getOrder_from() {
        return order_from;
    }

    public void setOrder_from(int order_from) {
        this.order_from = order_from;
    }

    public String getIs_batch() {
        return is_batch;
    }

    public void setIs_batch(String is_batch) {
        this.is_batch = is_batch;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getPanic_buying_info() {
        return panic_buying_info;
    }

    public void setPanic_buying_info(String panic_buying_info) {
        this.panic_buying_info = panic_buying_info;
    }

    public String getPanic_buying_url() {
        return panic_buying_url;
    }

    public void setPanic_buying_url(String panic_buying_url) {
        this.panic_buying_url = panic_buying_url;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
