package com.garmefen.seven.kid.mall.entity.house;

import java.util.List;

/**
 * House detail response; everything shown is in house_info.
 */
public class HouseDetailInfo {
    private HouseInfoBean house_info;

    public HouseInfoBean getHouse_info() {
        return house_info;
    }

    public void setHouse_info(HouseInfoBean house_info) {
        this.house_info = house_info;
    }

    /**
     * One house. The *_is_* flags are 1 when set; sale_status "10" means sold out. Prices are
     * numeric strings.
     */
    public static class HouseInfoBean {
        private String id;
        private String store_id;
        private String house_name;
        private String house_thumbnail;
        private String sale_status;
        private String house_unit_id;
        private String house_unit_name;
        private String house_floor_name;
        private String house_category_type;
        private String unit_type;
        private String orientation;
        private String developer;
        private String renovation; // 1 精装 2 毛坯
        private String room;
        private String office;
        private String toilet;
        private String area;
        private String start_time;
        private String average_price;
        private String total_price;
        private String site_transaction_price;
        private String site_transaction_total_price;
        private List<String> tags;
        private List<String> house_show_imgs;
        private List<String> house_image;
        private List<String> imgs;
        private List<String> house_gardens_scenery_imgs;
        private String video;
        private String house_desc;
        private String project_certificate;
        private HouseQuartersBean house_quarters;
        private CouponBean coupon;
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
        private String buy_coupon_id;
        private String payment_id;
        private int recognition_id;
        private String is_recognition;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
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

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getHouse_unit_id() {
            return house_unit_id;
        }

        public void setHouse_unit_id(String house_unit_id) {
            this.house_unit_id = house_unit_id;
        }

        public String getHouse_unit_name() {
            return house_unit_name;
        }

        public void setHouse_unit_name(String house_unit_name) {
            this.house_unit_name = house_unit_name;
        }

        public String getHouse_floor_name() {
            return house_floor_name;
        }

        public void setHouse_floor_name(String house_floor_name) {
            this.house_floor_name = house_floor_name;
        }

        public String getHouse_category_type() {
            return house_category_type;
        }

