/*
 * Serializable bean for a completed order: id, amount, two account deduction figures, and
 * full_money_info with its URL. All are strings that start null.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class OrderSuccessInfo implements Serializable {

    private String order_id;
    private String order_amount;
    /**
     * balance_account_cut and consum_account_cut are separate strings. order_amount is not reduced
     * by them here, so any net figure must be parsed and computed by the caller.
     */
    private String balance_account_cut;
    private String consum_account_cut;
    /**
     * The info text and its URL are independent fields, so either can be set without the other.
     */
    private String full_money_info;
    private String full_money_url;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getBalance_account_cut() {
        return balance_account_cut;
    }

    public void setBalance_account_cut(String balance_account_cut) {
        this.balance_account_cut = balance_account_cut;
    }

    public String getConsum_account_cut() {
        return consum_account_cut;
    }

    public void setConsum_account_cut(String consum_account_cut) {
        this.consum_account_cut = consum_account_cut;
    }

    public String getFull_money_info() {
        return full_money_info;
    }

    public void setFull_money_info(String full_money_info) {
        this.full_money_info = full_money_info;
    }

    public String getFull_money_url() {
        return full_money_url;
    }

    public void setFull_money_url(String full_money_url) {
        this.full_money_url = full_money_url;
    }
}
