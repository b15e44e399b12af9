/*
 * Home-screen callbacks: one receives the combined index data, the other the recommended goods
 * list to bind.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;

import java.util.List;

public interface ILuoFeiFishHomeView extends IBaseInterfacesView{
    void getIndexTotalData(IndexTotalInfo indexTotalInfo);    // 数据请求成功
    void bindRecommendGoodsList(List<GoodsInfo> goodsList);    // 绑定推荐商品列表数据
}
