/*
 * Holds one pre-sale goods entry: product identity, price, image, store and spec, plus separate
 * sale and buy time windows and two integer status values. Everything is plain get and set state
 * with no checks. The only behavior is type, which hands the object back to a TypeFactory so that
 * the factory's overload for this class picks the integer type number for it.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

public class PreGoodsInfo implements Serializable,Visitable {
    private String id;
    private String goods_id;
    private String goods_name;
    /**
     * Price is kept as the text received, so any sum or comparison must parse it first; a null or
     * empty value passes through unchanged.
     */
    private String goods_price;
    private String goods_img;
    /**
     * The four window bounds here are strings, not numbers, so ordering them against now_time
     * needs parsing first; nothing in this class checks that a start comes before its end.
     */
    private String sale_start_time;
    private String sale_end_time;
    private String buy_start_time;
    private String buy_end_time;
    private String store_id;
    private String sp_value_name;
    private String goods_spec_id;
    private int buy_status; // 购买状态
    /**
     * Unlike the window bounds, now_time is a primitive long, so an unset value reads as 0 rather
     * than null.
     */
    private long now_time;
    /**
     * Like buy_status, this reads 0 when never set; the meaning of each value is decided outside
     * this class.
     */
    private int sale_status;

    public int getSale_status() {
        return sale_status;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getSale_start_time() {
        return sale_start_time;
    }

    public void setSale_start_time(String sale_start_time) {
        this.sale_start_time = sale_start_time;
    }

    public String getSale_end_time() {
        return sale_end_time;
    }

    public void setSale_end_time(String sale_end_time) {
        this.sale_end_time = sale_end_time;
    }

    public String getBuy_start_time() {
        return buy_start_time;
    }

    public void setBuy_start_time(String buy_start_time) {
        this.buy_start_time = buy_start_time;
    }

    public String getBuy_end_time() {
        return buy_end_time;
    }

    public void setBuy_end_time(String buy_end_time) {
        this.buy_end_time = buy_end_time;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSp_value_name() {
        return sp_value_name;
    }

    public void setSp_value_name(String sp_value_name) {
        this.sp_value_name = sp_value_name;
    }

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setGoods_spec_id(String goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public int getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }

    public long getNow_time() {
        return now_time;
    }

    public void setNow_time(long now_time) {
        this.now_time = now_time;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Double dispatch: the call resolves to the TypeFactory overload that takes PreGoodsInfo,
        // so the returned int comes from the factory, not from any field here.
        return typeFactory.type(this);
    }
}
