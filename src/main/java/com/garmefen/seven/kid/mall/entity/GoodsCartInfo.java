/*
 * Describes recommended goods shown in the cart. It is read-only after parsing, with ids and
 * prices as strings and batch_num, sale_status and is_own_shop as ints. type(TypeFactory) hands
 * the object to the factory's overload for this class.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

/**
 * 购物车推荐商品。
 */
public class GoodsCartInfo implements Visitable {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    /**
     * Text, so it must be parsed before any price arithmetic.
     */
    private String goods_price;
    private String moon_salenum;// 月销量
    private String goods_spec_id;
    private String buy_store_id;
    private String goods_type;
    /**
     * Defaults to 0 when absent, which reads as not wholesale.
     */
    private int batch_num;
    /**
     * Defaults to 0 when the reply omits it.
     */
    private int sale_status;
    private int is_own_shop;// 是否自营商品，0:否；1：是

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

    public String getMoon_salenum() {
        return moon_salenum;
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

    public int getSale_status() {
        return sale_status;
    }

    public int getIs_own_shop() {
        return is_own_shop;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this, so overload resolution picks the factory's GoodsCartInfo variant.
        return typeFactory.type(this);
    }
}
