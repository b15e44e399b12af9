/*
 * Posts recharge data through RechargeModel on the IO scheduler and reports back to RechargeView
 * on the main thread.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.RechargeModel;
import com.garmefen.seven.kid.mall.view.RechargeView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePresenter extends BasePresenter<RechargeView, RechargeModel> {
    @Override
    protected RechargeModel initModel() {
        return new RechargeModel();
    }

    /**
     * micData is passed to the model without any check here. Either terminal event closes the
     * loading view. Success also calls successPost, while an error shows no message to the user.
     */
    public void postRecharge(String micData) {
        addSubscription(mModel.postRecharge(micData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                                getView().dismissLoadingView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().dismissLoadingView();
                            }

                            @Override
                            public void onNext(String msg) {
                                getView().successPost();
                            }
                        })
        );
    }

}
