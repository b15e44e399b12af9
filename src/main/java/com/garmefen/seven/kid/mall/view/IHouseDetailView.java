package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseDetailInfo;

/**
 * Callbacks for a house detail page: the detail, its failure and the recommended houses.
 */
public interface IHouseDetailView extends IBaseInterfacesView {

    void getRecommendHouseSuccess(HouseItemInfo houseItemInfo);

    void getHouseDetailSuccess(HouseDetailInfo houseDetailInfo);

    void getHouseDetailError();
}
