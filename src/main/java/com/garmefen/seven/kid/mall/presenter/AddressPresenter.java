/*
 * Runs the address screen's three server requests: saving a consignee's address (new or edited),
 * deleting one, and loading the district list. Each request is an Observable from the model that
 * runs on the IO scheduler and reports back on the Android main thread. Each subscription is
 * registered with the base class so dispose can cancel it. The view's loading dialog opens when
 * subscribing and closes on completion or error, and each result goes to its own success callback
 * on the view.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.DistrictInfo;
import com.garmefen.seven.kid.mall.model.AddressModel;
import com.garmefen.seven.kid.mall.view.IAddressView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 地址presenter
 *
 */

public class AddressPresenter extends BasePresenter<IAddressView, AddressModel> {
    @Override
    protected AddressModel initModel() {
        return new AddressModel();
    }

    /**
     * 添加/修改收货人信息
     * @param addressInfo
     */
    public void setAddress(AddressInfo addressInfo){
        // onStart runs on the calling thread as subscribe begins, so the dialog appears before any
        // IO work starts.
        addSubscription(mModel.setAddress(addressInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                // RxJava ends a stream with either onCompleted or onError, never both, so
                // dismissing in each covers every ending.
                getView().dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The exception's own message is shown to the user as is.
                getView().showToast(e.getMessage());
                getView().dismissLoadingDialog();
            }

            @Override
            public void onNext(String string) {
                // Called for each emitted String, before onCompleted closes the dialog.
                getView().setAddressInfoSucceed(string);
            }
        }));
    }

    /**
     * 删除地址信息
     * @param addressId
     */
    public void deleteAddress(String addressId){
        // Same dialog and error handling as setAddress; only the request and the success callback
        // differ.
        addSubscription(mModel.deleteAddress(addressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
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
                getView().showToast(e.getMessage());
                getView().dismissLoadingDialog();
            }

            @Override
            public void onNext(String string) {
                getView().deleteAddressSucceed(string);
            }
        }));
    }

    /**
     * 获取地区信息
     */
    public void getDistrict(){
        // The whole district list arrives as one ArrayList in a single onNext and goes to the view
        // unchanged.
        addSubscription(mModel.getDistrict().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<DistrictInfo>>() {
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
                getView().showToast(e.getMessage());
                getView().dismissLoadingDialog();
            }

            @Override
            public void onNext(ArrayList<DistrictInfo> districtList) {
                getView().getDistrictSucceed(districtList);
            }
        }));
    }
}
