/*
 * Models the shop cart as supplier rows, each holding its goods as GoodsListBean rows. Both row
 * kinds are Visitable, so a multi-type list asks each row for its view type. Both also implement
 * SelectInfo, so select-all and edit mode can be set on every row through that one interface.
 * Server values are read through getters. Only the goods count and is_batch can be changed
 * locally, along with the select, edit and itemLast flags.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * One supplier of the shop cart with its goods. select and edit are local list state, not server
 * data.
 */
public class ShopCartInfo implements Serializable, Visitable, SelectInfo {
    private String supplier_name;
    /**
     * Null when never filled, so check it before iterating.
     */
    private List<GoodsListBean> goods_list;
    /**
     * Defaults to false, so a freshly filled supplier starts unselected.
     */
    private boolean select;
    private boolean edit;

    public String getSupplier_name() {
        return supplier_name;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Sets only this supplier's flag. The goods in goods_list keep their own select values unless
     * each one is set too.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * The static type of this is ShopCartInfo, so the compiler picks the supplier-row overload of
     * TypeFactory.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    /**
     * One goods of the cart. Counts and prices are numeric strings; is_batch "1" means the batch
     * price applies. select, edit and itemLast are local list state.
     */
    public static class GoodsListBean implements Serializable, Visitable, SelectInfo {
        private String cart_id;
        private String goods_id;
        private String goods_spec_id;
        private String goods_name;
        private String goods_img;
        private String sp_value_name;
        /**
         * A numeric string. setGoods_num stores whatever string it gets, so the caller must format
         * the count, for example "3", before setting it.
         */
        private String goods_num;
        /**
         * price, batch_price and batch_number are strings, so parse them before comparing or
         * multiplying.
         */
        private String price;
        private String batch_price;
        private String batch_number;
        private String is_batch;
        private String buy_store_id;
        private int is_own_shop; // 是否自营商品，1：是
        private boolean select;
        private boolean edit;
        private boolean itemLast; // 是否是该供应商的最后一条商品

        public String getCart_id() {
            return cart_id;
        }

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

        public String getSp_value_name() {
            return sp_value_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getPrice() {
            return price;
        }

        public String getBatch_price() {
            return batch_price;
        }

        public String getBatch_number() {
            return batch_number;
        }

        public String getIs_batch() {
            return is_batch;
        }

        /**
         * Lets the cart switch a line between the normal and the batch price locally, with no new
         * server value.
         */
        public void setIs_batch(String is_batch) {
            this.is_batch = is_batch;
        }

        public String getBuy_store_id() {
            return buy_store_id;
        }

        public int getIs_own_shop() {
            return is_own_shop;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isItemLast() {
            return itemLast;
        }

        /**
         * Not derived here from goods_list. Whoever builds the list must set it, and must set it
         * again after goods of a supplier are added, removed or reordered.
         */
        public void setItemLast(boolean itemLast) {
            this.itemLast = itemLast;
        }

        /**
         * The static type of this is GoodsListBean, so the compiler picks a different TypeFactory
         * overload than the supplier row's. Goods and supplier rows can therefore get separate
         * view types.
         */
        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }
    }
}
