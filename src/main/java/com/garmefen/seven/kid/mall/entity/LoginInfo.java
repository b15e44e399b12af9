package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Result of a login or registration step. status is an int code read by each caller in its own way;
 * for a third-party login 1 means logged in and anything else that the account must be bound.
 */
public class LoginInfo implements Serializable {
    private int status;
    private String member_id;
    private String fish_member_id;
    private String nickname;
    private String username;
    private String token;
    private String phone;

    public int getStatus() {
        return status;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getFish_member_id() {
        return fish_member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
