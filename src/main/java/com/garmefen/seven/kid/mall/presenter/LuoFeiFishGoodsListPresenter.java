/*
 * Loads one page of the selected-goods list for ILuoFeiFishGoodsListView, fetching on the IO
 * scheduler and reporting on the main thread. The page number decides whether a blocking loading
 * dialog appears. A NoMoreDataException is turned into a null list, so the view can treat it as
 * the end of paging instead of as a failure.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.LuoFeiFishGoodsListModel;
import com.garmefen.seven.kid.mall.view.ILuoFeiFishGoodsListView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：罗飞精选
 */
public class LuoFeiFishGoodsListPresenter extends BasePresenter<ILuoFeiFishGoodsListView, LuoFeiFishGoodsListModel> {
    @Override
    protected LuoFeiFishGoodsListModel initModel() {
        return new LuoFeiFishGoodsListModel();
    }

    /**
     * 获取罗飞精选商品列表
     */
    public void getLuoFeiFishGoodsList(final int pageNo){
        // pageNo is sent to the model as a string, for example 3 becomes "3". It is final so that
        // onStart can read it.
        addSubscription(mModel.getLuoFeiFishGoodsList(pageNo+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<LuoFeiFishGoodsInfo>>() {
                    @Override
                    public void onStart() {
                        // Only page 1 shows the dialog. Later pages rely on the load-more
                        // indicator, which both onCompleted and onError end.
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
                            // A null list tells the view there are no more items, while other
                            // errors show their message instead.
                            getView().getGoodsListSucceed(null);
                        }else{
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<LuoFeiFishGoodsInfo> list) {
                        getView().getGoodsListSucceed(list);
                    }
                }));
    }

}
