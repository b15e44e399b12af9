/*
 * Store-list callbacks: bound stores arrive as MoreStoreInfo and unbound ones as MoreStoreHotInfo,
 * whatever the parameter names say, and bind or unbind results carry the affected list position.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.MoreStoreHotInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreInfo;

import java.util.List;

public interface IMoreStoreView extends IBaseInterfacesView{

    void getBindStoreSucceed(List<MoreStoreInfo> moreStoreHotInfoList); // 绑定店铺列表请求成功

    void getNotBindStoreSucceed(List<MoreStoreHotInfo> moreStoreInfoList); // 未绑定店铺列表请求成功

    void bindMemberSucceed(String resultStr, int position); // 绑定或解绑店铺成功

    void attentionStoreSortSucceed(String resultStr);   //置顶店铺

    void loadMoreComplete();

    void onListDataError();
}
