/*
 * Describes a province, city and county tree in which each node's children list holds the next
 * level down.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.ArrayList;

/**
 * 省市县三级地区。toString gives area_name, which is what the option picker shows.
 */
public class DistrictInfo {

    private String area_id;
    private String area_name;
    /**
     * Same type as the parent, so all three levels nest in one class; a leaf may have null
     * children.
     */
    private ArrayList<DistrictInfo> children;

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public ArrayList<DistrictInfo> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return area_name;
    }
}
