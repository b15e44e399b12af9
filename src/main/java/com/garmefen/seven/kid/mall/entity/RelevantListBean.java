/*
 * Describes one related-goods item: catalogue fields of a goods record, one spec's id, name and
 * stock, price and batch-pricing fields, monthly sales, a link and its store. It extends IndexInfo
 * and adds Visitable, so a TypeFactory can assign it a type number through type. Every field is a
 * String, numeric ones included, and no accessor validates or converts, so all parsing falls to
 * callers.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

public class RelevantListBean extends IndexInfo implements Serializable ,Visitable{

    /**
     * goods_id : 94
     * goods_name : 合生元优选叶黄素婴幼儿童专用眼睛口服益生菌牛初乳眼健康宝粉剂眼睛疲劳咀嚼片
     * goods_jingle :
     * goods_state : 1
     * goods_unit :
     * evaluation_count : 8
     * goods_serial :
     * goods_salenum : 0
     * goods_marketprice : 100.00
     * store_id : 2
     */

    private String goods_id;
    private String goods_name;
    private String goods_jingle;
    private String goods_state;
    private String goods_unit;
    /**
     * Counts such as evaluation_count, goods_salenum and goods_stock arrive as text; a sample
     * value like 8 must go through Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric input.
     */
    private String evaluation_count;
    private String goods_img;
    private String goods_serial;
    private String goods_salenum;
    private String store_name;
    /**
     * Market price and goods_price are separate strings; the sample pairs a market price of 100.00
     * with a goods_price of 0.10, so neither is derived from the other.
     */
    private String goods_marketprice;
    private String store_id;
    /**
     * goods_spec_id : 94
     * sp_value_id :
     * sp_value_name :
     * goods_stock : 10
     */

    private String goods_spec_id;
    /**
     * These spec fields describe a single variant; in the sample sp_value_id and sp_value_name are
     * empty while goods_spec_id equals goods_id, both 94.
     */
    private String sp_value_id;
    private String sp_value_name;
    private String goods_stock;
    /**
     * goods_price : 0.10
     * batch_price : 0.00
     * batch_num : 0
     */

    private String goods_price;
    /**
     * batch_price and batch_num sit beside batch_number; all three are distinct fields with their
     * own accessors, so setting one never changes another.
     */
    private String batch_price;
    private String batch_num;
    /**
     * batch_number : 0
     * moon_salenum : 3
     */

    private String batch_number;
    /**
     * moon_salenum is kept apart from goods_salenum; the sample shows 3 against 0, so neither
     * count is computed from the other.
     */
    private String moon_salenum;
    /**
     * url has no entry in the sample record and no initial value, so it reads null until setUrl is
     * called.
     */
    private String url;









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

    @Override
    public int type(TypeFactory typeFactory) {
        // If the factory has overloads for both this class and IndexInfo, Java picks the one for
        // RelevantListBean, since it is the more specific type of this.
        return typeFactory.type(this);
    }
}
