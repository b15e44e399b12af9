/*
 * Loads the sign-in records for a date and performs a sign-in through SignInModel. Network work
 * runs on the IO scheduler and view callbacks run on the Android main thread. Each Subscription is
 * registered with addSubscription. Both requests dismiss the loading dialog on every terminal
 * path, and neither request shows the dialog itself.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.SignInInfo;
import com.garmefen.seven.kid.mall.entity.SignInTimeInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.SignInModel;
import com.garmefen.seven.kid.mall.view.ISignInView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInPresenter extends BasePresenter<ISignInView, SignInModel> {

    @Override
    protected SignInModel initModel() {
        return new SignInModel();
    }

    /**
     * date is passed on unchanged. A NoMoreDataException means there are no records, so
     * getSignInLogSucceed receives an empty list and no toast is shown. Any other error appears as
     * a toast.
     */
    public void getSignInList(String date) {
        addSubscription(mModel.getSignInList(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SignInTimeInfo>>() {

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        if (e instanceof NoMoreDataException) {
                            getView().getSignInLogSucceed(new ArrayList<SignInTimeInfo>());
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<SignInTimeInfo> signInTimeInfoList) {
                        getView().getSignInLogSucceed(signInTimeInfoList);
                    }
                }));
    }

    /**
     * The SignInInfo result goes to signInSucceed. Any failure message becomes a toast after the
     * dialog is dismissed.
     */
    public void signIn() {
        addSubscription(mModel.signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SignInInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().dismissLoadingDialog();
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
                    public void onNext(SignInInfo signInInfo) {
                        getView().signInSucceed(signInInfo);
                    }
                }));
    }
}
