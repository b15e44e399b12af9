/*
 * Drives the goods detail screen through CommodityIntroduceModel: each public method starts one
 * request, runs the model work on the RxJava io scheduler, delivers callbacks on the Android main
 * thread and passes the result to a matching CommodityIntroduceView method. Every request is
 * registered through addSubscription, and the presenter keeps no fields of its own, so the
 * requests are independent and may be called in any order. Failures always surface as a toast of
 * the exception message. Only the goods-info and addSubGoods requests show and close the loading
 * dialog.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.CheckEnterPageInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.SubGoodsInfo;
import com.garmefen.seven.kid.mall.model.CommodityIntroduceModel;
import com.garmefen.seven.kid.mall.view.CommodityIntroduceView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品显示页presenter
 */
public class CommodityIntroducePresenter extends BasePresenter<CommodityIntroduceView, CommodityIntroduceModel>{
    /**
     * Creates a new CommodityIntroduceModel, with no arguments, for the base presenter.
     */
    @Override
    protected CommodityIntroduceModel initModel() {
        return new CommodityIntroduceModel();
    }

    /**
     * 获取商品信息
     * @param isLoading  加载框
     * @param goodsId 商品Id
     * @param storeId 店铺Id
     * @param user_id 用户Id
     */
    public void getCommodityIntroduce(final Boolean isLoading, String goodsId , String storeId , String user_id){
        // subscribeOn moves the model call onto the io pool, while observeOn brings every callback
        // below back to the main thread, so the view is touched from the UI thread.
        addSubscription(mModel.getCommodityIntroduce(goodsId, storeId, user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GoosDetailSecondInfo>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        // isLoading is a boxed Boolean that this test unboxes, so a null value
                        // would throw NullPointerException. onStart runs synchronously on the
                        // thread that called getCommodityIntroduce, before the request begins, so
                        // the dialog is shown from the caller's thread rather than through
                        // observeOn.
                        if(isLoading){
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted and onError are mutually exclusive terminal events, so the
                        // dismiss runs once per request either way, and it runs even when
                        // isLoading was false.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GoosDetailSecondInfo info) {
                        getView().setCommodityIntroduce(info);
                    }
                }));
    }

    /**
     * 商品收藏
     * @param goodsId 商品Id
     * @param token 标识
     */
    public void doColletion(String goodsId , String token){
        // Collecting shows no loading dialog. The returned String is not inspected, so any
        // emission counts as success and triggers successCollection.
        addSubscription(mModel.doCollection(goodsId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        getView().successCollection();
                    }
                }));
    }

    /**
     * 添加商品到购物车
     * @param goodsId  商品id
     * @param specId  规格id
     * @param quantity 商品数目
     * @param user_id 用户Id
     * @param token 标识
     * @param hbType 是否红包购买
     */
    public void addShoppingcar(String goodsId , String specId ,String quantity ,String user_id ,String token,String hbType){
        // All six values, including quantity and hbType, go to the model as strings with no checks
        // here.
        addSubscription( mModel.addShoppingcar(goodsId, specId, quantity, user_id, token,hbType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        // The result text is ignored: each emission shows the fixed confirmation
                        // toast and then asks the view to refresh.
                        getView().showToast("已放进购物车");
                        getView().refresh();
                    }
                }));
    }

    /**
     * 获取购物车中商品数目
     * @param userId 用户Id
     */
    public void getGoodsNum(String userId){
        // Fetches the cart count for userId without a dialog. On error only a toast appears, and
        // getCarGoodsNum is not called.
        addSubscription( mModel.getGoodsNum(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CarNumInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CarNumInfo result) {
                        getView().getCarGoodsNum(result);
                    }
                }));
    }

    /**
     * 查看进入那些页面受限制
     * @param viewID 按钮
     */
    public void checkEnterPage(final int viewID){
        // viewID is final so that the anonymous subscriber can capture it. The view gets it back
        // together with the CheckEnterPageInfo, which ties each reply to the button that asked.
        addSubscription( mModel.checkEnterPage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CheckEnterPageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CheckEnterPageInfo info) {
                        getView().checkEnterPage(info , viewID);
                    }
                }));
    }

    /**
     * Sends the addSubGoods request for goodsId and user_id with the loading dialog always shown,
     * then passes the SubGoodsInfo to subSucess. Errors close the dialog and show a toast.
     */
    public void addSubGoods(String goodsId , String user_id){
        addSubscription(mModel.addSubGoods(goodsId, user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber <SubGoodsInfo>() {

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
                    public void onNext(SubGoodsInfo result) {
                        getView().subSucess(result);
                    }
                }));
    }
}
