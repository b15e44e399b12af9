package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Result of submitting an order. When the address is outside the sale area only arealist is set and
 * orderInfo stays null.
 */
public class OrderInfo implements Serializable {
    private OrderInfoBean orderInfo;
    private List<String> arealist;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<String> getArealist() {
        return arealist;
    }

    public void setArealist(List<String> arealist) {
        this.arealist = arealist;
    }

    public static class OrderInfoBean implements Serializable {
        private String order_id;
        private String order_amount;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
