/*
 * Holds one review category title with its count; both are strings, and the class is Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * 评价分类数量。
 */
public class CommentNumInfo implements Serializable {

    private String title;
    private String num;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }
}
