/*
 * Submits feedback text through FeedBackModel on the io scheduler and reports to FeedBackView on
 * the main thread without a loading dialog; failures show the exception message as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.model.FeedBackModel;
import com.garmefen.seven.kid.mall.view.FeedBackView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户之家
 */
public class FeedBackPresenter extends BasePresenter<FeedBackView, FeedBackModel> {
    @Override
    protected FeedBackModel initModel() {
        return new FeedBackModel();
    }

    /**
     * 提交反馈信息
     * @param   content 反馈内容
     */
    public void sumbitFeedback(String content){
        // content is sent as given, so empty text is not filtered at this point. The Integer
        // result only gates the successSubmit call, and its value is never shown.
        addSubscription(mModel.submitFeedback(content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Integer result) {
                        if(!TextUtils.isEmpty(String.valueOf(result))){
                            getView().successSubmit();
                        }
                    }
                }));
    }
}
