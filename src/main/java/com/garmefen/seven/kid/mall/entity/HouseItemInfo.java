/*
 * Holds one page of house results and each result row. The page carries the rows, a total count as
 * text and a develop flag; each row carries the same flag with its own setter, and nothing here
 * copies the page flag down, so a caller marking a page as developer stores must also mark each
 * row. Rows implement Visitable: type passes the row to the given TypeFactory and returns whatever
 * int it gives back, so a row's type comes from the factory's method for ListBean, not from its
 * fields.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * One page of house listings. develop is set by the presenter, not by the server, and marks a page
 * of developer stores.
 */
public class HouseItemInfo implements Serializable {
    private List<ListBean> list;
    /**
     * total is text, so working out whether more pages remain needs a parse: a total of "25"
     * against 20 loaded rows leaves 5.
     */
    private String total;
    /**
     * Starts false for every page and changes only through setDevelop.
     */
    private boolean develop;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public boolean isDevelop() {
        return develop;
    }

    public void setDevelop(boolean develop) {
        this.develop = develop;
    }

    /**
     * One listing, or one developer store when develop is true. Prices and areas are numeric strings
     * as sent by the server; the user_is_* flags are 1 when the member has already acted.
     */
    public static class ListBean implements Serializable, Visitable {
        private String id;
        private String first_category_id;
        private String house_name;
        private String house_thumbnail;
        private String area;
        private String orientation;
        private String house_type_desc;
        /**
         * Room, office, toilet and kitchen counts are strings, so any count needs a parse before
         * arithmetic and is otherwise only joined into text.
         */
        private String room;
        private String office;
        private String toilet;
        private String kitchen;
        private String is_parking;
        private String is_recognition;
        private String is_payment;
        /**
         * Average, platform total, site transaction unit and total, unit, total and subsidy prices
         * sit side by side with no link between them here, so any derived figure, such as a total
         * less the subsidy, has to be parsed and computed by the caller.
         */
        private String average_price;
        private String plat_total_price;
        private String site_transaction_price;
        private String site_transaction_total_price;
        private String unit_price;
        private String total_price;
        private String platform_subsidy;
        private String price_validity;
        private String coupon_content;
        /**
         * coupon is an object while coupon_content is text; a coupon object may be present with an
         * empty id, so a null check alone does not tell whether the listing has a coupon.
         */
        private CouponBean coupon;
        private String house_unit_id;
        private String recognition_id;
        private String recognition_clause;
        private String payment_id;
        private String buy_house_id;
        private String buy_coupon_id;
        /**
         * These four int flags read 0 when absent, the same as an action not yet taken, so a
         * missing value leaves the action shown as still open.
         */
        private int user_is_recognition;
        private int user_is_payment;
        private int user_is_buy_house;
        private int user_is_buy_coupon;
        private String store_id;
        private String store_name;
        private String store_img;
        private String star_level;
        private String address_desc;
        private String company_name;
        /**
         * Row-level develop is separate from the page flag; each row starts false and must be set
         * one by one.
         */
        private boolean develop;
        /**
         * recommend has no setter, so unlike develop it cannot be changed after the row exists.
         */
        private boolean recommend;

        public String getId() {
            return id;
        }

        public String getFirst_category_id() {
            return first_category_id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getHouse_thumbnail() {
            return house_thumbnail;
        }

        public String getArea() {
            return area;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getHouse_type_desc() {
            return house_type_desc;
        }

        public String getRoom() {
            return room;
        }

        public String getOffice() {
            return office;
        }

        public String getToilet() {
            return toilet;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getIs_parking() {
            return is_parking;
        }

        public String getIs_recognition() {
            return is_recognition;
        }

        public String getIs_payment() {
            return is_payment;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getPlat_total_price() {
            return plat_total_price;
        }

        public String getSite_transaction_price() {
            return site_transaction_price;
        }

        public String getSite_transaction_total_price() {
            return site_transaction_total_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getPlatform_subsidy() {
            return platform_subsidy;
        }

        public String getPrice_validity() {
            return price_validity;
        }

        public String getCoupon_content() {
            return coupon_content;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public String getHouse_unit_id() {
            return house_unit_id;
        }

        public String getRecognition_id() {
            return recognition_id;
        }

        public String getRecognition_clause() {
            return recognition_clause;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public String getBuy_house_id() {
            return buy_house_id;
        }

        public String getBuy_coupon_id() {
            return buy_coupon_id;
        }

        public int getUser_is_recognition() {
            return user_is_recognition;
        }

        public int getUser_is_payment() {
            return user_is_payment;
        }

        public int getUser_is_buy_house() {
            return user_is_buy_house;
        }

        public int getUser_is_buy_coupon() {
            return user_is_buy_coupon;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_img() {
            return store_img;
        }

        public String getStar_level() {
            return star_level;
        }

        public String getAddress_desc() {
            return address_desc;
        }

        public String getCompany_name() {
            return company_name;
        }

        public boolean isDevelop() {
            return develop;
        }

        public void setDevelop(boolean develop) {
            this.develop = develop;
        }

        public boolean isRecommend() {
            return recommend;
        }

        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }

        /**
         * Coupon of a listing; an empty id means the listing has none.
         */
        public static class CouponBean implements Serializable {
            /**
             * The id is the only field, so a coupon object with no id carries nothing else to tell
             * it apart.
             */
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
