/*
 * Carries the confirmation data of a single-store order: store details, delivery and consignee
 * addresses, the coupon, amounts, flags and the goods rows. Most values have only getters. The
 * buying store id, both addresses, the coupon, the balance, the invoice, the remark, time and
 * orederType have setters, so they can be changed before the order is sent. Each GoodsListBean
 * reports its row type through the TypeFactory together with its isDetails value, and
 * SubmitMergeOrderInfo reuses this same goods row class for each store of a merged order.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * Order confirmation data of a single store. invoiceEntity, remark, time and orederType are filled
 * in locally before submitting.
 */
public class SubmitOrderInfo implements Serializable {
    private String store_id;
    private String store_name;
    private String store_phone;
    private String store_address;
    private String buy_store_id;
    /**
     * Primitive, so it reads 0 when not set; only the value 1 has a noted meaning.
     */
    private int shopping_type; // 1 需要选择配送时间
    private String shopping_type_name;
    private AddressInfo address_info;
    private AddressInfo consignee_info;
    private MyCardCouponsInfo coupon_info;
    private List<GoodsListBean> goods_list;
    private String goods_total;
    /**
     * Money amounts are mixed: goods_total and order_amount are strings, while transport_fee,
     * balance_account and qz_counpon_balance are doubles. Combining them needs the strings parsed
     * first.
     */
    private String order_amount;
    private double transport_fee;
    /**
     * Like shopping_type, an unset value reads 0, not the noted 1.
     */
    private int transport_code; // 1 可配送
    private int is_best_express;
    private String is_b2b_pay;
    private String available_point;
    /**
     * Has a setter, unlike the other amounts, so its value can differ from the one first received.
     */
    private double balance_account;
    private double qz_counpon_balance;
    private InvoiceInfo invoiceEntity;
    private String remark;
    /**
     * time and orederType start as null and 0 and only change through their setters.
     */
    private String time;
    private int orederType;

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

    public String getBuy_store_id() {
        return buy_store_id;
    }

    public void setBuy_store_id(String buy_store_id) {
        this.buy_store_id = buy_store_id;
    }

    public int getShopping_type() {
        return shopping_type;
    }

    public String getShopping_type_name() {
        return shopping_type_name;
    }

    public AddressInfo getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfo address_info) {
        this.address_info = address_info;
    }

    public AddressInfo getConsignee_info() {
        return consignee_info;
    }

    public void setConsignee_info(AddressInfo consignee_info) {
        this.consignee_info = consignee_info;
    }

    public MyCardCouponsInfo getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(MyCardCouponsInfo coupon_info) {
        this.coupon_info = coupon_info;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public double getTransport_fee() {
        return transport_fee;
    }

    public int getTransport_code() {
        return transport_code;
    }

    public int getIs_best_express() {
        return is_best_express;
    }

    public String getIs_b2b_pay() {
        return is_b2b_pay;
    }

    public String getAvailable_point() {
        return available_point;
    }

    public double getBalance_account() {
        return balance_account;
    }

    public void setBalance_account(double balance_account) {
        this.balance_account = balance_account;
    }

    public double getQz_counpon_balance() {
        return qz_counpon_balance;
    }

    public InvoiceInfo getInvoiceEntity() {
        return invoiceEntity;
    }

    public void setInvoiceEntity(InvoiceInfo invoiceEntity) {
        this.invoiceEntity = invoiceEntity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getOrederType() {
        return orederType;
    }

    public void setOrederType(int orederType) {
        this.orederType = orederType;
    }

    /**
     * One goods of the order. isDetails 1 shows the full row and 0 only the thumbnail; it is not
     * sent by the server and starts at 1.
     */
    public static class GoodsListBean implements Serializable, Visitable {
        private String goods_id;
        private String goods_spec_id;
        private String goods_name;
        private String goods_img;
        private String goods_price;
        private String num;
        /**
         * is_own_shop and sale_status are ints, so an unset value reads as 0.
         */
        private int is_own_shop;
        private int sale_status;
        /**
         * The initializer applies whenever the implicit constructor runs. With no setter, nothing
         * in this class changes the value later.
         */
        private int isDetails = 1;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_spec_id() {
            return goods_spec_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getNum() {
            return num;
        }

        public int getIs_own_shop() {
            return is_own_shop;
        }

        public int getSale_status() {
            return sale_status;
        }

        public int getIsDetails() {
            return isDetails;
        }

        @Override
        public int type(TypeFactory typeFactory) {
            // Uses the two-argument overload, so the factory can map the same bean to different
            // row types by isDetails, for example 1 to the full row and 0 to the thumbnail.
            return typeFactory.type(this, isDetails);
        }
    }
}
