/*
 * Drives the login screen: each public method sends one LoginModel request, runs it on the RxJava
 * IO scheduler, delivers the results on the Android main thread and reports them to ILoginView.
 * Password, quick, third-party and live login surround the request with the login loading dialog,
 * while binding and push-id updates use the general loading dialog. Third-party login either
 * completes the login or sends the view into the bind flow, and the bind call then completes the
 * login. Each subscription is handed to addSubscription, and a failed request shows its exception
 * message as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.view.ILoginView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：登录
 */
public class LoginPresenter extends BasePresenter<ILoginView, LoginModel> {
    @Override
    protected LoginModel initModel() {
        return new LoginModel();
    }

    /**
     * 密码登录
     */
    public void loginPwd(String account, String password){
        // subscribeOn moves the model's request onto the IO scheduler, and observeOn delivers
        // onNext, onCompleted and onError on the main thread, so the view calls below run on the
        // UI thread.
        addSubscription(mModel.loginPwd(account,password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LoginInfo>() {
                            @Override
                            public void onStart() {
                                // In RxJava 1, onStart runs during subscribe on the thread that
                                // called loginPwd, before the IO work is scheduled. The dialog
                                // therefore appears at once, on that calling thread.
                                super.onStart();
                                getView().showLoginLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                // Rx ends a stream with either onCompleted or onError, never both,
                                // so the dialog is dismissed once, whichever way the request ends.
                                getView().dismissLoginLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().dismissLoginLoadingDialog();
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(LoginInfo loginResultInfo) {
                                // Each emitted LoginInfo goes straight to loginWin, and the view
                                // decides what a successful login leads to.
                                getView().loginWin(loginResultInfo);
                            }
                        }));
    }

    /**
     * 快速登录
     */
    public void loginQuick(String phone,String code,String registerId,String from){
        // Follows the same flow as loginPwd. The phone and code are sent together with registerId
        // and from, and the result reaches loginWin.
        addSubscription(mModel.loginQuick(phone,code,registerId,from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoginLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoginLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoginLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        getView().loginWin(loginInfo);
                    }
                }));
    }

    /**
     * 其他登录
     */
    public void loginOther(final OtherLoginParamEntity entity, String registerId){
        // entity is final because the anonymous subscriber reads it in onNext when it has to start
        // binding.
        addSubscription(mModel.loginOther(entity,registerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoginLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoginLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoginLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        // Only a status of exactly 1 completes the login. Any other value, for
                        // example 0, routes to binding, with the openid and type taken from the
                        // request entity and not from the response.
                        if(loginInfo.getStatus()==1){//登录成功
                            getView().loginWin(loginInfo);
                        }else{//需要绑定
                            getView().bindOther(entity.getOpenid(),entity.getType());
                        }
                    }
                }));
    }

    /**
     * 绑定
     */
    public void bind(String openId, String type, String phone, String code, String password) {
        // Links a third-party openid and type to a phone account. It shows the general loading
        // dialog rather than the login one, and its result ends in loginWin like a normal login.
        addSubscription(mModel.bind(openId,type,phone,code,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginInfo>() {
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
                        // A null result sends nothing to the view, and the dialog still closes in
                        // onCompleted.
                        if(loginInfo!=null){
                            getView().loginWin(loginInfo);
                        }
                    }
                }));
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(int type, String phone, String token, String sign){
        // type is sent as its decimal string, for example 2 becomes "2". No dialog is opened at
        // start, while both completion and error call dismissLoadingDialog.
        addSubscription(mModel.getVerificationCode(type+"",phone,token,sign)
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
                    public void onNext(String code) {
                        getView().verificationCodeWin(code);
                    }
                }));
    }

    /**
     * No dialog is shown and the emitted string is ignored, so only a failure is visible to the
     * user, as a toast.
     */
    public void bindCenter(String userId) {
        addSubscription(mModel.bindCenter(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String o) {

                    }
                }));
    }

    /**
     * 注册极光id
     */
    public void updateJpushRegisterId(String registerId){
        // Sends the push registration id and passes the returned BaseResultStatus to the view
        // unchanged.
        addSubscription(mModel.updateJpushRegisterId(registerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultStatus>() {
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
                    public void onNext(BaseResultStatus baseResultStatus) {
                        getView().updateJpushRegisterId(baseResultStatus);
                    }
                }));
    }

    /**
     * 直播登录
     */
    public void loginLive(String liveId){
        // Live login emits LoginLiveInfo instead of LoginInfo and reports through loginLiveWin,
        // using the same login dialog handling.
        addSubscription(mModel.loginLive(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginLiveInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoginLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoginLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoginLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginLiveInfo loginLiveInfo) {
                        getView().loginLiveWin(loginLiveInfo);
                    }
                }));
    }
}
