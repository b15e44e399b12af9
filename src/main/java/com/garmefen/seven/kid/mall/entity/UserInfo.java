package com.garmefen.seven.kid.mall.entity;

/**
 * Wrapper of the member details returned by the personal info request.
 */
public class UserInfo {
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }
}
