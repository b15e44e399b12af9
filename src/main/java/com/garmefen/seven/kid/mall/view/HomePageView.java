package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.ActivityWarningInfo;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HongbaoInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;
import com.garmefen.seven.kid.mall.entity.LuckyInfo;

import java.util.List;

/**
 * Callbacks for the mall home page: index data, recommended goods, red packets, lucky money,
 * activity warnings, the home advert and the end of a refresh.
 */
public interface HomePageView extends IBaseInterfacesView {

    void bindRecommendGoodsList(List<GoodsInfo> list);

    void refreshComplete();

    void addToShopCartSuccess();

    void getIndexTotalData(IndexTotalInfo info);

    void getHongbao(HongbaoInfo info);

    void getLuckyMoney(LuckyInfo info);

    void getActivityWarning(ActivityWarningInfo info);

    void getHomeAdSuccess(AdInfo info);
}
