/*
 * Reply to a page-entry check: an int status and a message string, neither with a setter.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * 进入页面校验：status为1时提示info。
 */
public class CheckEnterPageInfo {

    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
