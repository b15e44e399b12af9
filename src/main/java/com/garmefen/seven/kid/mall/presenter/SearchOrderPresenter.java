/*
 * Manages the stored order-search keywords through MyOrderModel: one request clears them and
 * another loads them. Both run on the IO scheduler and report to the view on the Android main
 * thread. On error, each closes the dialog first and then shows the message as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.SearchInfo;
import com.garmefen.seven.kid.mall.model.MyOrderModel;
import com.garmefen.seven.kid.mall.view.ISearchOrderView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchOrderPresenter extends BasePresenter<ISearchOrderView, MyOrderModel> {
    @Override
    protected MyOrderModel initModel() {
        return new MyOrderModel();
    }

    /**
     * 清空搜索订单关键词
     */
    public void clearSearchOrderKeyword() {
        // A loading dialog covers the clear request from its start until either terminal event.
        addSubscription(mModel.clearSearchOrderKeyword().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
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
            public void onNext(String s) {
                // The model's String result is ignored; the view is only told that the keywords
                // were cleared.
                getView().clearSearchOrderKeyword();
            }
        }));
    }


    /**
     * 获取搜索订单关键词
     */
    public void getSearchOrderList() {
        // Loading the keywords opens no dialog in onStart, though both terminal paths still
        // dismiss one.
        addSubscription(mModel.getSearchOrderList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SearchInfo>>() {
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
            public void onNext(List<SearchInfo> searchInfoList) {
                // The keyword list goes to the view unchanged.
                getView().getSearchOrderKeywordSucceed(searchInfoList);
            }
        }));
    }
}
