/*
 * Backs a withdrawal screen with three independent calls to WithdrawModel. getWithdrawStyle
 * fetches a list of WithdrawStyleInfo options. withdraw submits an amount, a pick type and a
 * payment password. isHasPass requests a string for isHasPassSucceed. Each call runs on the IO
 * scheduler and reports to IWithdrawView on the main thread through its own success callback.
 * Every failure becomes a toast of the exception message, no method shows or hides a loading
 * indicator, and onCompleted is empty in all three.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.WithdrawStyleInfo;
import com.garmefen.seven.kid.mall.model.WithdrawModel;
import com.garmefen.seven.kid.mall.view.IWithdrawView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter<IWithdrawView, WithdrawModel> {
    @Override
    protected WithdrawModel initModel() {
        return new WithdrawModel();
    }

    /**
     * The list emitted by the model goes to getWithdrawStyleSucceed as received; an error sends
     * only a toast.
     */
    public void getWithdrawStyle() {
        addSubscription(
                mModel.getWithdrawStyle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<WithdrawStyleInfo>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(List<WithdrawStyleInfo> data) {
                                getView().getWithdrawStyleSucceed(data);
                            }
                        })
        );
    }

    /**
     * The presenter does no parsing or checking of these three strings; they reach mModel.withdraw
     * exactly as given.
     */
    public void withdraw(String amount, String pickType, String payPass) {
        addSubscription(
                mModel.withdraw(amount, pickType, payPass)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed withdrawal surfaces only as a toast, so withdrawSucceed
                                // is never called on that path.
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(String data) {
                                // The string the model emits on success is passed through
                                // unchanged.
                                getView().withdrawSucceed(data);
                            }
                        })
        );
    }

    /**
     * Takes no arguments and forwards the emitted string to isHasPassSucceed; interpreting its
     * value is left to the view.
     */
    public void isHasPass() {
        addSubscription(
                mModel.isHasPass()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // As in the other two calls, an error here only shows the
                                // exception message.
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(String data) {
                                getView().isHasPassSucceed(data);
                            }
                        })
        );
    }


}
