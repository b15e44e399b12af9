/*
 * Carries a third-party account's profile for a login or bind request. The fields are set one by
 * one through setters and read back through getters. Every field is a string, including sex and
 * type, and any field left unset stays null.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Third-party account data sent to login or bind. type is "1" for WeChat and "2" for the other
 * provider.
 */
public class OtherLoginParamEntity implements Serializable {
    /**
     * No setter checks its input, so null or empty values are stored as given.
     */
    private String openid;
    private String unionid;
    private String nick_name;
    private String head_img;
    private String sex;
    private String province;
    private String city;
    /**
     * Holds the provider code as text, such as "1", not as a number. It is null until setType is
     * called.
     */
    private String type;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
