/*
 * Activity-zone search callbacks: province goods and store lists arrive separately, and
 * loadMoreComplete ends a paging request.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;

import java.util.List;

public interface ISearchActivePrefectureView extends IBaseInterfacesView{
    void getProvinceGoodsListSuccess(List<GoodsActiveInfo> provinceInfo); // 获取省份商品列表成功

    void getStoreListSucceed(List<StoreNewInfo> getStoreList); // 获取店铺列表成功

    void loadMoreComplete();   // 请求 货品列表 加载更多回调
}
