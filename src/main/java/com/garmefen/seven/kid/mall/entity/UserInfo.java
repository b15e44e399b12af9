package com.garmefen.seven.kid.mall.entity;

/**
 * Wrapper of the member details returned by the personal info request.
 */
public class UserInfo {
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }
}
