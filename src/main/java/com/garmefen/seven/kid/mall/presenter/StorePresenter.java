/*
 * Serves a store page: store details, the store's category lists, a paged goods list, adding goods
 * to the cart, following the store and the cart count. Each method gets an Observable from
 * StoreModel, subscribes on the IO scheduler, observes on the Android main thread and registers
 * the Subscription with addSubscription. No method here shows a loading indicator. getList and
 * getCartNum call loadMoreComplete on both success and failure. Most failures show as a toast of
 * the exception message. The paged list and the cart count show nothing on failure, and the
 * two-argument category query stays silent when it runs out of data.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassListInfo;
import com.garmefen.seven.kid.mall.entity.StoreDetail;
import com.garmefen.seven.kid.mall.entity.StoreGoodsnfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.StoreModel;
import com.garmefen.seven.kid.mall.view.StoreView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StorePresenter extends BasePresenter<StoreView, StoreModel> {
    @Override
    protected StoreModel initModel() {
        return new StoreModel();
    }


    /**
     * The emitted StoreDetail goes straight to getStoreDetailSuccess, and nothing is done on
     * completion.
     */
    public void getStoreDetail(String id) {
        addSubscription(mModel.getStoreDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StoreDetail>() {

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(StoreDetail agentInfoList) {
                        getView().getStoreDetailSuccess(agentInfoList);

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    /**
     * This one-argument overload produces StoreClassListInfo items. The two-argument overload
     * below adds a class filter, produces StoreClassInfo items and reports through a different
     * view callback.
     */
    public void getStoreClassList(String storeId) {
        addSubscription(mModel.getStoreClassList(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StoreClassListInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(List<StoreClassListInfo> agentInfoList) {
                        getView().getStoreClassListSuccess(agentInfoList);

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * A NoMoreDataException produces no output at all: neither a toast nor getStoreClassSuccess
     * fires, so the view receives nothing for a query with no more data. Any other error is shown
     * as a toast.
     */
    public void getStoreClassList(String storeId, String cls) {

        addSubscription(mModel.getStoreClassList(storeId, cls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StoreClassInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof NoMoreDataException))
                            getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<StoreClassInfo> agentInfoList) {
                        getView().getStoreClassSuccess(agentInfoList);

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * All seven arguments go to the model in the same order. On every outcome, whether the page
     * loads, comes back empty or fails, the loading view is dismissed and loadMoreComplete is
     * called. Errors, including a NoMoreDataException, produce no toast.
     */
    public void getList(String storeId, String keyWorld, String orderType1, String orderType2, int page, String platformCls, int pageSize) {
        addSubscription(mModel.getList(storeId, keyWorld, orderType1, orderType2, page, platformCls, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StoreGoodsnfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingView();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingView();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onNext(List<StoreGoodsnfo> agentInfoList) {
                        getView().getListSuccess(agentInfoList);

                    }
                }));
    }


    /**
     * Mirrors ShopCartPresenter.addShoppingcar but reports through addShoppingcarSuccess. The
     * fixed toast appears before that callback, and the reply string is not used.
     */
    public void addShoppingcar(String gcId, String skuId, String priceWays, String number, String storeId, String storeName) {
        addSubscription(mModel.addShoppingcar(gcId, skuId, priceWays, number, storeId, storeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String str) {
                        getView().showToast("加入成功");
                        getView().addShoppingcarSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * The server's reply is discarded, and bindMemberSuccess always receives the same fixed
     * message on success. Errors are shown as a toast.
     */
    public void bindMember(String storeId) {
        addSubscription(mModel.bindMember(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String str) {
                        getView().bindMemberSuccess("关注成功");
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * loadMoreComplete runs on completion and on error alike. Only an emitted CarNumInfo reaches
     * getCartNumSuccess, and a failure shows nothing to the user.
     */
    public void getCartNum() {
        addSubscription(mModel.getCartNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarNumInfo>() {
                    @Override
                    public void onCompleted() {
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onNext(CarNumInfo carNumInfo) {
                        getView().getCartNumSuccess(carNumInfo);

                    }
                }));
    }
}
