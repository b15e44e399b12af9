/*
 * Drives the activity page: fetches the activity's details, its cities, its varieties and a paged
 * goods list, and adds goods to the cart. Each request comes from IActivitiesModel, runs on an IO
 * thread and reports to the view on the main thread, with its subscription registered through
 * addSubscription. Only getInfo shows and hides a loading dialog; the other calls update the view
 * without one. In the city and variety requests a NoMoreDataException produces no callback at all.
 * In the goods request it produces a null list.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.ActiveCityInfo;
import com.garmefen.seven.kid.mall.entity.ActivitiesInfo;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.IActivitiesModel;
import com.garmefen.seven.kid.mall.view.IActivitiesView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动页：活动信息、活动地区、品种、商品列表和加入购物车。
 */
public class ActivitiesPresenter extends BasePresenter<IActivitiesView, IActivitiesModel> {
    @Override
    protected IActivitiesModel initModel() {
        return new IActivitiesModel();
    }

    /**
     * 获取活动信息
     */
    public void getInfo(String active_id) {
        addSubscription(mModel.getInfo(active_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ActivitiesInfo>() {
                    // In this RxJava version onStart runs synchronously on the calling thread
                    // before the request is subscribed, so the dialog is up before any IO work
                    // starts.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted is not called after an error, so onError has to dismiss the
                        // dialog as well.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // On failure getInfoSuccess is not called at all for this request.
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ActivitiesInfo activitiesInfo) {
                        getView().getInfoSuccess(activitiesInfo);
                    }
                }));
    }

    /**
     * 获取活动地区
     */
    public void getActiveCity(String active_id) {
        // The city list is loaded with no loading indicator, and success hands it straight to
        // getActiveCitySuccess.
        addSubscription(mModel.getActiveCity(active_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ActiveCityInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 没有地区时不提示
                        if (!(e instanceof NoMoreDataException)) {
                            // Only errors other than NoMoreDataException are toasted; in both
                            // error cases getActiveCitySuccess is not called.
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<ActiveCityInfo> activeCityInfos) {
                        getView().getActiveCitySuccess(activeCityInfos);
                    }
                }));
    }

    /**
     * 获取活动品种
     */
    public void getBrandVariety(String active_id) {
        // Same pattern as the cities, applied to the activity's varieties.
        addSubscription(mModel.getBrandVariety(active_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BrandVarietyInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 没有品种时不提示
                        if (!(e instanceof NoMoreDataException)) {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<BrandVarietyInfo> brandVarietyInfos) {
                        getView().getBrandVarietySuccess(brandVarietyInfos);
                    }
                }));
    }

    /**
     * 获取活动商品列表（分页）
     */
    public void getGoodsList(String active_id, String page) {
        // page is passed through exactly as the caller gives it; the presenter keeps no page
        // counter, so the view chooses which page to ask for next.
        addSubscription(mModel.getGoodsList(active_id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GoodsActiveInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 没有更多数据时交给view一个null列表，由view决定是否显示空页面
                        if (e instanceof NoMoreDataException) {
                            getView().getGoodsListSuccess(null);
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<GoodsActiveInfo> goodsActiveInfos) {
                        getView().getGoodsListSuccess(goodsActiveInfos);
                    }
                }));
    }

    /**
     * 加入购物车
     */
    public void addShoppingcar(String goodsid, String goods_spec_id, String num, String shopping_type, String buyStoreid, String goodsType) {
        // Any error here is toasted, including a NoMoreDataException, and success shows a fixed
        // message whatever string the server returns.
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
}
