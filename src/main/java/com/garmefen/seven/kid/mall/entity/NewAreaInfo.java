package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * An area to choose in the activity pages.
 */
public class NewAreaInfo implements Serializable {
    private int area_id;
    private String area_name;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
