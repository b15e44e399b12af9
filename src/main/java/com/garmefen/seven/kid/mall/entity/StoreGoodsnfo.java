/*
 * Describes one goods row on a store page and reports its list row type through type(), which
 * hands this object to the TypeFactory so that the overload for StoreGoodsnfo is chosen. All
 * fields are read-only here. batch_num is the only int; the price and the sales count are strings.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * Goods row of a store page. batch_num above 0 marks goods sold in batches.
 */
public class StoreGoodsnfo implements Serializable, Visitable {
    private String goods_id;
    private String goods_spec_id;
    private String goods_name;
    private String goods_img;
    private String goods_price;
    private String goods_salenum;
    /**
     * An unset value reads as 0, which falls outside the above-0 batch case.
     */
    private int batch_num;
    private String buy_store_id;
    private String goods_type;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public int getBatch_num() {
        return batch_num;
    }

    public String getBuy_store_id() {
        return buy_store_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    /**
     * Passing this object lets the static type StoreGoodsnfo select the matching TypeFactory
     * overload.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
