package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * One index tab of the house home page.
 */
public class HouseTabInfo implements Serializable {
    private int id;
    private String desc;

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
