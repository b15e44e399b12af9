/*
 * Loads a list of card coupons from OrderCardCouponsModel for a goods id, type, begin_time and
 * excluded_code, running the request on the IO scheduler and handing the result to
 * OrderCardCouponsView on the main thread. An empty result arrives as NoMoreDataException and is
 * shown as the view's empty state.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.OrderCardCouponsModel;
import com.garmefen.seven.kid.mall.view.OrderCardCouponsView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCardCouponsPresenter extends BasePresenter<OrderCardCouponsView, OrderCardCouponsModel> {
    @Override
    protected OrderCardCouponsModel initModel() {
        return new OrderCardCouponsModel();
    }

    /**
     * 获取卡券列表
     */
    public void getOrderCardCoupons(String goodsId, String type, String begin_time, String excluded_code) {
        // The four arguments are forwarded unchanged to the model's getCardCounponsList, and this
        // presenter does not check them.
        addSubscription(mModel.getCardCounponsList(goodsId, type, begin_time, excluded_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MyCardCouponsInfo>>() {
                    @Override
                    public void onCompleted() {
                        // The loading view is hidden on completion here and again in onError, so
                        // it closes whichever way the request ends.
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingView();
                        // NoMoreDataException is treated as an empty list rather than a failure,
                        // so the view switches to its empty state instead of showing a toast.
                        if (e instanceof NoMoreDataException) {
                            getView().setMyCardCouponsEmpty();
                        } else {
                            getView().showToast( e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<MyCardCouponsInfo> info) {
                        getView().setMyCardCouponsData(info);
                    }
                }));
    }

}
