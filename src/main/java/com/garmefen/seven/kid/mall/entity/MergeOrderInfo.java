/*
 * Serializable bean for a merged order: an id, an amount kept as a string, and a list of area
 * strings.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

public class MergeOrderInfo implements Serializable {

    private String m_order_id;
    private String order_amount;
    private List<String> arealist;

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     * It is null until set.
     */
    public List<String> getArealist() {
        return arealist;
    }

    public void setArealist(List<String> arealist) {
        this.arealist = arealist;
    }

    public String getM_order_id() {
        return m_order_id;
    }

    public void setM_order_id(String m_order_id) {
        this.m_order_id = m_order_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }


}
