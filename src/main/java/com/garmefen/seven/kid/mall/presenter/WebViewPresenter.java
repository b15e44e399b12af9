/*
 * Uploads a picture for the web view screen through WebViewModel and returns the resulting
 * UploadPicInfo to IWebView. A loading dialog spans the whole request. A null or empty path is
 * rejected locally with a toast, before any model call.
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.UploadPicInfo;
import com.garmefen.seven.kid.mall.model.WebViewModel;
import com.garmefen.seven.kid.mall.view.IWebView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * webView pre
 */

public class WebViewPresenter extends BasePresenter<IWebView,WebViewModel>{
    @Override
    protected WebViewModel initModel() {
        return new WebViewModel();
    }

    /**
     * 图片上传
     */
    public void uploadPic(String imagePath){
        // Covers both null and zero-length paths.
        if(TextUtils.isEmpty(imagePath)){
            getView().showToast("图片内容为空");
            return;
        }
        addSubscription(
                mModel.uploadPic(imagePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UploadPicInfo>() {
                            @Override
                            public void onStart() {
                                // This onStart does not call super.onStart(); it shows the dialog
                                // synchronously on the calling thread before the upload is
                                // scheduled on IO.
                                getView().showLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // After an error, onCompleted does not run, so the dialog must be
                                // closed here too.
                                getView().dismissLoadingDialog();
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(UploadPicInfo url) {
                                // The parameter is an UploadPicInfo object despite its name, and
                                // it is passed whole to uploadImgSuccess.
                                getView().uploadImgSuccess(url);
                            }
                        })
        );
    }
}
