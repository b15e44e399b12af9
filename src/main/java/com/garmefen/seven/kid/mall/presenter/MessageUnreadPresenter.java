/*
 * Backs IMessageUnreadView with three independent requests through MessageUnreadModel: unread
 * messages, account info and the home popup. Each request runs on the IO scheduler and reports on
 * the main thread. The unread and account requests open no dialog when they start, but they call
 * dismissLoadingDialog on completion or error and show failures as a toast. The popup request
 * reports only a successful result and drops completion and errors without telling the user.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.DataUrlInfo;
import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.entity.ReturnAccountInfo;
import com.garmefen.seven.kid.mall.model.MessageUnreadModel;
import com.garmefen.seven.kid.mall.view.IMessageUnreadView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：没读消息
 */
public class MessageUnreadPresenter extends BasePresenter<IMessageUnreadView, MessageUnreadModel> {
    @Override
    protected MessageUnreadModel initModel() {
        return new MessageUnreadModel();
    }

    /**
     * 获取没读消息
     */
    public void getUnreadMessage(){
        // The result goes to getMessageUnreadSucceed, and the view also gets a dismiss call when
        // the request ends either way.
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

    /**
     * 获取账户信息
     */
    public void getReturnAccount(){
        // Same pattern as the unread request; the ReturnAccountInfo result is handed to
        // getReturnAccountInfoSucceed.
        addSubscription(mModel.getReturnAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnAccountInfo>() {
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
                    public void onNext(ReturnAccountInfo returnAccountInfo) {
                        getView().getReturnAccountInfoSucceed(returnAccountInfo);
                    }
                }));
    }

    /**
     * 获取首页弹窗
     */
    public void getHomePopup(){
        // The popup is optional here: a failure leaves the screen unchanged, with no toast and no
        // dialog call.
        addSubscription(mModel.getHomePopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DataUrlInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DataUrlInfo dataUrlInfo) {
                        // Each emitted DataUrlInfo is passed on as is, and whether to show it is
                        // left to the view.
                        getView().getHomePopupInfoSucceed(dataUrlInfo);
                    }
                }));
    }
}
