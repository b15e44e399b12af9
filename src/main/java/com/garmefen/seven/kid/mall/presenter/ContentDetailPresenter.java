/*
 * Loads goods details for the content detail screen. The model request runs on the io scheduler,
 * and its result reaches ContentDetailView on the main thread, with a toast of the exception
 * message on failure.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.model.ContentDetailModel;
import com.garmefen.seven.kid.mall.view.ContentDetailView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容详情页面
 */
public class ContentDetailPresenter extends BasePresenter<ContentDetailView,ContentDetailModel>{
    @Override
    protected ContentDetailModel initModel() {
        return new ContentDetailModel();
    }

    /**
     * 获取商品信息
     * @param goodsId 商品Id
     */
    public void getCommodityIntroduce( String goodsId ){
        // The stream is typed as Object, so the subscriber also takes Object and casts each item
        // in onNext.
        addSubscription(mModel.getCommodityIntroduce(goodsId).subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>(){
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
                 public void onNext(Object result) {
                     // Each emitted item must be a GoosDetailSecondInfo; any other type throws
                     // ClassCastException at this cast.
                     GoosDetailSecondInfo info = (GoosDetailSecondInfo)result;
                     getView().setCommodityIntroduce(info);
                 }
             }));
    }

}
