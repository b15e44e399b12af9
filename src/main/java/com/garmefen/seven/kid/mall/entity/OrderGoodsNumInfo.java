/*
 * Serializable bean pairing a refund_state string with a list of OrderStateBean entries, each
 * holding an order_state string and an int num.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsNumInfo implements Serializable {

    private String refund_state;
    private List<OrderStateBean> order_state;

    public String getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public List<OrderStateBean> getOrder_state() {
        return order_state;
    }

    public void setOrder_state(List<OrderStateBean> order_state) {
        this.order_state = order_state;
    }

    /**
     * Implements Serializable itself, because the list elements must be serializable for the outer
     * object to serialize. num defaults to 0.
     */
    public static class OrderStateBean implements Serializable {

        private String order_state;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }
    }
}
