/*
 * Enterprise-payment callbacks: option tips, and the submission results for single orders and for
 * merged orders as separate entities.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.OptionTipsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;

public interface ISelectEnterprisePayView extends IBaseInterfacesView{
    void optionTipsSucceed(OptionTipsInfo optionTipsInfo);
    void submitOrderSucceed(OrderInfo orderInfo); // 提交订单接口调用成功
    void submitMergeOrderSucceed(MergeOrderInfo mergeInfo);//提交合并订单

}
