/*
 * Handles setting and changing a payment password and requesting a verification code. Each call
 * goes to SetPasswordModel, and the outcome is reported back to the password view. Every method
 * subscribes on the IO scheduler, observes on the Android main thread and registers its
 * Subscription with addSubscription. Results arrive as plain strings and go straight to the
 * matching success callback. On failure the dialog is dismissed first and then a toast shows the
 * exception message.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.SetPasswordModel;
import com.garmefen.seven.kid.mall.view.ISetPasswordView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPasswordPresenter extends BasePresenter<ISetPasswordView, SetPasswordModel> {

    @Override
    protected SetPasswordModel initModel() {
        return new SetPasswordModel();
    }

    /**
     * Both password strings go to the model exactly as given. Nothing in this method compares them
     * or checks that either one is empty.
     */
    public void setPayPwd(String pwd,String reNewPwd){
        addSubscription(mModel.setPayPwd(pwd,reNewPwd)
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
                        getView().setPayPwdSucceed(s);
                    }
                }));
    }

    /**
     * Passes the old password, the new password and its repeat, a code and a phone number to the
     * model in that order. The string that comes back is handed to modifyPayPwdSucceed.
     */
    public void modifyPayPwd(String oldpwd,String pwd,String reNewPwd,String code,String phone ){
        addSubscription(mModel.modifyPayPwd(oldpwd,pwd,reNewPwd,code,phone)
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
                        getView().modifyPayPwdSucceed(s);
                    }
                }));
    }

    /**
     * Unlike modifyPayPwd, this method passes no phone number or code. onStart opens no dialog,
     * and the model's string result goes to verificationCodeSucceed.
     */
    public void getVerificationCode(){
        addSubscription(mModel.getVerificationCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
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
                        getView().verificationCodeSucceed(s);
                    }
                }));
    }
}
