package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.PreGoodsAllInfo;

/**
 * Receives the pre-sale goods list.
 */
public interface PreGoodsListView extends IBaseInterfacesView {

    void setPreGoodsListData(PreGoodsAllInfo data);
}
