package com.garmefen.seven.kid.mall.entity;

/**
 * Result of a registration. All values are strings kept as the server sends them.
 */
public class RegisterInfo {
    private String member_id;
    private String fish_member_id;
    private String token;
    private String phone;

    public String getMember_id() {
        return member_id;
    }

    public String getFish_member_id() {
        return fish_member_id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
