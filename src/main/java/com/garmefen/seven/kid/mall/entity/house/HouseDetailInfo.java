/*
 * Holds the reply of the house detail request: one HouseInfoBean that nests the house's quarter
 * (HouseQuartersBean) and its purchase coupon (CouponBean). Every field of all three types has a
 * getter and no setter, so nothing here changes the values once they are filled in. Most values,
 * including prices, areas and coordinates, are strings. The status flags and a few ids are ints
 * that read 0 when not set, and the coupon's sale price is a double.
 */
package com.garmefen.seven.kid.mall.entity.house;

import java.util.List;

/**
 * House detail response; everything shown is in house_info.
 */
public class HouseDetailInfo {
    /**
     * May be null, as nothing initialises it; callers reach every house value through it.
     */
    private HouseInfoBean house_info;

    public HouseInfoBean getHouse_info() {
        return house_info;
    }

    /**
     * One house. The *_is_* flags are 1 when set; sale_status "10" means sold out. Prices are
     * numeric strings.
     */
    public static class HouseInfoBean {
        private String id;
        /**
         * A string here, while the store part of SubmitMergeOrderInfo keeps store_id as an int.
         */
        private String store_id;
        private String house_name;
        private String house_thumbnail;
        /**
         * A string, so the sold-out check compares text with "10", not a number.
         */
        private String sale_status;
        private String house_unit_id;
        private String house_unit_name;
        private String house_floor_name;
        /**
         * house_category_type, unit_type and renovation are kept as strings, so their code values
         * are compared as text.
         */
        private String house_category_type;
        private String unit_type;
        private String orientation;
        private String developer;
        private String renovation; // 1 精装 2 毛坯
        /**
         * room, office and toilet are strings, so any numeric use needs parsing first.
         */
        private String room;
        private String office;
        private String toilet;
        private String area;
        /**
         * Kept as a string and not parsed here.
         */
        private String start_time;
        /**
         * The four prices are strings; a caller doing math or comparing them must parse them, and
         * parsing fails if one is empty or null.
         */
        private String average_price;
        private String total_price;
        private String site_transaction_price;
        private String site_transaction_total_price;
        /**
         * The tags and each image list may be null, since nothing here initialises them. The
         * getters return the lists themselves, so changes made through them reach this bean.
         */
        private List<String> tags;
        private List<String> house_show_imgs;
        private List<String> house_image;
        private List<String> imgs;
        private List<String> house_gardens_scenery_imgs;
        /**
         * A single string, unlike the image lists above.
         */
        private String video;
        private String house_desc;
        private String project_certificate;
        /**
         * Nested objects may be null; check before reading their fields.
         */
        private HouseQuartersBean house_quarters;
        private CouponBean coupon;
        /**
         * The others_is_* flags come as a group of four (payment, subscription, coupon, house),
         * and the user_is_* flags below repeat that group plus user_is_recognition. As ints, they
         * read 0 when not set.
         */
        private int others_is_payment;
        private int others_is_subscription;
        private int others_is_buy_coupon;
        private int others_is_buy_house;
        private int user_is_payment;
        private int user_is_subscription;
        private int user_is_buy_coupon;
        private int user_is_buy_house;
        private int user_is_recognition;
        private int buy_house_id;
        /**
         * buy_coupon_id and payment_id are strings, while the neighbouring buy_house_id and
         * recognition_id are ints, so the two kinds are tested in different ways.
         */
        private String buy_coupon_id;
        private String payment_id;
        private int recognition_id;
        /**
         * Unlike the int user_is_recognition above, this flag is a string.
         */
        private String is_recognition;
        /**
         * The recognition and payment groups each pair an amount string with a description text
         * and a clause text.
         */
        private String recognition_amount;
        private String recognition_desc;
        private String recognition_clause;
        private String pay_status_desc;
        private String payment_deposit;
        private String payment_desc;
        private String payment_clause;

