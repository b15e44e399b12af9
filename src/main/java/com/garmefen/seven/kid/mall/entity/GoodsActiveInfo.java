/*
 * Describes goods shown in an activity listing. It is read-only after parsing, with a market price
 * beside the sale price and a supplier name. Every field is a string except batch_num.
 * type(TypeFactory) hands the object to the factory's overload for this class.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

/**
 * 活动商品。batch_num greater than 0 marks a wholesale goods.
 */
public class GoodsActiveInfo implements Visitable {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_price;
    /**
     * Text like goods_price, so any comparison between the two needs both parsed first.
     */
    private String goods_marketprice;
    private String supplier_name;
    private String goods_spec_id;
    private String buy_store_id;
    private String goods_type;
    /**
     * Defaults to 0 when the reply omits it, which reads as not wholesale.
     */
    private int batch_num;

    public String getGoods_id() {
        return goods_id;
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

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public String getBuy_store_id() {
        return buy_store_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public int getBatch_num() {
        return batch_num;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this, so overload resolution picks the factory's GoodsActiveInfo variant.
        return typeFactory.type(this);
    }
}
