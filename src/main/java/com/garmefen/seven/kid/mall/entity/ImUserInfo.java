package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Chat account of the signed-in member.
 */
public class ImUserInfo implements Serializable {
    private String user_id;
    private String user_nickname;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
