/*
 * Holds the chat user id, nickname and avatar, all read-only; being serializable, the object can
 * be passed between screens as one unit.
 */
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

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
