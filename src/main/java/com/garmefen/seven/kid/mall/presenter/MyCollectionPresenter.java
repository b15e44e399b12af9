/*
 * Loads a collection list of a given type and deletes single collection entries through
 * MyCollectionModel, running requests on the IO scheduler with callbacks on the main thread. An
 * empty result always ends in setCollectionlistnull, whether it is signalled by
 * NoMoreDataException or by a list with no entries. This gives the view one empty-state path.
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.CollectionInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.MyCollectionModel;
import com.garmefen.seven.kid.mall.view.MyCollectionView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectionPresenter extends BasePresenter<MyCollectionView, MyCollectionModel> {


    /**
     * 初始化Model对象
     */
    @Override protected MyCollectionModel initModel() {
        return new MyCollectionModel();
    }

    /**
     * MyCollection页的列表请求
     */
    public void getCollectionlist(String type) {
        // Only the loading view is dismissed here. No onStart is overridden to show it.
        addSubscription(mModel.getCollectionlist(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectionInfo>() {
                    @Override public void onCompleted() {
                        getView().dismissLoadingView();
                    }

                    @Override public void onError(Throwable e) {
                        getView().dismissLoadingView();
                        if (e instanceof NoMoreDataException) {
                            getView().setCollectionlistnull();
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override public void onNext(CollectionInfo collections) {
                        // A non-empty collection_list, such as one with 2 entries, goes to
                        // setCollectionlist. Size 0 takes the same empty path as
                        // NoMoreDataException.
                        if (collections.getCollection_list().size() > 0) {
                            getView().setCollectionlist(collections);
                        } else {
                            getView().setCollectionlistnull();
                        }

                    }
                }));
    }

    /**
     * 删除收藏信息
     */
    public void deleteInfomation(final String id) {
        // TextUtils.isEmpty is true for a null or zero-length id. Such calls show a toast and
        // return before any request is made or any dialog is shown.
        if(TextUtils.isEmpty(id)){
            getView().showToast("id can not be null");
            return;
        }
        addSubscription(mModel.deleteInfomation(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override public void onStart() {
                        super.onStart();
                        getView().showLoadingDialog();
                    }

                    @Override public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override public void onNext(String s) {
                        // The server's string is ignored. The id captured from the call is passed
                        // back so the view knows which entry was deleted.
                        getView().deleteSuccess(id);
                    }
                }));
    }
}
