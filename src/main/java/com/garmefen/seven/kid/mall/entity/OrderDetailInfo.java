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
    private int order_state;
    private int evaluation_state;
    private String order_type;
    private String order_amount;
    private String shipping_fee;
    private String shipping_type;
    private String shipping_code;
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
    private int invoice_id;
    private int is_company;
    private String invoice_title;
    private String tax_number;
    private String invoice_phone;
    private String invoice_email;
    private String is_batch;
    private String is_welfare_zone;
    private String batch_link;
    private List<OrderDetailListInfo> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public int getEvaluation_state() {
        return evaluation_state;
    }

    public void setEvaluation_state(int evaluation_state) {
        this.evaluation_state = evaluation_state;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public String getReserve_shipping_time() {
        return reserve_shipping_time;
    }

    public void setReserve_shipping_time(String reserve_shipping_time) {
        this.reserve_shipping_time = reserve_shipping_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public void setReciver_name(String reciver_name) {
        this.reciver_name = reciver_name;
    }

    public String getReciver_mobile() {
        return reciver_mobile;
    }

    public void setReciver_mobile(String reciver_mobile) {
        this.reciver_mobile = reciver_mobile;
    }

    public String getReciver_info() {
        return reciver_info;
    }

    public void setReciver_info(String reciver_info) {
        this.reciver_info = reciver_info;
    }

    public String getReciver_address() {
        return reciver_address;
    }

    public void setReciver_address(String reciver_address) {
        this.reciver_address = reciver_address;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public int getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(int invoice_id) {
        this.invoice_id = invoice_id;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getTax_number() {
        return tax_number;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public String getInvoice_phone() {
        return invoice_phone;
    }

    public void setInvoice_phone(String invoice_phone) {
        this.invoice_phone = invoice_phone;
    }

    public String getInvoice_email() {
        return invoice_email;
    }

    public void setInvoice_email(String invoice_email) {
        this.invoice_email = invoice_email;
    }

    public String getIs_batch() {
        return is_batch;
    }

    public void setIs_batch(String is_batch) {
        this.is_batch = is_batch;
    }

    public String getIs_welfare_zone() {
        return is_welfare_zone;
    }

    public void setIs_welfare_zone(String is_welfare_zone) {
        this.is_welfare_zone = is_welfare_zone;
    }

    public String getBatch_link() {
        return batch_link;
    }

    public void setBatch_link(String batch_link) {
        this.batch_link = batch_link;
    }

    public List<OrderDetailListInfo> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<OrderDetailListInfo> goods_list) {
        this.goods_list = goods_list;
    }
}
