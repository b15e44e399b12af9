/*
 * Search-result callbacks with separate goods and store lists, a signal for the end of paging, and
 * a request to clear both lists.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;

import java.util.List;

public interface ISearchGoodsAndStoreView extends IBaseInterfacesView{

    void getGoodListSucceed(List<GoodsNewInfo> goodsNewInfo); // 获取商品列表成功

    void getStoreListSucceed(List<StoreNewInfo> getStoreList); // 获取店铺列表成功

    void loadMoreComplete();   // 请求 货品列表 加载更多回调

    void setGoodsOrStoreEmpty(); // 清空 货品和商家列表
}
