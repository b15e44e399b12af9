/*
 * Loads a paged list of live entries and logs into a chosen entry through LiveModel, reporting to
 * LiveView. getLiveList drives the loading view and the load-more state, while loginLive reports
 * only a success callback or a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AliveInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.LiveModel;
import com.garmefen.seven.kid.mall.view.LiveView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivePresenter extends BasePresenter<LiveView, LiveModel> {
    @Override
    protected LiveModel initModel() {
        return new LiveModel();
    }

    /**
     * pageNo is forwarded unchanged; this presenter keeps no paging state, so the caller tracks
     * which page to request.
     */
    public void getLiveList(int pageNo){
        addSubscription(mModel.getLiveList(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AliveInfo>>() {

                    @Override
                    public void onCompleted() {
                        // On completion both the loading view and the load-more indicator are
                        // ended; onError below ends only the loading view.
                        getView().dismissLoadingView();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingView();
                        // A NoMoreDataException is reported as a successful null list rather than
                        // a toast, so LiveView must accept null in getLiveListSucceed.
                        if (e instanceof NoMoreDataException) {
                            getView().getLiveListSucceed(null);
                        }else {
                            getView().showToast(e.getMessage());
                        }

                    }

                    @Override
                    public void onNext(List<AliveInfo> aliveInfos) {
                        getView().getLiveListSucceed(aliveInfos);
                    }
                }));
    }

    /**
     * id goes to the model as is; the resulting LoginLiveInfo is passed to loginLiveWin, and no
     * loading UI is touched either way.
     */
    public void loginLive(String id){
        addSubscription(mModel.loginLive(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginLiveInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginLiveInfo loginLiveInfo) {
                        getView().loginLiveWin(loginLiveInfo);
                    }
                }));
    }
}
