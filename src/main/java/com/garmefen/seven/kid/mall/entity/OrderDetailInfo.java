/*
 * Holds the full detail of one order: ids, state codes, amounts, shipping, times, receiver, store,
 * invoice and batch fields, plus its goods lines as OrderDetailListInfo rows. Every field is read
 * through a getter only, so the class is a read-only snapshot of one response. When a value is
 * absent, int codes stay 0, and strings and the goods list stay null.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one order. order_state, evaluation_state, invoice_id and is_company are ints; the other
 * codes are strings.
 */
public class OrderDetailInfo implements Serializable {
    private String order_id;
    private String order_sn;
    /**
     * The int state codes read as 0 when absent, so a sent 0 cannot be told apart from a missing
     * value.
     */
    private int order_state;
    private int evaluation_state;
    /**
     * order_type is a string code, unlike order_state, so compare it as text.
     */
    private String order_type;
    /**
     * Amount and shipping fee are strings. Parse them before any arithmetic, because no numeric
     * check happens here.
     */
    private String order_amount;
    private String shipping_fee;
    private String shipping_type;
    private String shipping_code;
    /**
     * All time fields stay the strings received. This class neither parses nor compares them.
     */
    private String reserve_shipping_time;
    private String add_time;
    private String payment_time;
    private String close_time;
    private String reciver_name;
    private String reciver_mobile;
    private String reciver_info;
    private String reciver_address;
    private String store_id;
    private String store_name;
    private String store_phone;
    private String store_address;
    /**
     * invoice_id and is_company are ints, so an absent value reads as 0 and cannot be told from a
     * sent 0.
     */
    private int invoice_id;
    private int is_company;
    /**
     * The invoice title, tax number, phone and email strings stay null when absent.
     */
    private String invoice_title;
    private String tax_number;
    private String invoice_phone;
    private String invoice_email;
    /**
     * is_batch and is_welfare_zone are string flags, unlike the int is_company, so compare them as
     * strings.
     */
    private String is_batch;
    private String is_welfare_zone;
    private String batch_link;
    /**
     * Null when never filled. Each element reports its own view type for the goods list.
     */
    private List<OrderDetailListInfo> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_state() {
        return order_state;
    }

    public int getEvaluation_state() {
        return evaluation_state;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public String getReserve_shipping_time() {
        return reserve_shipping_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public String getReciver_mobile() {
        return reciver_mobile;
    }

    public String getReciver_info() {
        return reciver_info;
    }

    public String getReciver_address() {
        return reciver_address;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public String getStore_address() {
        return store_address;
    }

    public int getInvoice_id() {
        return invoice_id;
    }

    public int getIs_company() {
        return is_company;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public String getTax_number() {
        return tax_number;
    }

    public String getInvoice_phone() {
        return invoice_phone;
    }

    public String getInvoice_email() {
        return invoice_email;
    }

    public String getIs_batch() {
        return is_batch;
    }

    public String getIs_welfare_zone() {
        return is_welfare_zone;
    }

    public String getBatch_link() {
        return batch_link;
    }

    public List<OrderDetailListInfo> getGoods_list() {
        return goods_list;
    }
}
