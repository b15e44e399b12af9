/*
 * Payment callbacks: a plain completion signal or an error message, plus the signed order data
 * returned for WeChat Pay or Alipay.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.AlipayOrderInfo;
import com.garmefen.seven.kid.mall.entity.WXpayOrderInfo;

public interface IPayOrderView extends IBaseInterfacesView{
    void onPayOrderComplete(); // 支付订单-正常
    void onPayOrderError(String resultMessage); // 支付订单-异常

    void resultWXpayOrder(WXpayOrderInfo wXpayOrderInfo); // 微信支付，请求签名，返回订单信息
    void resultAlipayOrder(AlipayOrderInfo alipayOrderInfo); // 支付宝支付，返回签名
}
