/*
 * Performs a login call for a user id through WebViewXeSdkModel and delivers the resulting
 * LoginLiveInfo to IWebViewXeSdkView on the main thread. No loading dialog is shown, and a failure
 * only produces a toast with the exception message.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.model.WebViewXeSdkModel;
import com.garmefen.seven.kid.mall.view.IWebViewXeSdkView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 云课堂跳转
 */
public class WebViewXeSdkPresenter extends BasePresenter<IWebViewXeSdkView,WebViewXeSdkModel>{
    @Override
    protected WebViewXeSdkModel initModel() {
        return new WebViewXeSdkModel();
    }


    /**
     * 云课堂跳转前登录接口
     */
    public void loginLive(String userId){
        // userId is forwarded unchanged. The request runs on the IO scheduler, and the callbacks
        // run on the main thread.
        addSubscription(
                mModel.loginLive(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LoginLiveInfo>() {
                        @Override
                        public void onStart() {
                            // Adds nothing beyond the default Subscriber start.
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // This is the only failure handling; loginLiveWin is not called when
                            // the request fails.
                            getView().showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(LoginLiveInfo info) {
                            // Receives the single LoginLiveInfo emitted on success.
                            getView().loginLiveWin(info);
                        }
                    })
        );
    }
}
