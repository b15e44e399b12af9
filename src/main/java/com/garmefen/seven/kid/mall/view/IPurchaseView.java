/*
 * Checkout callbacks for both single and merged orders: order-preparation data, submission
 * results, the payment-password check, the outcome of a balance payment, the member balance and
 * the shipping-time options. isHasPassSucceed passes back the pay type together with the flag, so
 * the payment choice travels with the check result.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.MemberBalanceInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;

import java.util.ArrayList;

public interface IPurchaseView extends IBaseInterfacesView{
    void getSubmitOrderInfoSucceed(SubmitOrderInfo submitOrderInfo);   // 获得提交订单所需信息
    void isHasPassSucceed(boolean hasPass, int payType); // 验证是否设置支付密码
    void submitOrderSucceed(OrderInfo orderInfo); // 提交订单接口调用成功
    void balancePaySucceed(String resultMessage); // 余额支付回调
    void balancePayFailure(); // 余额支付回调
    void getMemberBalanceSucceed(MemberBalanceInfo memberBalanceInfo);  // 获取会员余额
    void bindShippingTimeSucceed(ArrayList<String> shippingTime); // 绑定送货时间

    void getMergeSubmitOrderInfoSucceed(SubmitMergeOrderInfo submitOrderInfo);   // 获得提交合并订单所需信息
    void submitMergeOrderSucceed(MergeOrderInfo mergeOrderInfo); // 提交合并订单接口调用成功
}
