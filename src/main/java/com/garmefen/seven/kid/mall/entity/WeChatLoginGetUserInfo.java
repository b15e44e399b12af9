/*
 * Holds a WeChat user profile: the openid and unionid identifiers, nickname, sex, region and
 * avatar address, each with a getter only.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * WeChat user profile response; sex 1 is male.
 */
public class WeChatLoginGetUserInfo {
    private String openid;
    private String unionid;
    private String nickname;
    /**
     * An int, so it reads 0 when not set; only 1 has a stated meaning.
     */
    private int sex;
    private String province;
    private String city;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
