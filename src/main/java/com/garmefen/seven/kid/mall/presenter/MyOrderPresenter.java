/*
 * Drives the order screens: each public method asks MyOrderModel for an Observable, runs it on the
 * RxJava IO scheduler, delivers results on the Android main thread and turns them into MyOrderView
 * calls such as list data, refreshes, payment results or toasts. Every subscription is registered
 * through addSubscription from BasePresenter. The model's module_type field is shared state: most
 * methods write it just before building their request, with list and lookup calls writing an empty
 * string and order actions writing the caller's moduleType. Where a method shows a loading dialog
 * in onStart, it hides it in both onCompleted and onError, since RxJava delivers only one of those
 * two terminal events.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GoodsBean;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderAgainInfo;
import com.garmefen.seven.kid.mall.entity.OrderEwmInfo;
import com.garmefen.seven.kid.mall.entity.OrderGoodsNumInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.MyOrderModel;
import com.garmefen.seven.kid.mall.view.MyOrderView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderPresenter extends BasePresenter<MyOrderView, MyOrderModel> {

    @Override
    protected MyOrderModel initModel() {
        return new MyOrderModel();
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(String keyWord, int page) {
        // Writing an empty string overwrites any module_type left by an earlier order action such
        // as deleteOrder, so that value cannot carry into this list request.
        mModel.module_type = "";
        // subscribeOn(io) runs the model request off the UI thread and observeOn(mainThread)
        // brings every callback back to it, which the view calls below need; the same pair appears
        // in each method of this class.
        addSubscription(mModel.getOrderList(keyWord, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MyOrderInfo>>() {
                    @Override
                    public void onCompleted() {
                        // This subscriber has no onStart, so this method does not show the loading
                        // view it hides here; loadMoreComplete ends paging on both success and
                        // failure.
                        getView().dismissLoadingView();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingView();
                        getView().loadMoreComplete();
                        // NoMoreDataException is not reported as an error: the view receives an
                        // empty list instead of a toast.
                        if (e instanceof NoMoreDataException) {
                            getView().setMyOrderRecyclerViewData(new ArrayList<MyOrderInfo>());
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<MyOrderInfo> info) {
                        // Every goods item of every order is flagged with setIs_my_order(true)
                        // before the list reaches the view; a null goods list on any order would
                        // throw a NullPointerException in this loop.
                        for (MyOrderInfo order : info) {
                            List<GoodsBean> goodsList = order.getGoods_list();
                            for (GoodsBean goodsBean : goodsList) {
                                goodsBean.setIs_my_order(true);
                            }
                        }
                        getView().setMyOrderRecyclerViewData(info);
                    }
                }));
    }


    /**
     * 搜索订单列表
     */
    public void getSearchOrderList(String keyWord, int page) {
        // Same reset of the shared module_type field as in the plain list request.
        mModel.module_type = "";
        addSubscription(mModel.getSearchOrderList(keyWord, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MyOrderInfo>>() {

                    // Unlike getOrderList, the search shows a loading dialog from onStart and
                    // hides it in both terminal callbacks.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoadingDialog();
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
                        if (e instanceof NoMoreDataException) {
                            getView().setMyOrderRecyclerViewData(new ArrayList<MyOrderInfo>());
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<MyOrderInfo> info) {
                        // Search results go to the view as received, without the is_my_order flag
                        // that getOrderList sets on each goods item.
                        getView().setMyOrderRecyclerViewData(info);
                    }
                }));
    }


    /**
     * 删除订单
     */
    public void deleteOrder(String moduleType, String orderId) {
        // Order actions store the caller's moduleType in the shared model field before the request
        // is built, unlike the list queries, which clear it.
        mModel.module_type = moduleType;
        addSubscription(mModel.deleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                    public void onNext(String status) {
                        // The returned status string is ignored, and any emitted value triggers a
                        // refresh of the view.
                        getView().refresh();
                    }
                }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String moduleType, String orderId) {
        mModel.module_type = moduleType;
        addSubscription(mModel.cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                    public void onNext(String status) {
                        // As with deletion, only the arrival of a value matters, and the view
                        // refreshes.
                        getView().refresh();
                    }
                }));
    }


    /**
     * 确认收货
     */
    public void sureOrder(String moduleType, String orderId) {
        mModel.module_type = moduleType;
        addSubscription(mModel.sureOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                    public void onNext(String status) {
                        // Unlike delete and cancel, the status string is handed to the view
                        // instead of triggering a refresh.
                        getView().confirmOrderSucceed(status);
                    }
                }));
    }


    /**
     * 再次购买
     */
    public void getOrederAgain(String moduleType, String orderId) {
        mModel.module_type = moduleType;
        addSubscription(mModel.getOrederAgain(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderAgainInfo>() {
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
                    public void onNext(OrderAgainInfo info) {
                        // Only the cart string from OrderAgainInfo reaches the view, through
                        // getAgainSucceed.
                        getView().getAgainSucceed(info.getCart_str());
                    }
                }));
    }


    /**
     * 获取订单对应商品数量
     */
    public void getOrderNum() {
        mModel.module_type = "";
        addSubscription(mModel.getOrderNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderGoodsNumInfo>() {
                    // This request shows no loading UI, so completion needs no cleanup, and only
                    // errors surface, as a toast; getOrderewm and isHasPass follow the same
                    // pattern.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderGoodsNumInfo result) {
                        getView().setOrderNum(result);
                    }
                }));
    }


    /**
     * 获取订单二维码
     */
    public void getOrderewm(String orderId) {
        mModel.module_type = "";
        addSubscription(mModel.getOrderewm(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderEwmInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderEwmInfo result) {
                        getView().setOrderEwm(result);
                    }
                }));
    }

    /**
     * 是否有支付密码
     */
    public void isHasPass() {
        mModel.module_type="";
        addSubscription(mModel.isHasPass()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Integer status) {
                        // The Integer status is passed to the view unchanged, and the presenter
                        // does not interpret it.
                        getView().isHasPassSucceed(status);
                    }
                }));
    }


    /**
     * 余额支付
     */
    public void payBalance(String orderId, String password, final String orderAmount, int pay_type) {
        // The password and pay_type go to the model, while orderAmount is captured, which is why
        // it is final, only for the success callback. module_type is not written here.
        addSubscription(mModel.payBalance(orderId,password,pay_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                        // Failure is reported to the view first, then the dialog is dismissed and
                        // the error message is shown.
                        getView().balancePayFailure();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String status) {
                        // The view gets back the orderAmount that was passed in, not anything
                        // taken from the returned status string.
                        getView().balancePaySucceed(orderAmount);
                    }
                }));
    }


    /**
     * Same flow as payBalance, but using the model's payMergeBalance request; success and failure
     * reach the view through the same balancePaySucceed and balancePayFailure callbacks.
     */
    public void payMergeBalance(String orderId, String password, final String orderAmount, int pay_type) {
        addSubscription(mModel.payMergeBalance(orderId,password,pay_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                        getView().balancePayFailure();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String status) {
                        getView().balancePaySucceed(orderAmount);
                    }
                }));
    }


    /**
     * Fetches account centre information and passes only its account part to the view.
     */
    public void getCentreInfo(){
        addSubscription(mModel.getCentreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onStart();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                        // On failure the view still gets a getAccountInfoSuccess call, with null,
                        // so implementations must accept a null account.
                        getView().getAccountInfoSuccess(null);
                    }

                    @Override
                    public void onNext(InformationInfo informationInfo) {
                        getView().getAccountInfoSuccess(informationInfo.getAccount());
                    }
                }));
    }
}
