/*
 * Loads the detail of one message for IMessageDetailView through MessageListModel, with one method
 * for system messages and one for logistics messages. Each method shows the loading dialog when it
 * subscribes, runs the request on the IO scheduler and delivers the result to the view on the main
 * thread. It closes the dialog on completion or error and shows the error message as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;
import com.garmefen.seven.kid.mall.model.MessageListModel;
import com.garmefen.seven.kid.mall.view.IMessageDetailView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：消息明细
 */
public class MessageDetailsPresenter extends BasePresenter<IMessageDetailView, MessageListModel> {
    @Override
    protected MessageListModel initModel() {
        return new MessageListModel();
    }

    /**
     * 系统消息详情
     */
    public void getSystemMessageDetails(String messageId){
        // messageId is passed straight to the model, and the view receives the SystemMessageInfo
        // in systemMessageSucceed.
        addSubscription(mModel.getSystemMessageDetails(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemMessageInfo>() {
                    @Override
                    public void onStart() {
                        // onStart fires during subscribe on the calling thread, so the dialog is
                        // visible before the request begins.
                        super.onStart();
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // Only one of onCompleted or onError runs, so the dialog is closed exactly
                        // once per request.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(SystemMessageInfo systemMessageInfo) {
                        getView().systemMessageSucceed(systemMessageInfo);
                    }
                }));
    }

    /**
     * 获取物流消息详情
     */
    public void getLogisticsMessageDetails(String messageId){
        // Same flow as the system-message detail, but the result is a LogisticsInfo routed to
        // logisticsMessageSucceed.
        addSubscription(mModel.getLogisticsMessageDetails(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LogisticsInfo>() {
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
                    public void onNext(LogisticsInfo logisticsInfo) {
                        getView().logisticsMessageSucceed(logisticsInfo);
                    }
                }));
    }
}
