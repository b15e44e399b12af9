/*
 * Pairs the banner list with one share record: each banner is an image path and a link, and the
 * share record holds title, description, image and url text, all read-only.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Banner entries and share text for the house home page.
 */
public class HouseShareInfo implements Serializable {
    private List<BannerBean> banner;
    private InfoBean info;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class BannerBean implements Serializable {
        /**
         * img_path and link are independent strings; a banner with an image but no link keeps link
         * null.
         */
        private String img_path;
        private String link;

        public String getImg_path() {
            return img_path;
        }

        public String getLink() {
            return link;
        }
    }

    public static class InfoBean implements Serializable {
        private String title;
        private String description;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
