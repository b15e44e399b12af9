/*
 * Sends account-change and verification-code requests through ModifyAccountModel, running each on
 * the IO scheduler and delivering callbacks on the Android main thread. Each call wraps its
 * observable in a Subscriber that drives the view's loading dialog and toasts, and hands the
 * subscription to addSubscription from BasePresenter.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.ModifyAccountModel;
import com.garmefen.seven.kid.mall.view.IModifyAccountView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyAccountPresenter extends BasePresenter<IModifyAccountView,ModifyAccountModel> {

    @Override
    protected ModifyAccountModel initModel() {
        return new ModifyAccountModel();
    }

    /**
     * 修改账号
     */
    public void modifyAccount(String oldAccount, String newAccount, String stype, String verifyCode, String imcode) {
        // The dialog is shown in onStart, which runs when subscribe is called and before the
        // request starts. Both onCompleted and onError dismiss it, so it closes on either outcome.
        // The result string is ignored, and any onNext counts as success.
        addSubscription(mModel.modifyAccount(oldAccount, newAccount, stype,verifyCode,imcode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

            @Override public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override public void onCompleted() {
                getView().dismissLoadingDialog();
            }

            @Override public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override public void onNext(String result) {
                getView().modifyAccountSucceed();
            }
        }));
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(int type,String stype,String oldType,String imecode) {
        // The int type becomes a string by concatenation, so 2 becomes "2". onStart shows no
        // dialog here, while the terminal callbacks still dismiss one. The returned string is
        // handed to verificationCodeWin.
        addSubscription(mModel.getVerificationCode(type+"",stype,oldType,imecode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

            @Override public void onStart() {
                super.onStart();
            }

            @Override public void onCompleted() {
                getView().dismissLoadingDialog();
            }

            @Override public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override public void onNext(String result) {
                getView().verificationCodeWin(result);
            }
        }));
    }
}
