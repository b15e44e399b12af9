package com.garmefen.seven.kid.mall.view;

/**
 * Screen contract for a recharge; successPost reports that the recharge was submitted.
 */
public interface RechargeView extends IBaseInterfacesView {

    void successPost();
}
