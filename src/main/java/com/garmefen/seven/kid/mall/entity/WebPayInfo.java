/*
 * Holds the fields of a payment request passed in as JSON: order id, pay type, balance, module,
 * member, token, success page and order type. All of them are strings with getters only, so flags
 * such as orderType are compared as text.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * Payment request handed over from H5 as JSON. orderType "2" marks a merged order.
 */
public class WebPayInfo {
    private String orderId;
    private String payType;
    private String balance;
    private String moduleType;
    private String member_id;
    private String token;
    private String success_url;
    private String orderType;

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getBalance() {
        return balance;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getToken() {
        return token;
    }

    public String getSuccess_url() {
        return success_url;
    }

    public String getOrderType() {
        return orderType;
    }
}
