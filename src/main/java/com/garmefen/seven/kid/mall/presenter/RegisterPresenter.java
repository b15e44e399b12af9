/*
 * Drives the account screens for registration, phone binding, password reset and verification
 * codes. Each public method sends one request through the model, runs it on the RxJava IO
 * scheduler and delivers the outcome on the Android main thread. Each request is passed to
 * addSubscription, and its callbacks reach the screen through getView(). Most requests open a
 * loading dialog when the subscription starts and close it on either terminal event, so the dialog
 * closes whether the request succeeds or fails. The verification-code request only closes a dialog
 * and never opens one.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.RegisterInfo;
import com.garmefen.seven.kid.mall.model.RegisterModel;
import com.garmefen.seven.kid.mall.view.IRegisterView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<IRegisterView, RegisterModel> {
    @Override
    protected RegisterModel initModel() {
        return new RegisterModel();
    }

    /**
     * 注册
     *
     * @param phoneNumber
     * @param mobilephone_verify
     * @param password
     */
    public void register(final String phoneNumber, String mobilephone_verify, String password) {
        // subscribeOn moves the model's request onto the IO scheduler, and observeOn moves onNext,
        // onError and onCompleted onto the Android main thread, so the view is only updated on the
        // UI thread. phoneNumber is final because the anonymous Subscriber reads it in onNext.
        addSubscription(mModel.register(phoneNumber, mobilephone_verify, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RegisterInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs on the thread that calls subscribe, before the request starts, so
                // the dialog is up before any result can arrive.
                getView().showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                // RxJava delivers either onCompleted or onError, never both, so each terminal path
                // closes the dialog itself.
                getView().dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                // The throwable's message is shown as it is; a throwable without a message passes
                // null to showToast.
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(RegisterInfo registerInfo) {
                // The response is stamped with the phone number the user entered before the view
                // gets it, so registerWin can read it from the RegisterInfo.
                registerInfo.setPhone(phoneNumber);
                getView().registerWin(registerInfo);
            }
        }));
    }

    /**
     * 绑定手机号码
     * @param phoneNumber
     * @param mobilephone_verify
     * @param password
     * @param card_no_wxnj
     */
    public void register(final String phoneNumber, String mobilephone_verify, String password, String card_no_wxnj) {
        // Same flow as the three-argument register, with card_no_wxnj passed to the model as a
        // fourth argument; the result is handled the same way, including the phone stamp in
        // onNext.
        addSubscription(mModel.register(phoneNumber, mobilephone_verify, password, card_no_wxnj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RegisterInfo>() {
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
            public void onNext(RegisterInfo registerInfo) {
                registerInfo.setPhone(phoneNumber);
                getView().registerWin(registerInfo);
            }
        }));
    }

    /**
     * 重置密码
     *
     * @param mobilephone          手机号
     * @param mobilephone_verify   验证码
     * @param mobilephone_password 新密码
     */
    public void resetPassword(String mobilephone, String mobilephone_verify, String mobilephone_password) {
        // The phone number, code and new password go to the model unchanged, and the String
        // emitted on success is handed straight to resetPwdWin.
        addSubscription(mModel.resetPassword(mobilephone, mobilephone_verify, mobilephone_password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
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
                getView().resetPwdWin(s);
            }
        }));
    }

    /**
     * 获取验证码
     *
     * @param type                 类型
     * @param mobilephone          手机号
     * @param mobilephone_verify   验证码
     * @param mobilephone_password 新密码
     */
    public void getVerificationCode(int type, String mobilephone, String mobilephone_verify, String mobilephone_password) {
        // type is turned into a decimal string for the model, e.g. 2 becomes "2".
        addSubscription(mModel.getVerificationCode(type + "", mobilephone, mobilephone_verify, mobilephone_password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                // Unlike the other requests, onStart opens no loading dialog here, yet the dismiss
                // calls below still run on completion or error.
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
                getView().verificationCodeWin(s);
            }
        }));
    }

    public void bind(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        // The eight strings are forwarded to mModel.bind in the same order they arrive.
        addSubscription(mModel.bind(s, s1, s2, s3, s4, s5, s6, s7).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LoginInfo>() {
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
            public void onNext(LoginInfo loginInfo) {
                // A null LoginInfo from the model is skipped, so bindLogin only receives a
                // non-null result; the dialog still closes in onCompleted.
                if (loginInfo != null) {
                    getView().bindLogin(loginInfo);
                }
            }
        }));
    }


}
