package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Lucky red packet shown on the home page. state is a string code.
 */
public class LuckyInfo implements Serializable {
    private String state;
    private String title;
    private String reduce_price;

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getReduce_price() {
        return reduce_price;
    }
}
