/*
 * Carries a store's page data: identity, images, rating text, level, story, contact details, a
 * list of discount entries and a list of goods. Every scalar is a String, and each list is
 * returned and replaced as the same reference by its getter and setter, so changes to a returned
 * list show up in this object. Through Visitable, a TypeFactory can assign the store its own type
 * number.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

public class StoreNewInfo implements Serializable,Visitable {


    /**
     * store_discount_info : [{"store_id":"2","sd_id":"1","sd_title":"满减","sd_desc":"满1200减100，包邮，<br>满20元打折  ","sd_type":"1","start_time":"1497852000","end_time":"1499839200","state":"1","file_name":"","sort":"1"}]
     * store_id : 2
     * good_comment_rate : 98.99%
     */
    private String store_id;
    private String store_name;
    private String store_img;
    /**
     * The rating arrives as text with a percent sign, as in the sample 98.99%, so numeric use
     * needs the sign stripped before parsing.
     */
    private String good_comment_rate;
    private String url;
    private String ad_img;
    /**
     * In the sample a discount entry's description contains an HTML line break tag and its start
     * and end times are strings, so rendering the text raw would show the tag.
     */
    private List<StoreDiscountInfoBean> store_discount_info;
    /**
     * goodsList reads null until setGoodsList is called, so iterating it before then throws
     * NullPointerException.
     */
    private List<GoodsNewInfo> goodsList;
    private String new_store_img;
    private String level;
    private String store_story;
    private String thank_store_txt;
    private String store_phone;
    private String address;
    /**
     * store_state, level and bind_num are strings too, so comparing them against a value must use
     * equals, since == compares references.
     */
    private String bind_num;
    private String store_state;

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBind_num() {
        return bind_num;
    }

    public void setBind_num(String bind_num) {
        this.bind_num = bind_num;
    }

    public String getGood_comment_rate() {
        return good_comment_rate;
    }

    public void setGood_comment_rate(String good_comment_rate) {
        this.good_comment_rate = good_comment_rate;
    }

    public List<GoodsNewInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsNewInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNew_store_img() {
        return new_store_img;
    }

    public void setNew_store_img(String new_store_img) {
        this.new_store_img = new_store_img;
    }

    public List<StoreDiscountInfoBean> getStore_discount_info() {
        return store_discount_info;
    }

    public void setStore_discount_info(List<StoreDiscountInfoBean> store_discount_info) {
        this.store_discount_info = store_discount_info;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_img() {
        return store_img;
    }

    public void setStore_img(String store_img) {
        this.store_img = store_img;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getStore_state() {
        return store_state;
    }

    public void setStore_state(String store_state) {
        this.store_state = store_state;
    }

    public String getStore_story() {
        return store_story;
    }

    public void setStore_story(String store_story) {
        this.store_story = store_story;
    }

    public String getThank_store_txt() {
        return thank_store_txt;
    }

    public void setThank_store_txt(String thank_store_txt) {
        this.thank_store_txt = thank_store_txt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Resolves to the TypeFactory overload for StoreNewInfo, so the type number comes from the
        // factory.
        return typeFactory.type(this);
    }

}
