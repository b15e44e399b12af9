/*
 * Loads paged goods and store lists for an activity, filtered by province, city, district, variety
 * and sort order, loads a city's districts, and adds goods to the cart. Each method gets an
 * Observable from SearchActivePrefectureModel, runs it on an IO thread, delivers results on the
 * main thread and registers the subscription through addSubscription. Results reach the view
 * through its success callbacks. A NoMoreDataException is not toasted. The two list requests call
 * loadMoreComplete and dismissLoadingView however they end.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.NewAreaInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.SearchActivePrefectureModel;
import com.garmefen.seven.kid.mall.view.IActivePrefectureView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动专区：按地区和品种查商品、门店，加入购物车。The same requests as the search screen, without a
 * keyword.
 */
public class ActivePrefecturePresenter extends BasePresenter<IActivePrefectureView, SearchActivePrefectureModel> {
    @Override
    protected SearchActivePrefectureModel initModel() {
        return new SearchActivePrefectureModel();
    }

    /**
     * 获取活动商品列表
     */
    public void getProvinceGoodsList(String active_id, String province_id, String v_id, String sort, String page, String city_id, String district_id) {
        // No keyword on this screen, so null is passed and the model leaves it out of the request.
        addSubscription(mModel.getProvinceGoodsList(active_id, province_id, v_id, sort, page, null, city_id, district_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GoodsActiveInfo>>() {
                    // onCompleted and onError are exclusive end events, so both must stop the
                    // load-more footer and the loading view; dropping either would leave a spinner
                    // after that kind of ending.
                    @Override
                    public void onCompleted() {
                        getView().loadMoreComplete();
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadMoreComplete();
                        getView().dismissLoadingView();
                        // 没有更多数据时交给view一个null列表，不提示错误
                        if (e instanceof NoMoreDataException) {
                            // getProvinceGoodsListSuccess is called with null here, so it must
                            // accept null as well as a real list.
                            getView().getProvinceGoodsListSuccess(null);
                        } else {
                            // Any other failure is toasted with the exception's message, and the
                            // view gets no list callback for this page.
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<GoodsActiveInfo> goodsActiveInfoList) {
                        // Runs on the main thread because of observeOn, so the view may update its
                        // widgets directly.
                        getView().getProvinceGoodsListSuccess(goodsActiveInfoList);
                    }
                }));
    }

    /**
     * 获取活动门店列表
     */
    public void getStoreList(String active_id, String province_id, String v_id, String sort, String page, String city_id, String district_id) {
        // Same flow as the goods list: the keyword slot is again passed as null, and stores come
        // back instead of goods.
        addSubscription(mModel.getStoreList(active_id, province_id, v_id, sort, page, null, city_id, district_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StoreNewInfo>>() {
                    @Override
                    public void onCompleted() {
                        getView().loadMoreComplete();
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadMoreComplete();
                        getView().dismissLoadingView();
                        if (e instanceof NoMoreDataException) {
                            // As with goods, the end of data reaches getStoreListSucceed as null
                            // rather than as a toast.
                            getView().getStoreListSucceed(null);
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<StoreNewInfo> storeNewInfoList) {
                        getView().getStoreListSucceed(storeNewInfoList);
                    }
                }));
    }

    /**
     * 加入购物车
     */
    public void addShoppingcar(String goodsid, String goods_spec_id, String num, String shopping_type, String buyStoreid, String goodsType) {
        // The server's string reply is ignored and a fixed message is shown instead; neither the
        // loading view nor the load-more state is touched.
        addSubscription(mModel.addShoppingcar(goodsid, goods_spec_id, num, shopping_type, buyStoreid, goodsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        getView().showToast("加入成功");
                    }
                }));
    }

    /**
     * 获取城市下的区县
     */
    public void getCityGetDistrict(String active_id, String city_id) {
        // Loads the districts of one city within the activity; the view hears only about success
        // or about real errors.
        addSubscription(mModel.getCityGetDistrict(active_id, city_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NewAreaInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A NoMoreDataException is swallowed with no view callback, so the view
                        // keeps whatever district list it already had.
                        if (!(e instanceof NoMoreDataException)) {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<NewAreaInfo> result) {
                        getView().getCityGetDistrictSucceed(result);
                    }
                }));
    }
}
