/*
 * Fetches unread-message info for MessageCenterView. The request runs on the IO scheduler, the
 * result is delivered on the main thread to getMessageUnreadSucceed, and a failure shows its
 * exception message as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.model.MessageCenterModel;
import com.garmefen.seven.kid.mall.view.MessageCenterView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：消息中心
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterView, MessageCenterModel> {
    @Override
    protected MessageCenterModel initModel() {
        return new MessageCenterModel();
    }

    /**
     * 获取没读消息
     */
    public void getUnreadMessage(){
        // No dialog is opened when the request starts, yet both completion and error call
        // dismissLoadingDialog. The view therefore gets a dismiss call whichever way this request
        // ends.
        addSubscription(mModel.getUnreadMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageUnreadInfo>() {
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
                    public void onNext(MessageUnreadInfo messageUnreadInfo) {
                        getView().getMessageUnreadSucceed(messageUnreadInfo);
                    }
                }));
    }
}
