package com.garmefen.seven.kid.mall.presenter.house;

import com.garmefen.seven.kid.mall.entity.house.CarStallInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseSourceInfo;
import com.garmefen.seven.kid.mall.interfaces.house.IHouseResourceListView;
import com.garmefen.seven.kid.mall.model.house.HouseResourceListModel;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 房产资源（Java版）：我的房源和租车位列表
 */
public class HouseResourcePresenter1 extends BasePresenter<IHouseResourceListView, HouseResourceListModel> {

    @Override
    protected HouseResourceListModel initModel() {
        return new HouseResourceListModel();
    }

    /**
     * 获取房产资源列表
     */
    public void getHouseSourceList() {
        addSubscription(mModel.getHouseSourceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HouseSourceInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(HouseSourceInfo houseSourceInfo) {
                        getView().getHouseSourceListSucceed(houseSourceInfo);
                    }
                }));
    }

    /**
     * 获取车位列表
     */
    public void getCarStallList() {
        addSubscription(mModel.getCarStallList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarStallInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CarStallInfo carStallInfo) {
                        getView().getCarStallListSucceed(carStallInfo);
                    }
                }));
    }
}
