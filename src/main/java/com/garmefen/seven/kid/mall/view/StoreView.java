/*
 * Callbacks through which store data reaches whatever implements this view: goods lists,
 * categories and their lists, store detail, cart count, member binding and add-to-cart results.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassListInfo;
import com.garmefen.seven.kid.mall.entity.StoreDetail;
import com.garmefen.seven.kid.mall.entity.StoreGoodsnfo;

import java.util.List;

public interface StoreView extends IBaseInterfacesView {
    void getListSuccess(List<StoreGoodsnfo> data);
    void getStoreClassSuccess(List<StoreClassInfo> data);
    void getStoreClassListSuccess(List<StoreClassListInfo> data);
    void getStoreDetailSuccess(StoreDetail data);
    /**
     * Takes no data; it only signals that a load-more request has ended.
     */
    void loadMoreComplete();
    void getCartNumSuccess(CarNumInfo data);
    void bindMemberSuccess(String data);
    void addShoppingcarSuccess();
}
