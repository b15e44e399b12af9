package com.garmefen.seven.kid.mall.entity;

import java.util.ArrayList;

/**
 * 省市县三级地区。toString gives area_name, which is what the option picker shows.
 */
public class DistrictInfo {

    private String area_id;
    private String area_name;
    private ArrayList<DistrictInfo> children;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public ArrayList<DistrictInfo> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<DistrictInfo> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return area_name;
    }
}
