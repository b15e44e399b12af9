package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.entity.OrderSuccessInfo;

/**
 * Callbacks for an order detail: the order, its logistics, cancel/delete/confirm results, the
 * placed order and paying by balance.
 */
public interface OrderDetailView extends IBaseInterfacesView {

    void bindOrderDetail(OrderDetailInfo orderDetailInfo);

    void setLogisticsMessage(LogisticsInfo logisticsInfo);

    void cancelOrderSucceed(String msg);

    void deteleOrderSucceed(String msg);

    void confirmOrderSucceed(String msg);

    void successOrder(OrderSuccessInfo orderSuccessInfo);

    void isHasPassSucceed(int resCode);

    void balancePaySucceed(String msg);

    void balancePayFailure();

    void getAccountInfoSuccess(InformationInfo.AccountBean accountBean);
}
