package com.garmefen.seven.kid.mall.interfaces.house;

import com.garmefen.seven.kid.mall.entity.house.CarStallInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseSourceInfo;
import com.garmefen.seven.kid.mall.view.IBaseInterfacesView;

/**
 * Callbacks for the house resource list: the house sources and the parking spaces.
 */
public interface IHouseResourceListView extends IBaseInterfacesView {

    void getHouseSourceListSucceed(HouseSourceInfo houseSourceInfo);

    void getCarStallListSucceed(CarStallInfo carStallInfo);
}
