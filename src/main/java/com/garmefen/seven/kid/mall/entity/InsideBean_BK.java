package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * Goods entry of the bkq list on the home page; it opens the goods page, not a web page.
 */
public class InsideBean_BK implements Serializable, Visitable {
    private String ad_img;
    private String goods_id;
    private int sale_status;

    public String getAd_img() {
        return ad_img;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getSale_status() {
        return sale_status;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
