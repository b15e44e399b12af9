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
    private String total;
    private boolean develop;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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
        private String room;
        private String office;
        private String toilet;
        private String kitchen;
        private String is_parking;
        private String is_recognition;
        private String is_payment;
        private String average_price;
        private String plat_total_price;
        private String site_transaction_price;
        private String site_transaction_total_price;
        private String unit_price;
        private String total_price;
        private String platform_subsidy;
        private String price_validity;
        private String coupon_content;
        private CouponBean coupon;
        private String house_unit_id;
        private String recognition_id;
        private String recognition_clause;
        private String payment_id;
        private String buy_house_id;
        private String buy_coupon_id;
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
        private boolean develop;
        private boolean recommend;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirst_category_id() {
            return first_category_id;
        }

        public void setFirst_category_id(String first_category_id) {
            this.first_category_id = first_category_id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getHouse_thumbnail() {
            return house_thumbnail;
        }

        public void setHouse_thumbnail(String house_thumbnail) {
            this.house_thumbnail = house_thumbnail;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getHouse_type_desc() {
            return house_type_desc;
        }

        public void setHouse_type_desc(String house_type_desc) {
            this.house_type_desc = house_type_desc;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getToilet() {
            return toilet;
        }

        public void setToilet(String toilet) {
            this.toilet = toilet;
        }

        public String getKitchen() {
            return kitchen;
        }

        public void setKitchen(String kitchen) {
            this.kitchen = kitchen;
        }

        public String getIs_parking() {
            return is_parking;
        }

        public void setIs_parking(String is_parking) {
            this.is_parking = is_parking;
        }

        public String getIs_recognition() {
            return is_recognition;
        }

        public void setIs_recognition(String is_recognition) {
            this.is_recognition = is_recognition;
        }

        public String getIs_payment() {
            return is_payment;
        }

        public void setIs_payment(String is_payment) {
            this.is_payment = is_payment;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public String getPlat_total_price() {
            return plat_total_price;
        }

        public void setPlat_total_price(String plat_total_price) {
            this.plat_total_price = plat_total_price;
        }

        public String getSite_transaction_price() {
            return site_transaction_price;
        }

        public void setSite_transaction_price(String site_transaction_price) {
            this.site_transaction_price = site_transaction_price;
        }

        public String getSite_transaction_total_price() {
            return site_transaction_total_price;
        }

        public void setSite_transaction_total_price(String site_transaction_total_price) {
            this.site_transaction_total_price = site_transaction_total_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getPlatform_subsidy() {
            return platform_subsidy;
        }

        public void setPlatform_subsidy(String platform_subsidy) {
            this.platform_subsidy = platform_subsidy;
        }

        public String getPrice_validity() {
            return price_validity;
        }

        public void setPrice_validity(String price_validity) {
            this.price_validity = price_validity;
        }

        public String getCoupon_content() {
            return coupon_content;
        }

        public void setCoupon_content(String coupon_content) {
            this.coupon_content = coupon_content;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public String getHouse_unit_id() {
            return house_unit_id;
        }

        public void setHouse_unit_id(String house_unit_id) {
            this.house_unit_id = house_unit_id;
        }

        public String getRecognition_id() {
            return recognition_id;
        }

        public void setRecognition_id(String recognition_id) {
            this.recognition_id = recognition_id;
        }

        public String getRecognition_clause() {
            return recognition_clause;
        }

        public void setRecognition_clause(String recognition_clause) {
            this.recognition_clause = recognition_clause;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public String getBuy_house_id() {
            return buy_house_id;
        }

        public void setBuy_house_id(String buy_house_id) {
            this.buy_house_id = buy_house_id;
        }

        public String getBuy_coupon_id() {
            return buy_coupon_id;
        }

        public void setBuy_coupon_id(String buy_coupon_id) {
            this.buy_coupon_id = buy_coupon_id;
        }

        public int getUser_is_recognition() {
            return user_is_recognition;
        }

        public void setUser_is_recognition(int user_is_recognition) {
            this.user_is_recognition = user_is_recognition;
        }

        public int getUser_is_payment() {
            return user_is_payment;
        }

        public void setUser_is_payment(int user_is_payment) {
            this.user_is_payment = user_is_payment;
        }

        public int getUser_is_buy_house() {
            return user_is_buy_house;
        }

        public void setUser_is_buy_house(int user_is_buy_house) {
            this.user_is_buy_house = user_is_buy_house;
        }

        public int getUser_is_buy_coupon() {
            return user_is_buy_coupon;
        }

        public void setUser_is_buy_coupon(int user_is_buy_coupon) {
            this.user_is_buy_coupon = user_is_buy_coupon;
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

        public String getStore_img() {
            return store_img;
        }

        public void setStore_img(String store_img) {
            this.store_img = store_img;
        }

        public String getStar_level() {
            return star_level;
        }

        public void setStar_level(String star_level) {
            this.star_level = star_level;
        }

        public String getAddress_desc() {
            return address_desc;
        }

        public void setAddress_desc(String address_desc) {
            this.address_desc = address_desc;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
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

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }

        /**
         * Coupon of a listing; an empty id means the listing has none.
         */
        public static class CouponBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
