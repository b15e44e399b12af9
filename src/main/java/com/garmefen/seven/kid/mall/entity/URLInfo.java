/*
 * Carries a flat set of string entries, one per destination described in the field comments, as a
 * Serializable bean with no logic beyond paired getters and setters. Nothing is validated, trimmed
 * or defaulted: every entry stays null until its setter runs, so any reader must treat null as
 * "not supplied". Because every field is a String, the whole object can go through Java
 * serialization or a bean-based mapper without extra setup. Each getter returns exactly what the
 * matching setter last stored.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Description: 路由对象
 */
public class URLInfo implements Serializable {

    /**
     * 购物车list
     */
    private String cartList;

    /**
     * 关于
     */
    private String about;

    /**
     * 收货地址
     */
    private String addressList;

    /**
     * 开通门店
     */
    private String openStore;
    /**
     * 附近门店
     */
    private String storeList;

    /**
     * 消费记录
     */
    private String consume_account;

    /**
     * 红秀豆记录
     */
    private String red_integral;

    /**
     * 提现记录
     */
    private String return_account;


    /**
     * 支付记录
     */
    private String pay_account;

    /**
     * 注册协议
     */
    private String register_protocol;

    /**
     * 社群订单列表
     */
    private String group_orderlist;

    /**
     * 会员卡充值列表
     */
    private String integral_recharge;

    /**
     * 更多绑定门店
     */
    private String moreBindStore;

    /**
     * 消息中心
     */
    private String msgCenter;

    /**
     * 我的收藏
     */
    private String myCollect;

    /**
     * 订单列表
     */
    private String orderList;

    /**
     * 个人中心
     */
    private String userCenter;

    /**
     * 政务中心
     */
    private String government_center;

    /**
     * 搜索url
     */
    private String searchUrl;

    /**
     * 商品的url
     */
    private String goodsDetail;

    /**
     * 商家详情
     */
    private String storeDetail;

    /**
     * 扶贫Url
     */
    private String povertyAlleviation;


    /**
     * 领导干部识别分店
     */
    private String IdentifyBranches;


    /**
     * APP 演示
     */
    private String member_app;

    /**
     * 红秀豆点点规则
     */
    private String integral_pointRule;

    /**
     * 红秀豆账户规则
     */
    private String integral_accountRule;
    
    /**
     * This field and the four after it carry no description here, but they behave like the
     * documented ones: each is a plain nullable string with one getter and one setter.
     */
    private String sales_member;

    private String entrepre_account;

    private String moreFishStore;

    private String white_integral;

    private String family_add;

    /**
     * Accessors are not in field order, and each pair reads and writes only its own field, so
     * reordering the pairs changes nothing.
     */
    public String getMoreFishStore() {
        return moreFishStore;
    }

    public void setMoreFishStore(String moreFishStore) {
        this.moreFishStore = moreFishStore;
    }

    /**
     * The field name is capitalised but the getter is getIdentifyBranches, so the JavaBeans
     * property name is identifyBranches. A mapper that reads fields directly sees IdentifyBranches
     * instead, so both spellings matter when matching incoming keys.
     */
    public String getIdentifyBranches() {
        return IdentifyBranches;
    }

