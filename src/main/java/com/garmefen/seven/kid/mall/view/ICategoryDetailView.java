package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CategoryGoodsInfo;

import java.util.List;

/**
 * Callbacks for the goods of one category. loadMoreComplete ends a paging load and
 * addShoppingcarSucceed reports a goods item added to the cart.
 */
public interface ICategoryDetailView extends IBaseInterfacesView {

    void loadMoreComplete();

    void getListSuccess(List<CategoryGoodsInfo> lists);

    void addShoppingcarSucceed();
}
