/*
 * Callbacks for three separate lookups, each delivered as its own entity: the unread-message
 * summary, the home-page popup data and the account credit information.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.DataUrlInfo;
import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.entity.ReturnAccountInfo;

public interface IMessageUnreadView extends IBaseInterfacesView{
    void getMessageUnreadSucceed(MessageUnreadInfo messageUnreadInfo);    // 查询未读消息接口请求成功
    void getHomePopupInfoSucceed(DataUrlInfo dataUrlInfo); // 首页弹窗信息获取
    void getReturnAccountInfoSucceed(ReturnAccountInfo returnAccountInfo); // 账户加钱信息获取
}
