/*
 * Serves the shopping cart screen: it loads the cart, changes quantities, deletes items, prepares
 * order submission, fetches item counts and recommendations, and adds goods. Each public method
 * gets an Observable from ShopCartModel, runs it on the IO scheduler, observes on the Android main
 * thread and registers the Subscription through addSubscription, so every view callback runs on
 * the UI thread. No method here opens a loading dialog or loading view. Several of them dismiss
 * these on completion, so opening them is left to the caller. Errors show as a toast of the
 * exception message, except when the cart has no data.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.entity.GoodsCartInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.ShopCartModel;
import com.garmefen.seven.kid.mall.view.IShopCartView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCartPresenter extends BasePresenter<IShopCartView, ShopCartModel> {
    @Override
    protected ShopCartModel initModel() {
        return new ShopCartModel();
    }


    /**
     * A NoMoreDataException from the model is treated as an empty cart, not as a failure. The view
     * gets an empty ArrayList through the normal success callback, so the empty case takes the
     * same path as a real result. Both the dialog and the loading view are dismissed on either
     * terminal path.
     */
    public void getShopCartData() {
        addSubscription(mModel.getShopCartData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ShopCartInfo>>() {
                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().dismissLoadingView();
                        if (e instanceof NoMoreDataException) {
                            getView().getShopCartDataSucceed(new ArrayList<ShopCartInfo>());
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<ShopCartInfo> shopCartInfoList) {
                        getView().getShopCartDataSucceed(shopCartInfoList);
                    }
                }));
    }

    /**
     * position and num are final because the anonymous Subscriber captures them. On success the
     * view is told which row changed and its new quantity, using the value that was sent rather
     * than anything in the server's reply. On failure only a toast is shown, and nothing here puts
     * back the quantity that was displayed before.
     */
    public void updateShopCart(final int position, String cartId,String gcId, final String num,String skuId,String priceWays) {
        addSubscription(mModel.updateShopCart(cartId,gcId,num,skuId,priceWays)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String str) {
                        getView().setShopCartGoodsNumSucceed(position, num);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * The server's reply string is ignored. deleteShopCartGoodsSucceed takes no argument, so this
     * call does not tell the view which item was removed.
     */
    public void deleteShopCart(String id) {
        addSubscription(mModel.deleteShopCart(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(String str) {
                        getView().deleteShopCartGoodsSucceed();

                    }
                }));
    }

    /**
     * ids reaches the model as a single string. The SubmitOrderInfo it produces is handed to
     * getSubmitOrderInfoSucceed.
     */
    public void getSubmitOrderInfo(String ids) {
        addSubscription(mModel.getSubmitOrderInfo(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitOrderInfo>() {
                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(SubmitOrderInfo submitOrderInfo) {
                        getView().getSubmitOrderInfoSucceed(submitOrderInfo);
                    }
                }));
    }

    /**
     * Sends the cart's goods list to the model and calls getCartCountListSucceed once for each
     * CartCountListInfo list that is emitted.
     */
    public void getCartCountList(List<ShopCartInfo.GoodsListBean> goodsList) {
        addSubscription(mModel.getCartCountList(goodsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CartCountListInfo>>() {
                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CartCountListInfo> countListInfoList) {
                        getView().getCartCountListSucceed(countListInfoList);
                    }
                }));
    }

    /**
     * gcId is the only key for the recommendations, and the emitted list goes to the view
     * unchanged.
     */
    public void getRecommendList(String gcId) {
        addSubscription(mModel.getRecommendList(gcId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GoodsCartInfo>>() {
                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(List<GoodsCartInfo> goodsCartInfoList) {
                        getView().getRecommendListSucceed(goodsCartInfoList);

                    }
                }));
    }

    /**
     * Makes the same model call as StorePresenter.addShoppingcar. On success a fixed confirmation
     * toast is shown before addShoppingcarSucceed, whatever the reply string says.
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
                        getView().addShoppingcarSucceed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


}
