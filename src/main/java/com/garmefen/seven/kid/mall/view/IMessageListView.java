/*
 * Message-list results; the List is raw, so its element type goes unchecked.
 */
package com.garmefen.seven.kid.mall.view;

import java.util.List;

public interface IMessageListView extends IBaseInterfacesView {
    void getMessageListSucceed(List list);    // 查询消息列表接口请求成功
    void loadMoreComplete();
}
