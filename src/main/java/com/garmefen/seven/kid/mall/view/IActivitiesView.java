package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.ActiveCityInfo;
import com.garmefen.seven.kid.mall.entity.ActivitiesInfo;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;

import java.util.List;

/**
 * Callbacks for an activity page: its info, the active cities, the brand varieties and the goods
 * list.
 */
public interface IActivitiesView extends IBaseInterfacesView {

    void getInfoSuccess(ActivitiesInfo info);

    void getActiveCitySuccess(List<ActiveCityInfo> list);

    void getBrandVarietySuccess(List<BrandVarietyInfo> list);

    void getGoodsListSuccess(List<GoodsActiveInfo> goodsList);
}
