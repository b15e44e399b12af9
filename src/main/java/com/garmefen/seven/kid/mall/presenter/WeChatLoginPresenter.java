/*
 * Drives a WeChat sign-in sequence against WeChatLoginModel. It exchanges an authorization code
 * for a token, refreshes that token, checks whether a token is still valid, fetches the WeChat
 * user profile, and finally logs into the app's own account with third-party parameters. Each call
 * runs on an IO thread and reports to IWeChatLoginView on the main thread through a matching
 * callback. The presenter keeps no state between calls, so the token, openId and other values must
 * be supplied to each method by the caller. login7z chooses between completing login and asking
 * the view to bind, based on the returned status.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetTokenInfo;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetUserInfo;
import com.garmefen.seven.kid.mall.model.WeChatLoginModel;
import com.garmefen.seven.kid.mall.view.IWeChatLoginView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 微信登录
 */

public class WeChatLoginPresenter extends BasePresenter<IWeChatLoginView, WeChatLoginModel> {

    @Override
    protected WeChatLoginModel initModel() {
        return new WeChatLoginModel();
    }

    /**
     * 通过code获取微信用户accessToken
     */
    public void getWeChatGetToken(String code) {
        // The loading dialog shown in onStart is never dismissed by this method: onCompleted is
        // empty, and errors go to onLoadFail.
        addSubscription(
                mModel.getWeChatGetToken(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WeChatLoginGetTokenInfo>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Runs on the subscribing thread before the token request is sent
                                // on the IO scheduler.
                                getView().showLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures here are reported through onLoadFail with the exception
                                // message, not through a toast.
                                getView().onLoadFail(e.getMessage());
                            }

                            @Override
                            public void onNext(WeChatLoginGetTokenInfo weChatLoginGetTokenInfo) {
                                // The token info object, as emitted by the model, is passed to
                                // getWeChatTokenWin.
                                getView().getWeChatTokenWin(weChatLoginGetTokenInfo);
                            }
                        })
        );
    }

    /**
     * 刷新or续期 accessToken
     */
    public void refreshWeChatAccessToken(String refreshToken) {
        // Unlike the code exchange, this refresh shows no dialog; onStart only calls super, and
        // completion triggers nothing.
        addSubscription(
                mModel.refreshWeChatAccessToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WeChatLoginGetTokenInfo>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed refresh only produces a toast; no onLoadFail is sent,
                                // so the view receives no separate failure callback.
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(WeChatLoginGetTokenInfo weChatRefreshTokenInfo) {
                                getView().refreshWeChatAccessTokenWin(weChatRefreshTokenInfo);
                            }
                        })
        );
    }

    /**
     * 验证微信 access_token 是否有效
     */
    public void verificationWeChatAccessToken(String weChatAccessToken, String openId) {
        // The model emits a Boolean for the given token and openId, and it is passed unchanged to
        // verificationAccessTokenWeChat; an error produces a toast and no Boolean.
        addSubscription(
                mModel.verificationWeChatAccessToken(weChatAccessToken, openId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                getView().verificationAccessTokenWeChat(aBoolean);
                            }
                        })
        );
    }

    /**
     * 获取用户个人信息
     */
    public void getWeChatUserInfo(String weChatAccessToken, String openId) {
        // Both the token and openId are forwarded unchanged to the model's profile request.
        addSubscription(
                mModel.getWeChatUserInfo(weChatAccessToken, openId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WeChatLoginGetUserInfo>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onCompleted() {
                                // onLoadCompleted fires only on normal completion, after
                                // getWeChatUserInfoWin has received the profile; on error, only
                                // onLoadFail is called.
                                getView().onLoadCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().onLoadFail(e.getMessage());
                            }

                            @Override
                            public void onNext(WeChatLoginGetUserInfo weChatLoginGetUserInfo) {
                                getView().getWeChatUserInfoWin(weChatLoginGetUserInfo);
                            }
                        })
        );
    }

    /**
     * 7账户登录
     */
    public void login7z(final OtherLoginParamEntity otherLoginParamEntity) {
        // The parameter is final so the anonymous subscriber can read it later in onNext, after
        // the response arrives on the main thread.
        addSubscription(
                mModel.login7z(otherLoginParamEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LoginInfo>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The dialog appears before the login request starts.
                                getView().showLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                // Fires after onNext has already chosen between login7z and
                                // bindOther.
                                getView().onLoadCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().onLoadFail(e.getMessage());
                            }

                            @Override
                            public void onNext(LoginInfo loginInfo) {
                                // Only a status of exactly 1 goes to the view's login7z; every
                                // other value, including 0 or negative numbers, goes to bindOther
                                // instead.
                                if (loginInfo.getStatus() == 1) {
                                    getView().login7z(loginInfo);
                                } else {
                                    // openid and type come from the request entity captured above,
                                    // not from the response, so the bind step receives the same
                                    // identity that was sent.
                                    getView().bindOther(otherLoginParamEntity.getOpenid(),otherLoginParamEntity.getType());
                                }
                            }
                        })
        );
    }


}
