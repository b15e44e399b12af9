/*
 * Fetches the account balance string through MyBalanceModel on the IO scheduler and hands it to
 * the view on the main thread.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.MyBalanceModel;
import com.garmefen.seven.kid.mall.view.IMyBalanceView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyBalancePresenter extends BasePresenter<IMyBalanceView, MyBalanceModel> {

    @Override
    protected MyBalanceModel initModel() {
        return new MyBalanceModel();
    }

    public void getAccountMoney() {
        // No loading dialog is shown, and onCompleted does nothing. The view hears only the money
        // string or, on failure, a toast with the error message.
        addSubscription(mModel.getAccountMoney().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String money) {
                        getView().getAccountMoneySucceed(money);
                    }
                }));
    }
}
