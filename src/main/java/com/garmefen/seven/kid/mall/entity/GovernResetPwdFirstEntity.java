/*
 * Carries the member id and token from the first password-reset step; both are read-only and
 * serialize with the object.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * 企业找回密码第一步的返回，传给修改密码页面。
 */
public class GovernResetPwdFirstEntity implements Serializable {

    private String member_id;
    private String token;

    public String getMember_id() {
        return member_id;
    }

    public String getToken() {
        return token;
    }
}
