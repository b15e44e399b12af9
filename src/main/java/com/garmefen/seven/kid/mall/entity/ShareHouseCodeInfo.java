package com.garmefen.seven.kid.mall.entity;

/**
 * House QR share data handed over from H5 as JSON. code is a Base64 image.
 */
public class ShareHouseCodeInfo {
    private String title;
    private String text;
    private String imageUrl;
    private String url;
    private String code;
    private String houseName;
    private String houseImg;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseImg() {
        return houseImg;
    }
}
