/*
 * Serializable and Visitable bean describing one goods entry in a list: identifiers, names and
 * text, image, store, spec, prices, stock, batch quantities, sales counts and a link. Nearly every
 * value is kept as a string exactly as supplied, so numeric fields such as prices and stock need
 * parsing by the caller; only goods_type is an int. The type method hands this object to a
 * TypeFactory, which returns an int type for this class by double dispatch.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

public class MarketGoodsListInfo implements Serializable, Visitable {

    /**
     * No field has an initialiser, so every String starts null and goods_type starts at 0 until
     * set.
     */
    private String goods_id;
    private String goods_name;
    private String goods_jingle;
    private String goods_state;
    private String evaluation_count;
    private String goods_img;
    private String goods_serial;
    private String goods_salenum;
    private String store_name;
    private String goods_marketprice;
    private String store_id;
    private String goods_spec_id;
    private String goods_sales_parameter;
    private String sp_value_id;
    private String sp_value_name;
    /**
     * Kept as a String, so comparing two stock values as text orders them lexically. For example,
     * "9" sorts after "10" because '9' > '1'; parse the value before numeric checks.
     */
    private String goods_stock;
    /**
     * least_number, batch_number and batch_num are three separate string fields. batch_number and
     * batch_num are distinct despite their similar names, and setting one does not change the
     * other.
     */
    private String least_number;
    private String batch_number;
    private String batch_num;
    private String url;
    /**
     * goods_marketprice, goods_price and batch_price are separate price strings. None is derived
     * from another here, so each must be set on its own.
     */
    private String goods_price;
    private String batch_price;
    /**
     * The only primitive field, so an unset value reads as 0 rather than null.
     */
    private int goods_type;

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

    public String getGoods_state() {
        return goods_state;
    }

    public void setGoods_state(String goods_state) {
        this.goods_state = goods_state;
    }

    /**
     * goods_unit is declared further down the class; field order does not affect access.
     */
    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getEvaluation_count() {
        return evaluation_count;
    }

    public void setEvaluation_count(String evaluation_count) {
        this.evaluation_count = evaluation_count;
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

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public void setGoods_salenum(String goods_salenum) {
        this.goods_salenum = goods_salenum;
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

    public String getGoods_sales_parameter() {
        return goods_sales_parameter;
    }

    public void setGoods_sales_parameter(String goods_sales_parameter) {
        this.goods_sales_parameter = goods_sales_parameter;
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

    public String getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }

    public String getLeast_number() {
        return least_number;
    }

    public void setLeast_number(String least_number) {
        this.least_number = least_number;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getBatch_num() {
        return batch_num;
    }

    public void setBatch_num(String batch_num) {
        this.batch_num = batch_num;
    }

    private String goods_unit;

    public String getMoon_salenum() {
        return moon_salenum;
    }

    public void setMoon_salenum(String moon_salenum) {
        this.moon_salenum = moon_salenum;
    }

    /**
     * Separate from goods_salenum; the class keeps both counts without linking them.
     */
    private String moon_salenum;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getBatch_price() {
        return batch_price;
    }

    public void setBatch_price(String batch_price) {
        this.batch_price = batch_price;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getBuy_store_id() {
        return buy_store_id;
    }

    public void setBuy_store_id(String buy_store_id) {
        this.buy_store_id = buy_store_id;
    }

    /**
     * Distinct from store_id. Both are stored independently, and nothing here checks whether they
     * match.
     */
    private String buy_store_id;

    /**
     * Passes this object to typeFactory.type. Because the argument's static type is
     * MarketGoodsListInfo, Java picks the most specific TypeFactory.type overload for that type at
     * compile time, and the returned int is whatever that overload computes. A null typeFactory
     * throws NullPointerException.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
