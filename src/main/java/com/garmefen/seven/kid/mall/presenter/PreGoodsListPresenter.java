/*
 * Loads the pre-order goods list from PreGoodsModel on the IO scheduler and hands the
 * PreGoodsAllInfo result to PreGoodsListView on the main thread. The view's loading view is closed
 * on either terminal event; nothing here opens it.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.PreGoodsAllInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.PreGoodsModel;
import com.garmefen.seven.kid.mall.view.PreGoodsListView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreGoodsListPresenter extends BasePresenter<PreGoodsListView, PreGoodsModel> {

    @Override
    protected PreGoodsModel initModel() {
        return new PreGoodsModel();
    }

    public void getPreOrderList() {
        addSubscription(mModel.getPreOrderList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<PreGoodsAllInfo>() {
                            @Override
                            public void onCompleted() {
                                getView().dismissLoadingView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().dismissLoadingView();
                                // NoMoreDataException is treated as the expected end of the data:
                                // the loading view still closes, but no toast appears. Any other
                                // error shows its message.
                                if (!(e instanceof NoMoreDataException))
                                    getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(PreGoodsAllInfo preGoodsInfoList) {
                                getView().setPreGoodsListData(preGoodsInfoList);
                            }
                        })
        );
    }
}
