/*
 * Holds one member coupon as read-only values: amount, validity times, status, usage link and
 * valid store name. It reports its view type to a TypeFactory for a multi-type list.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A coupon of the member. coupon_id 0 means no coupon; status is a string code.
 */
public class MyCardCouponsInfo implements Serializable, Visitable {
    /**
     * An int, so an absent value also reads as 0 and looks the same as no coupon.
     */
    private int coupon_id;
    private String title;
    private String reduce_price;
    /**
     * Start and end times stay the strings received. Nothing here parses them or checks that start
     * comes before end.
     */
    private String start_time;
    private String end_time;
    /**
     * Compare status as a string, not as a number.
     */
    private String status;
    private String use_url;
    private String valid_store_name;

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public String getReduce_price() {
        return reduce_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public String getUse_url() {
        return use_url;
    }

    public String getValid_store_name() {
        return valid_store_name;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
