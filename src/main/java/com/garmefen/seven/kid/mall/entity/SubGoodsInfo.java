package com.garmefen.seven.kid.mall.entity;

/**
 * Result of a goods subscription: a dialog title, its content and the share text.
 */
public class SubGoodsInfo {
    private String title;
    private String content;
    private String share_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getShare_info() {
        return share_info;
    }
}
