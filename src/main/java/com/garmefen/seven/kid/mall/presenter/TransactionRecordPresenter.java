/*
 * Loads the transaction record list through TransactionRecordModel on an IO thread and hands it to
 * TransactionRecordView on the main thread. The loading view is hidden whether the stream
 * completes or fails. A NoMoreDataException from the model is handled as an empty result, not as a
 * failure, so the view shows its empty state instead of a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.TransactionRecordInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.TransactionRecordModel;
import com.garmefen.seven.kid.mall.view.TransactionRecordView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionRecordPresenter extends BasePresenter<TransactionRecordView, TransactionRecordModel> {

    @Override
    protected TransactionRecordModel initModel() {
        return new TransactionRecordModel();
    }

    /**
     * 获取交易记录
     */
    public void getOrderCardCoupons() {
        // The request goes to mModel.getTransactionRecord(), and the emitted list is delivered to
        // setTransactionRecordData.
        addSubscription(
                mModel.getTransactionRecord()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<TransactionRecordInfo>>() {
                            @Override
                            public void onCompleted() {
                                getView().dismissLoadingView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Hiding the loading view before the branch means both the
                                // empty-state path and the toast path leave it closed.
                                getView().dismissLoadingView();
                                // Only NoMoreDataException counts as "no records"; any other
                                // exception, network errors included, surfaces its message as a
                                // toast.
                                if (e instanceof NoMoreDataException) {
                                    getView().setTransactionRecordEmpty();
                                } else {
                                    getView().showToast(e.getMessage());
                                }
                            }

                            @Override
                            public void onNext(List<TransactionRecordInfo> transactionRecordInfos) {
                                // The list is forwarded as received, with no filtering or sorting
                                // in the presenter.
                                getView().setTransactionRecordData(transactionRecordInfos);
                            }
                        })
        );
    }
}
