/*
 * Carries the data for paying an order through Alipay: a payment code, the order amount, a payment
 * data string and a web URL. Each field has a getter and setter.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 支付宝支付订单信息
 */
public class AlipayOrderInfo {
    private String payment_code;
    /**
     * The amount is held as text, so any arithmetic on it needs parsing first.
     */
    private String order_amount;
    private String pay_data;
    private String wap_url;

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPay_data() {
        return pay_data;
    }

    public void setPay_data(String pay_data) {
        this.pay_data = pay_data;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }
}
