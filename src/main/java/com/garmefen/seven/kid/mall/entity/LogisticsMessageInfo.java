/*
 * Holds one logistics message row for a multi-type list, read through getters only. The row has a
 * time, goods name and image, carrier, tracking number and reached step.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A logistics message row. state runs from 0 (shipped) to 3 (signed for).
 */
public class LogisticsMessageInfo implements Serializable, Visitable {
    private String time;
    private String goods_name;
    private String goods_img;
    private String com_cn;
    private String nu;
    /**
     * An int, so an absent value reads as 0, the same as the first step.
     */
    private int state;

    public String getTime() {
        return time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getCom_cn() {
        return com_cn;
    }

    public String getNu() {
        return nu;
    }

    public int getState() {
        return state;
    }

    /**
     * Passing this with its static type LogisticsMessageInfo makes the compiler choose the
     * TypeFactory overload for this class. The int it returns is the view type.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
