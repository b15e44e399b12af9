/*
 * Message-detail callbacks, one per message kind: system notices deliver a SystemMessageInfo and
 * logistics notices deliver a LogisticsInfo.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;

public interface IMessageDetailView extends IBaseInterfacesView{
    void systemMessageSucceed(SystemMessageInfo systemMessageInfo); // 系统通知接口请求成功
    void logisticsMessageSucceed(LogisticsInfo logisticsInfo); // 物流通知接口请求成功
}
