package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.house.HouseMapInfo;

import java.util.List;

/**
 * Callbacks for the house map: the houses grouped by area and the quarters of an area.
 */
public interface IHouseMapView extends IBaseInterfacesView {

    void getAreaMapListSuccess(List<HouseMapInfo> list);

    void getHouseMapQuarterListSuccess(List<HouseMapInfo> list);
}
