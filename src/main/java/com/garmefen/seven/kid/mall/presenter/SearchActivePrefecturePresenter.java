/*
 * Loads paged goods and store lists for an activity area and adds items to the shopping cart. Each
 * request runs on the IO scheduler and reports on the Android main thread. The two list requests
 * share one shape: they open no loading view, both terminal paths end load-more and hide the
 * loading view, and a NoMoreDataException becomes a success callback with a null list instead of
 * an error toast. The cart request reports only through toasts.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.SearchActivePrefectureModel;
import com.garmefen.seven.kid.mall.view.ISearchActivePrefectureView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivePrefecturePresenter extends BasePresenter<ISearchActivePrefectureView, SearchActivePrefectureModel> {
    @Override
    protected SearchActivePrefectureModel initModel() {
        return new SearchActivePrefectureModel();
    }

    /**
     * 获取商品列表
     *
     * @param acttivity_id 促销id
     * @param sort         类型
     * @param order        升序降序
     * @param price_from   最小金额
     * @param price_to     最大金额
     * @param c_id         分类id
     * @param pageNum      页码
     * @param pageSize     每页数量
     */
    public void getProvinceGoodsList(String acttivity_id, String sort, String order, String price_from, String price_to, String c_id, String pageNum, String pageSize) {
        // All eight filter and paging values are forwarded as strings in the given order; pageNum
        // and pageSize are not checked here.
        addSubscription(mModel.getProvinceGoodsList(acttivity_id, sort, order, price_from, price_to, c_id, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<List<GoodsActiveInfo>>() {
            @Override
            public void onCompleted() {
                // loadMoreComplete and dismissLoadingView run on both completion and error, so the
                // load-more state ends whichever way the request finishes.
                getView().loadMoreComplete();
                getView().dismissLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().loadMoreComplete();
                getView().dismissLoadingView();
                // Running out of pages arrives as a NoMoreDataException. Passing null to the
                // success callback lets the view treat it as the end of the list, while any other
                // error becomes a toast.
                if(e instanceof NoMoreDataException){
                    getView().getProvinceGoodsListSuccess(null);
                }else {
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(List<GoodsActiveInfo> goodsActiveInfoList) {
                // Each emitted page goes to the view as received, with no filtering here.
                getView().getProvinceGoodsListSuccess(goodsActiveInfoList);
            }
        }));
    }


    /**
     * 获取门店商品列表
     *
     * @param promotion_company_commonid 促销对应的商品信息
     * @param pageSize                   请求数量
     * @param pageNum                    请求页码
     * @param self_address_id            自提门店id
     * @param longitude                  经度
     * @param latitude                   纬度
     * @param zitiType                   自提还是配送
     */
    public void getStoreList(String promotion_company_commonid, String pageSize,
                                   String pageNum, String self_address_id, String longitude, String latitude, String zitiType,String promotion_company_activity_id) {
        // The eight values go to the model in this order, with the activity id appended last; the
        // callbacks mirror getProvinceGoodsList except for the list type.
        addSubscription(mModel.getStoreList(promotion_company_commonid, pageSize, pageNum, self_address_id, longitude, latitude, zitiType,promotion_company_activity_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<StoreNewInfo>>() {


            @Override
            public void onCompleted() {
                getView().loadMoreComplete();
                getView().dismissLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().loadMoreComplete();
                getView().dismissLoadingView();
                // Same end-of-data rule as the goods list: a NoMoreDataException yields
                // getStoreListSucceed(null) instead of a toast.
                if(e instanceof NoMoreDataException){
                    getView().getStoreListSucceed(null);
                }else {
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(List<StoreNewInfo> storeNewInfo) {
                getView().getStoreListSucceed(storeNewInfo);
            }
        }));
    }

    /**
     * 加入购物车
     *
     * @param com_id    门店id
     * @param goods_id  商品id
     * @param quantity  商品数量
     * @param mYFlag    加入类型（0电商，1门店）
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void addShoppingcar(String com_id, String goods_id, String quantity,
                                     String mYFlag, String longitude, String latitude) {
        // The six values are forwarded as given; this request neither shows nor hides a loading
        // view or dialog.
        addSubscription(mModel.addShoppingcar(com_id, goods_id, quantity, mYFlag, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<String>() {
                    // Completion needs no work because onNext has already reported success.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // Success shows a fixed confirmation text, and the String returned by the
                        // model is not used.
                        getView().showToast("加入成功");
                    }
                }));
    }
}
