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

    public String getArea_name() {
        return area_name;
    }
}
