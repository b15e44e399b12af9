/*
 * Pages through the system and logistics message lists for IMessageListView using
 * MessageListModel. Both methods follow one pattern: the page number is sent as a string, the
 * first page shows a loading dialog, each emitted list goes to getMessageListSucceed, and the
 * load-more indicator ends whether the request completes or fails. A NoMoreDataException is not
 * shown to the user; it becomes a null list so the view can stop paging. Both lists reach the same
 * view callback, so the method that was called is the only thing that tells them apart.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.LogisticsMessageInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.MessageListModel;
import com.garmefen.seven.kid.mall.view.IMessageListView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：消息列表
 */
public class MessageListPresenter extends BasePresenter<IMessageListView, MessageListModel> {
    @Override
    protected MessageListModel initModel() {
        return new MessageListModel();
    }

    /**
     * 获取系统消息列表
     */
    public void getSystemMessageList(final int pageNo){
        // pageNo is final so the subscriber can read it in onStart. A value of 1 is sent as "1".
        addSubscription(mModel.getSystemMessageList(pageNo+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SystemMessageInfo>>() {
                    @Override
                    public void onStart() {
                        // Page 1 opens the blocking dialog, while page 2 onward shows only the
                        // load-more indicator.
                        if(pageNo==1){
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                        // loadMoreComplete is called on both ending paths, including for page 1,
                        // so a load-more spinner is stopped however the request ends.
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                        // The end of data is reported as a null list rather than as a toast.
                        if(e instanceof NoMoreDataException){
                            getView().getMessageListSucceed(null);
                        }else{
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<SystemMessageInfo> systemMessageInfoList) {
                        getView().getMessageListSucceed(systemMessageInfoList);
                    }
                }));
    }

    /**
     * 物流消息列表
     */
    public void getLogisticsMessageList(final int pageNo){
        // Identical to the system list except for the model call and the item type,
        // LogisticsMessageInfo, which reaches the same getMessageListSucceed callback.
        addSubscription(mModel.getLogisticsMessageList(pageNo+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<LogisticsMessageInfo>>() {
                    @Override
                    public void onStart() {
                        if(pageNo==1){
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                        if(e instanceof NoMoreDataException){
                            getView().getMessageListSucceed(null);
                        }else{
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<LogisticsMessageInfo> logisticsMessageInfoList) {
                        getView().getMessageListSucceed(logisticsMessageInfoList);
                    }
                }));
    }
}
