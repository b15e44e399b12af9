/*
 * Bundles one home page store card with two nested lists, its discount lines and its goods, and
 * reports its row type to a TypeFactory through type(). The getters return the list objects
 * themselves. So a caller that changes a returned list changes this card's contents.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * Supermarket card of the home page with its discounts and first goods.
 */
public class StoreInfo implements Serializable, Visitable {
    private String store_name;
    private String store_img;
    private String bind_num; // 扶贫人数
    private String store_story;
    private String url;
    /**
     * May be null, as nothing here initialises it; check before iterating.
     */
    private List<StoreDiscountInfoBean> store_discount_info;
    /**
     * Same rule as store_discount_info: possibly null and returned by reference.
     */
    private List<MarketGoodsListInfo> goodsList;

    public String getStore_name() {
        return store_name;
    }

    public String getStore_img() {
        return store_img;
    }

    public String getBind_num() {
        return bind_num;
    }

    public String getStore_story() {
        return store_story;
    }

    public String getUrl() {
        return url;
    }

    public List<StoreDiscountInfoBean> getStore_discount_info() {
        return store_discount_info;
    }

    public List<MarketGoodsListInfo> getGoodsList() {
        return goodsList;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
