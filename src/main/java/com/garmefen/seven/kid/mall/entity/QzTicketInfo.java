/*
 * Carries a coupon amount and an order count as plain serializable values.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class QzTicketInfo implements Serializable {


    /**
     * coupon_amount : 5.00
     * order_count : 2
     */

    private double coupon_amount;
    private int order_count;

    /**
     * The amount is a double, so a value sent as 5.00 comes back as 5.0, and sums of such values
     * can show binary rounding.
     */
    public double getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(double coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }
}
