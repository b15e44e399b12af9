/*
 * Feeds the search-history screen with hot keywords and a paged list of recommended items. Both
 * requests run on the IO scheduler and report on the Android main thread. Neither opens a loading
 * dialog, yet both close one on either terminal event. The recommendation request also ends the
 * view's refresh state and treats NoMoreDataException as an empty success.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.HotKeywordInfo;
import com.garmefen.seven.kid.mall.entity.SearchRecommenInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.SearchHistoryModel;
import com.garmefen.seven.kid.mall.view.ISearchHistoryView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHistoryPresenter extends BasePresenter<ISearchHistoryView, SearchHistoryModel> {
    @Override
    protected SearchHistoryModel initModel() {
        return new SearchHistoryModel();
    }

    public void hotKeyword() {
        // onStart only calls super, so the dialog closed below is never one this request opened.
        addSubscription(mModel.hotKeyword().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<HotKeywordInfo>>() {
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
            public void onNext(List<HotKeywordInfo> hotKeywordInfoList) {
                // The keyword list is passed to the view unchanged.
                getView().hotKeywordSucceed(hotKeywordInfoList);
            }
        }));
    }


    /**
     * 热销搜索推荐
     *
     * @param pageSize
     * @param pageNum
     */
    public void searchRecommend(String pageSize, int pageNum) {
        // pageSize is a String and pageNum an int, forwarded to the model in that order.
        addSubscription(mModel.searchRecommend(pageSize, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SearchRecommenInfo.SearchRecommen>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                getView().dismissLoadingDialog();
                // refreshComplete runs on completion and on error, so the refresh state ends
                // either way.
                getView().refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().refreshComplete();
                if (e instanceof NoMoreDataException) {
                    // NoMoreDataException is reported as a success with a null list, so only other
                    // errors reach the user as toasts.
                    getView().searchRecommendSucceed(null);
                } else {
                    getView().showToast(e.getMessage());
                }

            }

            @Override
            public void onNext(List<SearchRecommenInfo.SearchRecommen> searchRecommenList) {
                getView().searchRecommendSucceed(searchRecommenList);
            }
        }));
    }

}
