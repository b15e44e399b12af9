package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;

import java.util.List;

/**
 * Receives pages of the goods list. loadMoreComplete ends a paging load.
 */
public interface ILuoFeiFishGoodsListView extends IBaseInterfacesView {

    void getGoodsListSucceed(List<LuoFeiFishGoodsInfo> luoFeiFishGoodsInfoList);

    void loadMoreComplete();
}
