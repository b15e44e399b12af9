package com.garmefen.seven.kid.mall.entity;

/**
 * Error body of the WeChat API; errcode 0 means no error.
 */
public class WeChatErrInfo {
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
