package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * Goods entry of the fish home page.
 */
public class LuoFeiFishGoodsInfo implements Serializable, Visitable {
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_price;
    private String store_name;
    private String moon_salenum;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getMoon_salenum() {
        return moon_salenum;
    }

    public void setMoon_salenum(String moon_salenum) {
        this.moon_salenum = moon_salenum;
    }

    /**
     * TypeFactory has no overload and no layout for this entity, so it reports no view type.
     * A MultiTypeAdapter can hold a list of these only while the list stays empty.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return 0;
    }
}
