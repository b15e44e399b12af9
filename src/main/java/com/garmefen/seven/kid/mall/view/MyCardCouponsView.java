package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;

import java.util.List;

/**
 * Receives card and coupon pages and the empty state. loadMoreComplete ends a paging load.
 */
public interface MyCardCouponsView extends IBaseInterfacesView {

    void setMyCardCouponsData(List<MyCardCouponsInfo> info);

    void setMyCardCouponsEmpty();

    void loadMoreComplete();
}