        public String getId() {
            return id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getHouse_thumbnail() {
            return house_thumbnail;
        }

        public String getSale_status() {
            return sale_status;
        }

        public String getHouse_unit_id() {
            return house_unit_id;
        }

        public String getHouse_unit_name() {
            return house_unit_name;
        }

        public String getHouse_floor_name() {
            return house_floor_name;
        }

        public String getHouse_category_type() {
            return house_category_type;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getDeveloper() {
            return developer;
        }

        public String getRenovation() {
            return renovation;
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

        public String getArea() {
            return area;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getSite_transaction_price() {
            return site_transaction_price;
        }

        public String getSite_transaction_total_price() {
            return site_transaction_total_price;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<String> getHouse_show_imgs() {
            return house_show_imgs;
        }

        public List<String> getHouse_image() {
            return house_image;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<String> getHouse_gardens_scenery_imgs() {
            return house_gardens_scenery_imgs;
        }

        public String getVideo() {
            return video;
        }

        public String getHouse_desc() {
            return house_desc;
        }

        public String getProject_certificate() {
            return project_certificate;
        }

        /**
         * Returns null when the quarter was not set; no default object is created.
         */
        public HouseQuartersBean getHouse_quarters() {
            return house_quarters;
        }

        /**
         * Like getHouse_quarters, may return null, as no default coupon object is created.
         */
        public CouponBean getCoupon() {
            return coupon;
        }

        public int getOthers_is_payment() {
            return others_is_payment;
        }

        public int getOthers_is_subscription() {
            return others_is_subscription;
        }

        public int getOthers_is_buy_coupon() {
            return others_is_buy_coupon;
        }

        public int getOthers_is_buy_house() {
            return others_is_buy_house;
        }

        public int getUser_is_payment() {
            return user_is_payment;
        }

        public int getUser_is_subscription() {
            return user_is_subscription;
        }

        public int getUser_is_buy_coupon() {
            return user_is_buy_coupon;
        }

        public int getUser_is_buy_house() {
            return user_is_buy_house;
        }

        public int getUser_is_recognition() {
            return user_is_recognition;
        }

        public int getBuy_house_id() {
            return buy_house_id;
        }

        public String getBuy_coupon_id() {
            return buy_coupon_id;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public int getRecognition_id() {
            return recognition_id;
        }

        public String getIs_recognition() {
            return is_recognition;
        }

        public String getRecognition_amount() {
            return recognition_amount;
        }

        public String getRecognition_desc() {
            return recognition_desc;
        }

        public String getRecognition_clause() {
            return recognition_clause;
        }

        public String getPay_status_desc() {
            return pay_status_desc;
        }

        public String getPayment_deposit() {
            return payment_deposit;
        }

        public String getPayment_desc() {
            return payment_desc;
        }

        public String getPayment_clause() {
            return payment_clause;
        }

        /**
         * The residential quarter of the house; latitude and longitude are numeric strings.
         */
        public static class HouseQuartersBean {
            private String id;
            private String quarters_name;
            private String quarters_img;
            private String structure;
            private String complete_address;
            /**
             * Coordinates are strings; parse them before using them as numbers, and an empty or
             * null value fails to parse.
             */
            private String latitude;
            private String longitude;

            public String getId() {
                return id;
            }

            public String getQuarters_name() {
                return quarters_name;
            }

            public String getQuarters_img() {
                return quarters_img;
            }

            public String getStructure() {
                return structure;
            }

            public String getComplete_address() {
                return complete_address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        /**
         * Purchase coupon of the house; an empty id means there is none.
         */
        public static class CouponBean {
            private String id;
            private String coupon_content;
            private String coupon_content_des;
            private String deputy_title;
            private String platform_subsidy;
            private String platform_subsidy_des;
            /**
             * These coupon prices are separate fields from the house's own prices.
             */
            private String unit_price;
            private String total_price;
            private String price_validity;
            /**
             * The only non-string field of the coupon: a double that reads 0.0 when not set, while
             * unit_price and total_price stay strings.
             */
            private double sale_price;

            public String getId() {
                return id;
            }

            public String getCoupon_content() {
                return coupon_content;
            }

            public String getCoupon_content_des() {
                return coupon_content_des;
            }

            public String getDeputy_title() {
                return deputy_title;
            }

            public String getPlatform_subsidy() {
                return platform_subsidy;
            }

            public String getPlatform_subsidy_des() {
                return platform_subsidy_des;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getPrice_validity() {
                return price_validity;
            }

            /**
             * Returns a raw double, so a caller formatting it as money decides the rounding.
             */
            public double getSale_price() {
                return sale_price;
            }
        }
    }
}
