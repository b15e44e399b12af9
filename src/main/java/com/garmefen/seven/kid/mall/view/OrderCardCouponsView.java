package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;

import java.util.List;

/**
 * Receives the cards and coupons usable for an order, or the empty state.
 */
public interface OrderCardCouponsView extends IBaseInterfacesView {

    void setMyCardCouponsData(List<MyCardCouponsInfo> myEvaluationInfoList);

    void setMyCardCouponsEmpty();
}
