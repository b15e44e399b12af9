/*
 * Holds one set of house-listing filter choices as a mutable, serializable bean: location levels,
 * price, room count, extra filters, categories, developer, sort order and section parameters.
 * Every field has a non-null starting value. Each getter and setter pair reads or overwrites one
 * field, with no checks and no rules linking fields.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class HouseSelectedInfo implements Serializable {
    /**
     * String fields start as empty strings rather than null, so getters return "" until a setter
     * runs. Passing null to any setter replaces that default with null.
     */
    private String city_id = "";      //城市ID
    private String area_id = "";     //区域ID
    private String street_id = "";     //街道ID
    /**
     * Plain int index with no bounds check. It starts at 0, which is itself a valid array index,
     * so this field alone cannot tell the initial state apart from a choice of the first entry.
     */
    private int priceTypeId = 0;     //房源价格类型价格区间数组中的下标
    private String priceType = "";     //筛选条件
    private String priceId = "";     //价格区间ID
    /**
     * Starts at -2 rather than Java's default 0. Code testing for the untouched state must compare
     * with -2, and the setter accepts any other value, including other negatives.
     */
    private int roomId = -2;        //几居室的ID
    /**
     * Shares roomId's -2 starting value but is an independent field, so resetting one leaves the
     * other unchanged.
     */
    private int moreId = -2;        //更多筛选的ID
    private String cateId = "";     //分类ID(同更多条件)
    private String cate2Id = "";  //二级分类ID
    private String developId = "";  //开发商ID
    private String sort_key = "";  //排序属性
    /**
     * The setter accepts any string, and sort_key is set separately, so a caller must update both
     * fields to keep the sort consistent.
     */
    private String sort_value = "";  //  asc/desc
    private String index_table = "";  //栏目专区所需index_table
    private String dimension_id = "";  //栏目专区所需dimension_id
    private String purpose_id = "";  //栏目专区所需purpose_id

    public String getDimension_id() {
        return dimension_id;
    }

    public void setDimension_id(String dimension_id) {
        this.dimension_id = dimension_id;
    }

    public String getPurpose_id() {
        return purpose_id;
    }

    public void setPurpose_id(String purpose_id) {
        this.purpose_id = purpose_id;
    }

    public String getIndex_table() {
        return index_table;
    }

    public void setIndex_table(String index_table) {
        this.index_table = index_table;
    }

    public String getCate2Id() {
        return cate2Id;
    }

    public void setCate2Id(String cate2Id) {
        this.cate2Id = cate2Id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceTypeId(int priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getMoreId() {
        return moreId;
    }

    public void setMoreId(int moreId) {
        this.moreId = moreId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getDevelopId() {
        return developId;
    }

    public void setDevelopId(String developId) {
        this.developId = developId;
    }

    public String getSort_key() {
        return sort_key;
    }

    public void setSort_key(String sort_key) {
        this.sort_key = sort_key;
    }

    public String getSort_value() {
        return sort_value;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }
}
