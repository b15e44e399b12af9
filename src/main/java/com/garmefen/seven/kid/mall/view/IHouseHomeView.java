package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CityAreaInfo;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.HouseShareInfo;
import com.garmefen.seven.kid.mall.entity.HouseTabInfo;

import java.util.List;

/**
 * Callbacks for the house home: the index tabs, the house list, its filter conditions, the
 * sub areas of a city and the share info.
 */
public interface IHouseHomeView extends IBaseInterfacesView {

    void getIndexTableSuccess(List<HouseTabInfo> houseTabInfoList);

    void getHouseListSuccess(HouseItemInfo response);

    void getHouseShareInfoSuccess(HouseShareInfo data);

    void getHouseListConditionsSuccess(HouseConditionInfo response);

    void getSonAreasSuccess(CityAreaInfo response);
}
