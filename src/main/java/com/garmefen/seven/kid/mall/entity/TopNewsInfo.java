package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * One headline of the home news ticker: text and link.
 */
public class TopNewsInfo implements Serializable {
    private String a_comment;
    private String a_url;

    public String getA_comment() {
        return a_comment;
    }

    public String getA_url() {
        return a_url;
    }
}
