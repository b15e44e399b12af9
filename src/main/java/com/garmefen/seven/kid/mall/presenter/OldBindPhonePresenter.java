/*
 * Runs two verification requests through OldBindPhoneModel: requesting a verification code for a
 * mobile number, then submitting a code. Both run on the IO scheduler and report on the main
 * thread, and the view moves forward only from onCompleted, while errors show a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.OldBindPhoneModel;
import com.garmefen.seven.kid.mall.view.OldBindPhoneView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OldBindPhonePresenter extends BasePresenter<OldBindPhoneView, OldBindPhoneModel> {
    @Override
    protected OldBindPhoneModel initModel() {
        return new OldBindPhoneModel();
    }

    /**
     * 获取手机验证码
     */
    public void getVerificationCode(String mobile) {
        addSubscription(mModel.getVerificationCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The countdown starts on completion rather than in onNext, so it begins
                        // only if the request finishes without an error; the Integer result is
                        // ignored.
                        getView().startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast( e.getMessage());
                    }

                    @Override
                    public void onNext(Integer info) {
                    }
                }));
    }

    /**
     * 修改手机验证原手机
     */
    public void oldVerification( String code) {
        addSubscription(mModel.oldVerification( code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // startNext likewise depends only on successful completion, and an error
                        // leaves the view where it is, with a toast.
                        getView().startNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast( e.getMessage());
                    }

                    @Override
                    public void onNext(Integer info) {
                    }
                }));
    }

}
