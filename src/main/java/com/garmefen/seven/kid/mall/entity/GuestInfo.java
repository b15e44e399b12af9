/*
 * Holds a single user name, read-only, with no other state.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * 直播间嘉宾。
 */
public class GuestInfo {

    private String user_name;

    public String getUser_name() {
        return user_name;
    }
}
