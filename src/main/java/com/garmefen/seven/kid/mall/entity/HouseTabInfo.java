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

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
