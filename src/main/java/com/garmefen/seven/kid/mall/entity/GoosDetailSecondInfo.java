/*
 * Holds the full record for one goods detail: identity and text, images and video, prices, stock
 * and batch figures, store and buying-store data, sale and buy windows, prompts, share text,
 * service lines, specs, source pairs, comment data and related goods. Nearly every field is
 * read-only; only store_id, store_name and num have setters, so a screen can record the chosen
 * amount and store before passing the object on. The object is serialized as a whole, so every
 * value it refers to must be serializable, which is why both nested classes here implement
 * Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情。Passed to the purchase screen as a Serializable extra. num is the amount chosen locally.
 */
public class GoosDetailSecondInfo implements Serializable {

    private String goods_id;
    private String goods_name;
    private String goods_jingle;
    private String goods_img;
    /**
     * A list of gallery images beside the single goods_img; either may be null when the data
     * leaves it out, because the class never puts an empty list in its place.
     */
    private List<String> goods_imgs;
    private String goods_video;
    private String goods_unit;
    private String goods_type;
    /**
     * Prices, stock and batch figures are strings, so arithmetic needs a parse first, and
     * Integer.parseInt and Double.parseDouble throw on null or non-numeric text. A goods_price of
     * "12.50" must go through Double.parseDouble, since Integer.parseInt rejects the decimal
     * point.
     */
    private String goods_price;
    private String goods_marketprice;
    private String goods_stock;
    private String goods_origin;
    private String goods_delivery_time_text;
    private String batch_price;
    private String batch_number;
    private String sp_value_name;
    private String discount;
    private String point_name;
    private String express_address;
    private String member_address;
    private String supplier_name;
    private int is_own_shop;// 是否自营商品，0:否；1：是
    private String store_id;
    private String store_name;
    private String store_url;
    /**
     * A second store triple beside store_id and store_name; the class keeps both sets apart and
     * never copies one into the other.
     */
    private String buy_store_id;
    private String buy_store_name;
    private String buy_store_img;
    /**
     * The one value chosen on the device rather than received; it stays 0 until setNum is called,
     * so a reader cannot tell an unchosen amount from an explicit zero.
     */
    private int num;
    /**
     * Limit, status and state codes are plain ints with no named constants here; an absent value
     * reads 0, the same as a real code of 0.
     */
    private int limit_type;
    private int sale_status;
    /**
     * Times stay strings, now_time included, so comparing the sale or buy window with the current
     * time means parsing each of them in one format.
     */
    private String sale_start_time;
    private String sale_end_time;
    private String buy_start_time;
    private String buy_end_time;
    private String now_time;
    private int shop_state;
    private int ma_must_can;
    private int ma_shop_status;
    private int ys_shop_status;
    private String tishi_1;
    private String tishi_2;
    private String evaluation_count;
    /**
     * A string rather than a boolean, so a check compares text; this class converts none of its
     * flag strings.
     */
    private String is_collected;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String share_link;
    private String special_title;
    private String special_content;
    private String app_goods_content;
    /**
     * Getters return these lists themselves, not copies, so a caller that edits a returned list
     * changes this object, and that change travels with it when it is serialized.
     */
    private List<String> app_goods_body;
    private List<String> service;
    private List<SpecListBean> specList;
    private List<SourceInfoBean> sourceInfo;
    private List<CommentNumInfo> comment_num;
    private CommentInfo commentInfo;
    private List<RelevantListBean> relevantList;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public List<String> getGoods_imgs() {
        return goods_imgs;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getGoods_stock() {
        return goods_stock;
    }

    public String getGoods_origin() {
        return goods_origin;
    }

    public String getGoods_delivery_time_text() {
        return goods_delivery_time_text;
    }

    public String getBatch_price() {
        return batch_price;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public String getSp_value_name() {
        return sp_value_name;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPoint_name() {
        return point_name;
    }

    public String getExpress_address() {
        return express_address;
    }

    public String getMember_address() {
        return member_address;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public int getIs_own_shop() {
        return is_own_shop;
    }

    public String getStore_id() {
        return store_id;
    }

    /**
     * Store id and name can be replaced after the object is built, while buy_store_id and
     * buy_store_name stay as received.
     */
    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_url() {
        return store_url;
    }

    public String getBuy_store_id() {
        return buy_store_id;
    }

    public String getBuy_store_name() {
        return buy_store_name;
    }

    public String getBuy_store_img() {
        return buy_store_img;
    }

    public int getNum() {
        return num;
    }

    /**
     * No range check: zero, negative or above-stock amounts are stored as given, so any limit from
     * goods_stock or least_number must be checked before this call.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getLimit_type() {
        return limit_type;
    }

    public int getSale_status() {
        return sale_status;
    }

    public String getSale_start_time() {
        return sale_start_time;
    }

    public String getSale_end_time() {
        return sale_end_time;
    }

    public String getBuy_start_time() {
        return buy_start_time;
    }

    public String getBuy_end_time() {
        return buy_end_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public int getShop_state() {
        return shop_state;
    }

    public int getMa_must_can() {
        return ma_must_can;
    }

    public int getMa_shop_status() {
        return ma_shop_status;
    }

    public int getYs_shop_status() {
        return ys_shop_status;
    }

    public String getTishi_1() {
        return tishi_1;
    }

    public String getTishi_2() {
        return tishi_2;
    }

    public String getEvaluation_count() {
        return evaluation_count;
    }

    public String getIs_collected() {
        return is_collected;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getSpecial_title() {
        return special_title;
    }

    public String getSpecial_content() {
        return special_content;
    }

    public String getApp_goods_content() {
        return app_goods_content;
    }

    public List<String> getApp_goods_body() {
        return app_goods_body;
    }

    public List<String> getService() {
        return service;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public List<SourceInfoBean> getSourceInfo() {
        return sourceInfo;
    }

    public List<CommentNumInfo> getComment_num() {
        return comment_num;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public List<RelevantListBean> getRelevantList() {
        return relevantList;
    }

    /**
     * A name and value pair from the sourceInfo list; it must be serializable because it travels
     * inside the outer object when that is serialized.
     */
    public static class SourceInfoBean implements Serializable {

        private String so_name;
        private String so_value;

        public String getSo_name() {
            return so_name;
        }

        public String getSo_value() {
            return so_value;
        }
    }

    /**
     * 商品规格。Numbers are strings; callers parse batch_number, least_number and goods_stock.
     */
    public static class SpecListBean implements Serializable {

        private String goods_spec_id;
        private String sp_value_name;
        private String sp_image;
        /**
         * Per-spec counterparts of the outer goods price and batch price; nothing here keeps the
         * spec values and the outer values in step.
         */
        private String sp_price;
        private String batch_price;
        private String batch_number;
        /**
         * Comparing the chosen num with least_number needs a parse first: num 3 against a
         * least_number of "5" compares as 3 < 5 only after Integer.parseInt turns "5" into 5.
         */
        private String least_number;
        private String goods_stock;

        public String getGoods_spec_id() {
            return goods_spec_id;
        }

        public String getSp_value_name() {
            return sp_value_name;
        }

        public String getSp_image() {
            return sp_image;
        }

        public String getSp_price() {
            return sp_price;
        }

        public String getBatch_price() {
            return batch_price;
        }

        public String getBatch_number() {
            return batch_number;
        }

        public String getLeast_number() {
            return least_number;
        }

        public String getGoods_stock() {
            return goods_stock;
        }
    }
}
