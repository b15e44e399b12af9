/*
 * Binds the house resource list view to a new HouseResourceListModel and defines no requests of
 * its own; it only supplies the model through initModel.
 */
package com.garmefen.seven.kid.mall.presenter.house;

import com.garmefen.seven.kid.mall.interfaces.house.IHouseResourceListView;
import com.garmefen.seven.kid.mall.model.house.HouseResourceListModel;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

/**
 * 房产资源（Java版）：我的房源和租车位列表
 */
public class HouseResourcePresenter1 extends BasePresenter<IHouseResourceListView, HouseResourceListModel> {

    @Override
    protected HouseResourceListModel initModel() {
        return new HouseResourceListModel();
    }
}
