/*
 * Loads the bound and not-bound store lists, binds a store and saves a store order, each through
 * MoreStoreModel on the IO scheduler with results delivered on the main thread. Every request
 * hides the view's loading dialog when it ends and forwards its result to one matching view
 * callback. For the two list requests, NoMoreDataException is treated as an empty result: the list
 * callback receives null instead of a toast. Other errors show their message.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.MoreStoreHotInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.MoreStoreModel;
import com.garmefen.seven.kid.mall.view.IMoreStoreView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreStorePresenter extends BasePresenter<IMoreStoreView, MoreStoreModel> {

    @Override
    protected MoreStoreModel initModel() {
        return new MoreStoreModel();
    }

    public void getBindList() {
        addSubscription(mModel.getBindList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<MoreStoreInfo>>() {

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
                        getView().onListDataError();
                        // Every failure dismisses the dialog and calls onListDataError. Only after
                        // that does the NoMoreDataException check turn the end of data into
                        // getBindStoreSucceed(null).
                        if (e instanceof NoMoreDataException) {
                            getView().getBindStoreSucceed(null);
                        } else getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<MoreStoreInfo> list) {
                        getView().getBindStoreSucceed(list);
                    }
                }));
    }

    /**
     * page is final so the anonymous subscriber can read it. Page 1 is the only one that shows the
     * loading dialog, so later pages load without blocking the screen.
     */
    public void getNotBindList(final int page) {
        addSubscription(mModel.getNotBindList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<MoreStoreHotInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (page == 1) getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and failure both call loadMoreComplete, so the view's
                        // load-more state is reset on every terminal event.
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                        if (e instanceof NoMoreDataException) {
                            // Running out of pages is reported as a null list, which lets the view
                            // tell the end of the data apart from a page of results.
                            getView().getNotBindStoreSucceed(null);
                        } else getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<MoreStoreHotInfo> list) {
                        getView().getNotBindStoreSucceed(list);
                    }
                }));
    }

    /**
     * position is carried through unchanged and returned with the server string, so the view can
     * update the item that was bound.
     */
    public void bindMember(String store_id, final int position) {
        addSubscription(mModel.bindMember(store_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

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
                        getView().bindMemberSucceed(s, position);
                    }
                }));
    }

    /**
     * ids is passed to the model as given. The response string goes to attentionStoreSortSucceed,
     * and failures show a toast.
     */
    public void myAttentionStoreSort(String ids) {
        addSubscription(mModel.myAttentionStoreSort(ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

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
                        getView().attentionStoreSortSucceed(s);
                    }
                }));
    }
}
