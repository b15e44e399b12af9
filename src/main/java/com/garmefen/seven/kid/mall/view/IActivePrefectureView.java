package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.NewAreaInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;

import java.util.List;

/**
 * Callbacks for the activity prefecture: province goods, stores and the districts of a city.
 * loadMoreComplete ends a paging load.
 */
public interface IActivePrefectureView extends IBaseInterfacesView {

    void getProvinceGoodsListSuccess(List<GoodsActiveInfo> result);

    void loadMoreComplete();

    void getStoreListSucceed(List<StoreNewInfo> result);

    void getCityGetDistrictSucceed(List<NewAreaInfo> result);
}
