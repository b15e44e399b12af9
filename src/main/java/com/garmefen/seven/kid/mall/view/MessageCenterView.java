package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;

/**
 * Receives the unread message counts of the message center.
 */
public interface MessageCenterView extends IBaseInterfacesView {

    void getMessageUnreadSucceed(MessageUnreadInfo messageUnreadInfo);
}
