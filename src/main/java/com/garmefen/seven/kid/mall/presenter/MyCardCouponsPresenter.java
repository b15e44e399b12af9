/*
 * Requests one page of the member's card coupons through MyCardCouponsModel and passes the list to
 * the view on the main thread. The loading view and load-more state are finished on every terminal
 * event.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.MyCardCouponsModel;
import com.garmefen.seven.kid.mall.view.MyCardCouponsView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCardCouponsPresenter extends BasePresenter<MyCardCouponsView, MyCardCouponsModel> {
    /**
     * 初始化Model对象
     */
    @Override protected MyCardCouponsModel initModel() {
        return new MyCardCouponsModel();
    }

    /** 获取我的卡券列表 */
    public void getCardCounponsList(String member_id, final int page) {
        // page is converted by concatenation, so 3 becomes "3". No onStart is overridden, so this
        // method only dismisses the loading view and never shows it. NoMoreDataException becomes
        // setMyCardCouponsData(null), which the view gets instead of a toast. Other errors show
        // their message.
        addSubscription(mModel.getCardCounponsList(member_id, page + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MyCardCouponsInfo>>() {
                    @Override public void onCompleted() {
                      getView().dismissLoadingView();
                        getView().loadMoreComplete();
                    }

                    @Override public void onError(Throwable e) {

                        getView().loadMoreComplete();
                        getView().dismissLoadingView();
                        if (e instanceof NoMoreDataException) {
                            getView().setMyCardCouponsData(null);
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override public void onNext(List<MyCardCouponsInfo> mList) {
                        getView().setMyCardCouponsData(mList);
                    }
                }));
    }
}
