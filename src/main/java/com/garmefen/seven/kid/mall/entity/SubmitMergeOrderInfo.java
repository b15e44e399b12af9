/*
 * Carries the confirmation data of an order that spans several stores: the shared address, amount
 * to pay and balance at the top, and one StoreListDataBean per store. Each store part reports its
 * list row type through type(). Each part's freight, coupon, invoice and remark have setters,
 * while its other fields have only getters. At the top level only the address can be replaced.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * Order confirmation data covering several stores at once.
 */
public class SubmitMergeOrderInfo implements Serializable {
    private AddressInfo address_info;
    /**
     * Amounts here are strings, so any sum with a part's transport_fee, a double, needs parsing
     * first.
     */
    private String should_pay_money;
    private String balance_account;
    private String is_b2b_pay;
    private List<StoreListDataBean> store_list_data;

    public AddressInfo getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfo address_info) {
        this.address_info = address_info;
    }

    public String getShould_pay_money() {
        return should_pay_money;
    }

    public String getBalance_account() {
        return balance_account;
    }

    public String getIs_b2b_pay() {
        return is_b2b_pay;
    }

    public List<StoreListDataBean> getStore_list_data() {
        return store_list_data;
    }

    /**
     * Part of the merged order for one store. Its goods are SubmitOrderInfo.GoodsListBean rows;
     * invoiceEntity and remark are filled in locally.
     */
    public static class StoreListDataBean implements Serializable, Visitable {
        private int store_id;
        private String store_name;
        private String shopping_type_name;
        private String goods_total;
        private String available_point;
        private List<String> cart_list;
        /**
         * Qualified with SubmitOrderInfo because inside StoreListDataBean the simple name
         * GoodsListBean would resolve to the nested class declared below, which has no fields.
         */
        private List<SubmitOrderInfo.GoodsListBean> goods_list;
        private TransportInfoBean transport_info;
        private MyCardCouponsInfo coupon_info;
        /**
         * Starts null. setInvoiceEntity and setRemark are the only ways this field and remark
         * change.
         */
        private InvoiceInfo invoiceEntity;
        private String remark;

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getShopping_type_name() {
            return shopping_type_name;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getAvailable_point() {
            return available_point;
        }

        public List<String> getCart_list() {
            return cart_list;
        }

        public List<SubmitOrderInfo.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public TransportInfoBean getTransport_info() {
            return transport_info;
        }

        public void setTransport_info(TransportInfoBean transport_info) {
            this.transport_info = transport_info;
        }

        public MyCardCouponsInfo getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(MyCardCouponsInfo coupon_info) {
            this.coupon_info = coupon_info;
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

        /**
         * Passes this part to the TypeFactory so that its StoreListDataBean overload picks the row
         * type.
         */
        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }

        /**
         * Freight of this store's part.
         */
        public static class TransportInfoBean implements Serializable {
            /**
             * A primitive double, so it is 0.0 until set, unlike the string amounts of the parent
             * order.
             */
            private double transport_fee;

            public double getTransport_fee() {
                return transport_fee;
            }
        }

        /**
         * Goods row type of a merged order in the list factory.
         */
        public static class GoodsListBean implements Serializable, Visitable {

            /**
             * Has no data; its only role is to give the TypeFactory a distinct type to map to a
             * row.
             */
            @Override
            public int type(TypeFactory typeFactory) {
                return typeFactory.type(this);
            }
        }
    }
}
