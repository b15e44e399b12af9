/*
 * Describes goods in a category listing. It is read-only after parsing, and every id, price and
 * count is a string except batch_num. type(TypeFactory) hands the object to the factory's overload
 * for this class.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

/**
 * 分类商品。batch_num greater than 0 marks a wholesale goods.
 */
public class CategoryGoodsInfo implements Visitable {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    /**
     * Kept as text. It must be parsed before any price arithmetic or comparison.
     */
    private String goods_price;
    private String goods_salenum;
    private String evaluation_count;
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

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public String getEvaluation_count() {
        return evaluation_count;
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
        // Passes this, so overload resolution picks the factory's CategoryGoodsInfo variant.
        return typeFactory.type(this);
    }
}
