package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderEwmInfo;
import com.garmefen.seven.kid.mall.entity.OrderGoodsNumInfo;

import java.util.List;

/**
 * Callbacks for the order list: order pages, the empty state, per-state counts, the order QR
 * code, buying again, confirming receipt and paying by balance.
 */
public interface MyOrderView extends IBaseInterfacesView {

    void setMyOrderRecyclerViewData(List<MyOrderInfo> newData);

    void setMyOrderEmpty();

    void refresh();

    void loadMoreComplete();

    void getAgainSucceed(String value);

    void setOrderNum(OrderGoodsNumInfo data);

    void setOrderEwm(OrderEwmInfo data);

    void isHasPassSucceed(int data);

    void balancePaySucceed(String data);

    void balancePayFailure();

    void confirmOrderSucceed(String value);

    void getAccountInfoSuccess(InformationInfo.AccountBean accountInfo);
}