    /**
     * No this prefix is needed here. The parameter differs from the field in the case of its first
     * letter, so it does not shadow the field. Giving the parameter the field's exact name would
     * make this line assign the parameter to itself and leave the field unchanged.
     */
    public void setIdentifyBranches(String identifyBranches) {
        IdentifyBranches = identifyBranches;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAddressList() {
        return addressList;
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

    public String getCartList() {
        return cartList;
    }

    public void setCartList(String cartList) {
        this.cartList = cartList;
    }

    /**
     * Accessors for underscore fields keep the underscore, so the property seen through reflection
     * is consume_account, not a camel-case form. Renaming the method renames the property for
     * every bean-based reader.
     */
    public String getConsume_account() {
        return consume_account;
    }

    public void setConsume_account(String consume_account) {
        this.consume_account = consume_account;
    }

    public String getEntrepre_account() {
        return entrepre_account;
    }

    public void setEntrepre_account(String entrepre_account) {
        this.entrepre_account = entrepre_account;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getGroup_orderlist() {
        return group_orderlist;
    }

    public void setGroup_orderlist(String group_orderlist) {
        this.group_orderlist = group_orderlist;
    }

    public String getIntegral_recharge() {
        return integral_recharge;
    }

    public void setIntegral_recharge(String integral_recharge) {
        this.integral_recharge = integral_recharge;
    }

    public String getMoreBindStore() {
        return moreBindStore;
    }

    public void setMoreBindStore(String moreBindStore) {
        this.moreBindStore = moreBindStore;
    }

    public String getMsgCenter() {
        return msgCenter;
    }

    public void setMsgCenter(String msgCenter) {
        this.msgCenter = msgCenter;
    }

    public String getMyCollect() {
        return myCollect;
    }

    public void setMyCollect(String myCollect) {
        this.myCollect = myCollect;
    }

    public String getOpenStore() {
        return openStore;
    }

    public void setOpenStore(String openStore) {
        this.openStore = openStore;
    }

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public String getPay_account() {
        return pay_account;
    }

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }

    public String getPovertyAlleviation() {
        return povertyAlleviation;
    }

    public void setPovertyAlleviation(String povertyAlleviation) {
        this.povertyAlleviation = povertyAlleviation;
    }

    public String getRed_integral() {
        return red_integral;
    }

    public void setRed_integral(String red_integral) {
        this.red_integral = red_integral;
    }

    public String getReturn_account() {
        return return_account;
    }

    public void setReturn_account(String return_account) {
        this.return_account = return_account;
    }

    /**
     * The same underscore rule applies: the property name is exactly sales_member, matching the
     * field.
     */
    public String getSales_member() {
        return sales_member;
    }

    public void setSales_member(String sales_member) {
        this.sales_member = sales_member;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public String getStoreDetail() {
        return storeDetail;
    }

    public void setStoreDetail(String storeDetail) {
        this.storeDetail = storeDetail;
    }

    public String getStoreList() {
        return storeList;
    }

    public void setStoreList(String storeList) {
        this.storeList = storeList;
    }

    public String getUserCenter() {
        return userCenter;
    }

    public void setUserCenter(String userCenter) {
        this.userCenter = userCenter;
    }

    public String getWhite_integral() {
        return white_integral;
    }

    public void setWhite_integral(String white_integral) {
        this.white_integral = white_integral;
    }

    /**
     * These two rule entries and the accessors after them sit outside the alphabetical run above,
     * but they follow the same plain get/set pattern with no side effects.
     */
    public String getIntegral_pointRule() {
        return integral_pointRule;
    }

    public void setIntegral_pointRule(String integral_pointRule) {
        this.integral_pointRule = integral_pointRule;
    }

    public String getIntegral_accountRule() {
        return integral_accountRule;
    }

    public void setIntegral_accountRule(String integral_accountRule) {
        this.integral_accountRule = integral_accountRule;
    }

    public String getRegister_protocol() {
        return register_protocol;
    }

    public void setRegister_protocol(String register_protocol) {
        this.register_protocol = register_protocol;
    }

    public String getGovernment_center() {
        return government_center;
    }

    public void setGovernment_center(String government_center) {
        this.government_center = government_center;
    }

    public String getMember_app() {
        return member_app;
    }

    public void setMember_app(String member_app) {
        this.member_app = member_app;
    }

    /**
     * family_add is the last entry. Adding another one needs a new field plus a matching getter
     * and setter, because nothing here maps keys dynamically.
     */
    public String getFamily_add() {
        return family_add;
    }

    public void setFamily_add(String family_add) {
        this.family_add = family_add;
    }
}
