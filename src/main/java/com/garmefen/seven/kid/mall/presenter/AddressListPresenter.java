/*
 * Runs the address list screen: loads the user's addresses, deletes one and marks one as default,
 * each through AddressModel, with the request on an IO thread and view callbacks on the main
 * thread. Delete and set-default wrap the request in a loading dialog that both endings dismiss.
 * The list load only dismisses a loading view and never shows one itself. Each success callback
 * carries what the view needs to update a row: the deleted AddressInfo, or the row position with
 * the server's message.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.AddressListInfo;
import com.garmefen.seven.kid.mall.model.AddressModel;
import com.garmefen.seven.kid.mall.view.IAddressListView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址列表
 */
public class AddressListPresenter extends BasePresenter<IAddressListView, AddressModel> {

    @Override
    protected AddressModel initModel() {
        return new AddressModel();
    }

    /**
     * 删除地址
     */
    public void deleteAddress(final AddressInfo addressInfo) {
        // addressInfo is dereferenced here on the calling thread, so a null one throws before any
        // request is made; the id becomes text by concatenation with an empty string.
        addSubscription(mModel.deleteAddress(addressInfo.getAddress_id() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                    public void onNext(String s) {
                        // The deleted address itself goes back, so the view can publish it.
                        getView().deleteAddressSucceed(addressInfo);
                    }
                }));
    }

    /**
     * 获取收货地址列表
     */
    public void getAddressList() {
        addSubscription(mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddressListInfo>() {
                    @Override
                    public void onCompleted() {
                        // Called on success only; onError dismisses the same loading view itself.
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingView();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(AddressListInfo info) {
                        // Only info.getList() is handed on, not the whole AddressListInfo.
                        getView().bindAddressListSucceed(info.getList());
                    }
                }));
    }

    /**
     * 设置默认地址，position随请求带回给view
     */
    public void setAddressDefault(final int position, String addressId) {
        // position is final so the anonymous subscriber can capture it; it is never sent to the
        // server, only returned with the reply so the view can update that row.
        addSubscription(mModel.setAddressDefault(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                    public void onNext(String msg) {
                        getView().setAddressDefaultSucceed(position, msg);
                    }
                }));
    }
}
