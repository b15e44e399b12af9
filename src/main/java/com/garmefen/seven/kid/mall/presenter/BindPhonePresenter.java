/*
 * Drives phone binding: it requests a verification code for a number, then submits the number with
 * that code to change the bound phone. Both requests run on the IO scheduler and report on the
 * main thread, with server errors shown as toasts. In both, success is taken from completion, not
 * from any emitted value.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.BindPhoneModel;
import com.garmefen.seven.kid.mall.view.BindPhoneView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定手机
 *
 */

public class BindPhonePresenter extends BasePresenter<BindPhoneView,BindPhoneModel>{
    @Override
    protected BindPhoneModel initModel() {
        return new BindPhoneModel();
    }

    /**
     * 获取验证码
     * @param phone
     */
    public void getVerificationCode(String phone){
        addSubscription(mModel.getVerificationCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // The countdown starts only once the code request completes; if it fails, onError
                // runs instead and no countdown starts.
                getView().startCountDown();
            }

            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(Integer i) {

            }
        }));
    }

    /**
     * 变更绑定手机号
     * @param phone
     * @param verificationode
     */
    public void newVerification(String phone,String verificationode){
        addSubscription(mModel.newVerification(phone,verificationode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // The confirmation toast and changeSuccess follow the same completion-only rule;
                // the emitted Integer is ignored.
                getView().showToast("更改成功");
                getView().changeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(Integer integer) {

            }
        }));
    }
}
