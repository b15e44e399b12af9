/*
 * Describes an activity variety or region entry. Setters for the activity id, the province, city
 * and district ids and the name let a caller fill or change them before handing the object to
 * another screen.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * 活动品种/地区入口。Passed to the prefecture screens as a Serializable extra.
 */
public class BrandVarietyInfo implements Serializable {

    private String active_id;
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * v_id and img have no setters, so they keep the values they had when parsed.
     */
    private String v_id;
    private String v_name;
    private String img;

    public String getActive_id() {
        return active_id;
    }

    public void setActive_id(String active_id) {
        this.active_id = active_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getV_id() {
        return v_id;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getImg() {
        return img;
    }
}
