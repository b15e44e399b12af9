/*
 * Serializable goods record with ids, names, prices, stock, sales and store data. Prices, salenum
 * and stock are kept as strings, while sale_status, is_own_shop and batch_number are ints. It is
 * also Visitable, so a TypeFactory can assign it an int through type().
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized instances then no longer deserialize.
 */
public class GoodsInfo implements Serializable, Visitable {

    private String goods_id;
    private String goods_name;
    private String goods_jingle;
    private String goods_unit;
    private String goods_salenum;
    private String goods_img;
    private String goods_serial;
    private String store_name;
    /**
     * Market price, batch_price and goods_price are strings, so any arithmetic or comparison needs
     * parsing, and their format is whatever the setter received.
     */
    private String goods_marketprice;
    /**
     * sale_status, is_own_shop and batch_number are primitives that read 0 until set, so an absent
     * value and an explicit 0 look the same.
     */
    private int sale_status;
    private String store_id;
    private String goods_spec_id;
    private String batch_price;
    private int batch_number;
    /**
     * Stock is a string, unlike batch_number, so compare it only after parsing.
     */
    private String goods_stock;// 商品库存
    private int is_own_shop;// 是否自营商品，0:否；1：是
    /**
     * sp_value_id and sp_value_name are set independently; nothing here checks that they describe
     * the same value.
     */
    private String sp_value_id;
    private String sp_value_name;
    private String goods_price;// 商品价格
    /**
     * moon_salenum sits beside goods_salenum as a separate field, and nothing here keeps the two
     * in step.
     */
    private String moon_salenum;// 月销量
    private String url;

    public int getSale_status() {
        return sale_status;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public int getIs_own_shop() {
        return is_own_shop;
    }

    public void setIs_own_shop(int is_own_shop) {
        this.is_own_shop = is_own_shop;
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

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public void setGoods_jingle(String goods_jingle) {
        this.goods_jingle = goods_jingle;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public void setGoods_salenum(String goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_serial() {
        return goods_serial;
    }

    public void setGoods_serial(String goods_serial) {
        this.goods_serial = goods_serial;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public void setGoods_marketprice(String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setGoods_spec_id(String goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public String getBatch_price() {
        return batch_price;
    }

    public void setBatch_price(String batch_price) {
        this.batch_price = batch_price;
    }

    public int getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(int batch_number) {
        this.batch_number = batch_number;
    }

    public String getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }

    public String getSp_value_id() {
        return sp_value_id;
    }

    public void setSp_value_id(String sp_value_id) {
        this.sp_value_id = sp_value_id;
    }

    public String getSp_value_name() {
        return sp_value_name;
    }

    public void setSp_value_name(String sp_value_name) {
        this.sp_value_name = sp_value_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getMoon_salenum() {
        return moon_salenum;
    }

    public void setMoon_salenum(String moon_salenum) {
        this.moon_salenum = moon_salenum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passing this with static type GoodsInfo makes the factory's overload for this class
        // apply, which is why each Visitable class carries its own override.
        return typeFactory.type(this);
    }
}