        public void setHouse_category_type(String house_category_type) {
            this.house_category_type = house_category_type;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getRenovation() {
            return renovation;
        }

        public void setRenovation(String renovation) {
            this.renovation = renovation;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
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

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getHouse_show_imgs() {
            return house_show_imgs;
        }

        public void setHouse_show_imgs(List<String> house_show_imgs) {
            this.house_show_imgs = house_show_imgs;
        }

        public List<String> getHouse_image() {
            return house_image;
        }

        public void setHouse_image(List<String> house_image) {
            this.house_image = house_image;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<String> getHouse_gardens_scenery_imgs() {
            return house_gardens_scenery_imgs;
        }

        public void setHouse_gardens_scenery_imgs(List<String> house_gardens_scenery_imgs) {
            this.house_gardens_scenery_imgs = house_gardens_scenery_imgs;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getHouse_desc() {
            return house_desc;
        }

        public void setHouse_desc(String house_desc) {
            this.house_desc = house_desc;
        }

        public String getProject_certificate() {
            return project_certificate;
        }

        public void setProject_certificate(String project_certificate) {
            this.project_certificate = project_certificate;
        }

        public HouseQuartersBean getHouse_quarters() {
            return house_quarters;
        }

        public void setHouse_quarters(HouseQuartersBean house_quarters) {
            this.house_quarters = house_quarters;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public int getOthers_is_payment() {
            return others_is_payment;
        }

        public void setOthers_is_payment(int others_is_payment) {
            this.others_is_payment = others_is_payment;
        }

        public int getOthers_is_subscription() {
            return others_is_subscription;
        }

        public void setOthers_is_subscription(int others_is_subscription) {
            this.others_is_subscription = others_is_subscription;
        }

        public int getOthers_is_buy_coupon() {
            return others_is_buy_coupon;
        }

        public void setOthers_is_buy_coupon(int others_is_buy_coupon) {
            this.others_is_buy_coupon = others_is_buy_coupon;
        }

        public int getOthers_is_buy_house() {
            return others_is_buy_house;
        }

        public void setOthers_is_buy_house(int others_is_buy_house) {
            this.others_is_buy_house = others_is_buy_house;
        }

        public int getUser_is_payment() {
            return user_is_payment;
        }

        public void setUser_is_payment(int user_is_payment) {
            this.user_is_payment = user_is_payment;
        }

        public int getUser_is_subscription() {
            return user_is_subscription;
        }

        public void setUser_is_subscription(int user_is_subscription) {
            this.user_is_subscription = user_is_subscription;
        }

        public int getUser_is_buy_coupon() {
            return user_is_buy_coupon;
        }

        public void setUser_is_buy_coupon(int user_is_buy_coupon) {
            this.user_is_buy_coupon = user_is_buy_coupon;
        }

        public int getUser_is_buy_house() {
            return user_is_buy_house;
        }

        public void setUser_is_buy_house(int user_is_buy_house) {
            this.user_is_buy_house = user_is_buy_house;
        }

        public int getUser_is_recognition() {
            return user_is_recognition;
        }

        public void setUser_is_recognition(int user_is_recognition) {
            this.user_is_recognition = user_is_recognition;
        }

        public int getBuy_house_id() {
            return buy_house_id;
        }

        public void setBuy_house_id(int buy_house_id) {
            this.buy_house_id = buy_house_id;
        }

        public String getBuy_coupon_id() {
            return buy_coupon_id;
        }

        public void setBuy_coupon_id(String buy_coupon_id) {
            this.buy_coupon_id = buy_coupon_id;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public int getRecognition_id() {
            return recognition_id;
        }

        public void setRecognition_id(int recognition_id) {
            this.recognition_id = recognition_id;
        }

        public String getIs_recognition() {
            return is_recognition;
        }

        public void setIs_recognition(String is_recognition) {
            this.is_recognition = is_recognition;
        }

        public String getRecognition_amount() {
            return recognition_amount;
        }

        public void setRecognition_amount(String recognition_amount) {
            this.recognition_amount = recognition_amount;
        }

        public String getRecognition_desc() {
            return recognition_desc;
        }

        public void setRecognition_desc(String recognition_desc) {
            this.recognition_desc = recognition_desc;
        }

        public String getRecognition_clause() {
            return recognition_clause;
        }

        public void setRecognition_clause(String recognition_clause) {
            this.recognition_clause = recognition_clause;
        }

        public String getPay_status_desc() {
            return pay_status_desc;
        }

        public void setPay_status_desc(String pay_status_desc) {
            this.pay_status_desc = pay_status_desc;
        }

        public String getPayment_deposit() {
            return payment_deposit;
        }

        public void setPayment_deposit(String payment_deposit) {
            this.payment_deposit = payment_deposit;
        }

        public String getPayment_desc() {
            return payment_desc;
        }

        public void setPayment_desc(String payment_desc) {
            this.payment_desc = payment_desc;
        }

        public String getPayment_clause() {
            return payment_clause;
        }

        public void setPayment_clause(String payment_clause) {
            this.payment_clause = payment_clause;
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
            private String latitude;
            private String longitude;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuarters_name() {
                return quarters_name;
            }

            public void setQuarters_name(String quarters_name) {
                this.quarters_name = quarters_name;
            }

            public String getQuarters_img() {
                return quarters_img;
            }

            public void setQuarters_img(String quarters_img) {
                this.quarters_img = quarters_img;
            }

            public String getStructure() {
                return structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }

            public String getComplete_address() {
                return complete_address;
            }

            public void setComplete_address(String complete_address) {
                this.complete_address = complete_address;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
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
            private String unit_price;
            private String total_price;
            private String price_validity;
            private double sale_price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoupon_content() {
                return coupon_content;
            }

            public void setCoupon_content(String coupon_content) {
                this.coupon_content = coupon_content;
            }

            public String getCoupon_content_des() {
                return coupon_content_des;
            }

            public void setCoupon_content_des(String coupon_content_des) {
                this.coupon_content_des = coupon_content_des;
            }

            public String getDeputy_title() {
                return deputy_title;
            }

            public void setDeputy_title(String deputy_title) {
                this.deputy_title = deputy_title;
            }

            public String getPlatform_subsidy() {
                return platform_subsidy;
            }

            public void setPlatform_subsidy(String platform_subsidy) {
                this.platform_subsidy = platform_subsidy;
            }

            public String getPlatform_subsidy_des() {
                return platform_subsidy_des;
            }

            public void setPlatform_subsidy_des(String platform_subsidy_des) {
                this.platform_subsidy_des = platform_subsidy_des;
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

            public String getPrice_validity() {
                return price_validity;
            }

            public void setPrice_validity(String price_validity) {
                this.price_validity = price_validity;
            }

            public double getSale_price() {
                return sale_price;
            }

            public void setSale_price(double sale_price) {
                this.sale_price = sale_price;
            }
        }
    }
}
