/*
 * Holds one user's profile and account figures as a Serializable bean, behind plain getters and
 * setters. It mixes text fields, int status and count fields, and a double amount. The int and
 * double fields start at 0 and the String fields at null, so an int field that was never filled in
 * reads the same as one explicitly set to 0.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Description: 用户信息类
 */
public class UserInfoBean implements Serializable {

    /**
     * Kept as text, not a number. Comparing or adding it needs parsing by the caller, and null
     * must be handled before that.
     */
    private String address_count;

    private String company_name;

    private int company_status;

    private String level_id;

    private String level_name;

    private String member_avatar;

    private String member_card;

    private String member_mobile;

    /**
     * A double, so amounts carry binary floating-point rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before display or comparison.
     */
    private double member_money;

    private String member_nickname;

    private int member_pass;
    /**
     * 个人积分
     */
    private String member_points;

    private String member_sex;

    private int pass_status;

    private int role_type;

    private int store_status;

    /**
     * Stored as an int, not a boolean, so values other than 0 and 1 can be set; readers decide how
     * each value is interpreted.
     */
    private int account_wechat;

    private int account_qq;

    private String qrcode_url;
    /**
     * 调查状态 1是已经调查
     */
    private int family_status;
    /**
     * Like the other int fields, both family_status and this field read 0 when never set. For
     * family_status, that means the value cannot be 1, the surveyed state noted above.
     */
    private int political_outlook;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getAccount_qq() {
        return account_qq;
    }

    public void setAccount_qq(int account_qq) {
        this.account_qq = account_qq;
    }

    public int getAccount_wechat() {
        return account_wechat;
    }

    public void setAccount_wechat(int account_wechat) {
        this.account_wechat = account_wechat;
    }

    public String getAddress_count() {
        return address_count;
    }

    public void setAddress_count(String address_count) {
        this.address_count = address_count;
    }

    public int getCompany_status() {
        return company_status;
    }

    public void setCompany_status(int company_status) {
        this.company_status = company_status;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_card() {
        return member_card;
    }

    public void setMember_card(String member_card) {
        this.member_card = member_card;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public double getMember_money() {
        return member_money;
    }

    public void setMember_money(double member_money) {
        this.member_money = member_money;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public int getMember_pass() {
        return member_pass;
    }

    public void setMember_pass(int member_pass) {
        this.member_pass = member_pass;
    }

    /**
     * Points come back as text while member_money is a double, so the two cannot be combined
     * without converting one of them.
     */
    public String getMember_points() {
        return member_points;
    }

    public void setMember_points(String member_points) {
        this.member_points = member_points;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public int getPass_status() {
        return pass_status;
    }

    public void setPass_status(int pass_status) {
        this.pass_status = pass_status;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getStore_status() {
        return store_status;
    }

    public void setStore_status(int store_status) {
        this.store_status = store_status;
    }

    /**
     * Callers checking the survey should compare against 1, since a field that was never set
     * returns 0.
     */
    public int getFamily_status() {
        return family_status;
    }

    public void setFamily_status(int family_status) {
        this.family_status = family_status;
    }

    public int getPolitical_outlook() {
        return political_outlook;
    }

    public void setPolitical_outlook(int political_outlook) {
        this.political_outlook = political_outlook;
    }
}
