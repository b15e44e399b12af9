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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getFish_member_id() {
        return fish_member_id;
    }

    public void setFish_member_id(String fish_member_id) {
        this.fish_member_id = fish_member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
