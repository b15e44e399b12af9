/*
 * Describes the checkout list grouped by store. Each CartCountListInfo is a store row, and each
 * nested OrderListBean is an order row under it. Both classes implement Visitable, so one adapter
 * can flatten stores and orders into a single list and let the TypeFactory pick each row's layout
 * by overload.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.util.List;

/**
 * 购物车结算：按店铺分组的订单。
 */
public class CartCountListInfo implements Visitable {

    private String store_name;
    private int is_merge;
    private List<OrderListBean> order_list;

    public String getStore_name() {
        return store_name;
    }

    public int getIs_merge() {
        return is_merge;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public static class OrderListBean implements Visitable {

        private String type_name;
        private String title;
        /**
         * A double, so sums of totals carry binary rounding and should be formatted before
         * display.
         */
        private double total;
        private List<String> cart_id_list;

        public String getType_name() {
            return type_name;
        }

        public String getTitle() {
            return title;
        }

        public double getTotal() {
            return total;
        }

        public List<String> getCart_id_list() {
            return cart_id_list;
        }

        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }
    }
}
