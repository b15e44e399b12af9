/*
 * Collects the values for the share dialog. They can come from the four-argument constructor for
 * title, intro, image and url, or from the setters one at a time. from, logo and houseImg have
 * setters but no getters, so this class offers no way to read them back.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * Content for the share dialog. Unset values stay null; code is a Base64 QR image used only by the
 * code dialog.
 */
public class ShareInfo {
    private String title;
    private String intro;
    private String image;
    private String url;
    private String from;
    private String logo;
    private String code;
    private String houseName;
    private String houseImg;

    /**
     * Leaves every field null until the setters fill it.
     */
    public ShareInfo() {
    }

    /**
     * Sets only the four core values. from, logo, code, houseName and houseImg stay null until
     * their setters run.
     */
    public ShareInfo(String title, String intro, String image, String url) {
        this.title = title;
        this.intro = intro;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stores the Base64 string as given, with no decoding or check here.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getHouseName() {
        return houseName;
    }

    /**
     * Like every setter here, it overwrites any earlier value without a check.
     */
    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg;
    }
}
