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

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getMoon_salenum() {
        return moon_salenum;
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
