/*
 * Drives the enterprise forgotten-password flow. One request sends a verification code to a phone,
 * and another submits the first reset step with the mobile number, area code, account type and
 * code. Both run the model call on the io scheduler, report to IEnterpriseForgetView on the main
 * thread, dismiss the loading dialog when the request ends and toast the exception message on
 * failure. The presenter holds no state between the two calls.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.model.EnterpriseForgetModel;
import com.garmefen.seven.kid.mall.view.IEnterpriseForgetView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterpriseForgetPresenter extends BasePresenter<IEnterpriseForgetView, EnterpriseForgetModel> {
    @Override
    protected EnterpriseForgetModel initModel() {
        return new EnterpriseForgetModel();
    }

    /**
     * 获取验证码
     *
     * @param type
     * @param phone
     * @param platform
     * @param token
     */
    public void getVerificationCode(int type, String phone, String platform, String token) {
        // The model takes type as a String, so String.valueOf converts it; for example, 2 becomes
        // "2".
        addSubscription(mModel.getVerificationCode(String.valueOf(type), phone, platform, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        // onStart only defers to Subscriber, so this request opens no loading
                        // dialog of its own.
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
                    public void onNext(String info) {
                        getView().verificationCodeSucceed(info);
                    }
                }));
    }

    /**
     * 忘记密码（第一步）
     *
     * @param mobile
     * @param areaCode
     * @param type     0：企业  1：加盟商
     * @param code
     */
    public void governResetPwdFirst(String mobile, String areaCode, String type, String code) {
        // type is forwarded as given, with no check that it is one of the two documented values.
        addSubscription(mModel.governResetPwdFirst(mobile, areaCode, type, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GovernResetPwdFirstEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens on the calling thread before the request starts, and
                        // whichever terminal event arrives closes it.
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
                    public void onNext(GovernResetPwdFirstEntity info) {
                        getView().governResetPwdFirstSucceed(info);
                    }
                }));
    }
}
