/*
 * Feeds the home page from HomePageModel. Each public method issues one independent request, runs
 * it on the io scheduler and hands its result to a matching HomePageView callback on the main
 * thread. No request opens a loading dialog and the presenter holds no fields, so the methods can
 * be called in any order or together. Only the recommended-goods and index requests call
 * refreshComplete, and the goods list turns NoMoreDataException into a null list rather than a
 * toast. The remaining five requests have empty onError handlers, so a failure there leaves the
 * view as it was.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.ActivityWarningInfo;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HongbaoInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;
import com.garmefen.seven.kid.mall.entity.LuckyInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.HomePageModel;
import com.garmefen.seven.kid.mall.view.HomePageView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户登陆与主页面
 */
public class HomePagePresenter extends BasePresenter<HomePageView, HomePageModel> {
    @Override
    protected HomePageModel initModel() {
        return new HomePageModel();
    }

    /**
     * 获取推荐商品集合
     *
     * @param page 几页
     */
    public void getRecommendGoodsList(String page) {
        // refreshComplete runs on both terminal paths, so the refresh state ends whether the page
        // loads or fails.
        addSubscription(mModel.getRecommendGoodsList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GoodsInfo>>() {
                    @Override
                    public void onCompleted() {
                        getView().refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().refreshComplete();
                        // NoMoreDataException is not treated as an error: the view gets
                        // bindRecommendGoodsList(null) instead of a toast, so that method must
                        // accept null.
                        if(e instanceof NoMoreDataException){
                            getView().bindRecommendGoodsList(null);
                        }else{
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<GoodsInfo> result) {
                        getView().bindRecommendGoodsList(result);
                    }
                }));

    }

    /**
     * 添加到购物车
     *
     * @param goodsId  商品id
     * @param specId   规格id
     */
    public void addToShopCart(String goodsId, String specId) {
        // Both trailing arguments to updateShopCart are the constant "1", so every call from here
        // sends the same values for them; only goodsId and specId vary.
        addSubscription(mModel.updateShopCart(goodsId, specId, "1","1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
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
                    public void onNext(String result) {
                        // The result String is ignored, and any emission counts as a successful
                        // add.
                        getView().addToShopCartSuccess();
                    }
                }));
    }

    /**
     * 获取首页的数据
     */
    public void getIndexTotal(){
        // refreshComplete is called only from onError here, not from onCompleted as in
        // getRecommendGoodsList. A successful load just hands its data to getIndexTotalData.
        addSubscription(mModel.getIndexTotal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<IndexTotalInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().refreshComplete();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(IndexTotalInfo result) {
                        getView().getIndexTotalData(result);
                    }
                }));
    }

    /**
     * 检查版本
     */
    public void checkVersion(){
        // The empty onError swallows failures, so a failed version check shows nothing and
        // checkVerison is not called.
        addSubscription(mModel.checkVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VersionInfo versionInfo) {
                        getView().checkVerison(versionInfo);
                    }
                }));
    }

    /**
     * 获取红包活动
     */
    public void getHongbaoActivity(){
        // This follows the same pattern as checkVersion: only a successful HongbaoInfo reaches the
        // view, and failures are dropped.
        addSubscription(mModel.getHongbaoActivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HongbaoInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HongbaoInfo result) {
                        getView().getHongbao(result);
                    }
                }));
    }

    /**
     * 获取红包金额
     */
    public void getHongbaoMoney() {
        // The model is asked through getLuckyMoney, and the LuckyInfo result goes to the view's
        // getLuckyMoney; errors are discarded.
        addSubscription(mModel.getLuckyMoney().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LuckyInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LuckyInfo result) {
                        getView().getLuckyMoney(result);
                    }
                }));
    }

    /**
     * 活动预警
     */
    public void getActivityWarning(){
        // Failures are ignored, and only a received ActivityWarningInfo is passed on to the view.
        addSubscription(mModel.getActivityWarning().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ActivityWarningInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ActivityWarningInfo result) {
                        getView().getActivityWarning(result);
                    }
                }));
    }

    /**
     * 获取首页广告
     */
    public void getHomeAdPopu(){
        // As with the other requests that ignore errors, a failed ad request leaves the view
        // untouched, while an AdInfo result goes straight to getHomeAdSuccess.
        addSubscription(mModel.getHomeAdPopu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdInfo result) {
                        getView().getHomeAdSuccess(result);
                    }
                }));
    }

}
