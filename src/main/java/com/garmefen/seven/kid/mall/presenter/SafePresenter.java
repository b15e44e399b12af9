/*
 * Runs the account-cancellation flow: one request asks for an SMS code, and a second deletes the
 * user with that code. Both go through the model on the IO scheduler and report on the Android
 * main thread. Each wraps its call in a loading dialog that opens on start and closes on
 * completion or error.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.model.SafeModel;
import com.garmefen.seven.kid.mall.view.ISafeView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SafePresenter extends BasePresenter<ISafeView, SafeModel> {
    @Override
    protected SafeModel initModel() {
        return new SafeModel();
    }


    /**
     * 注销界面发送短信验证码
     */
    public void logoutSendsms() {
        // The request takes no arguments; the result arrives as a BaseResult, and its code decides
        // the outcome in onNext.
        addSubscription(mModel.logoutSendsms().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResult>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                getView().dismissLoadingDialog();
            }

            // An error closes the dialog and shows its message as a toast, so the screen
            // gets a failure signal on this path.
            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Only code 51004 counts as a failure, and the server's message is passed to the
                // view. Any other code, e.g. 0 or 200, is treated as success.
                if (baseResult.getCode() == 51004) {
                    getView().logoutSendSmsFail(baseResult.getMsg());
                } else {
                    getView().logoutSendSmsSuccuss();
                }
            }

        }));
    }

    /**
     * 删除用户
     *
     * @param mobilephone_verify  验证码
     */
    public void logoutDeleteUser( String mobilephone_verify) {
        // The verification code is the only value sent to the model.
        addSubscription(mModel.logoutDeleteUser(mobilephone_verify).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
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
                // The String result is ignored; reaching onNext is enough for the view to be told
                // the deletion succeeded.
                getView().deleteUserSuccuss();
            }
        }));
    }
}
