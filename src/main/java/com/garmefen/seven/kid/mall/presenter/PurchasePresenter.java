/*
 * Drives the order-filling screen. It fetches the priced order preview for cart items, a single
 * goods item or a merged bundle, along with shipping times and the member balance, then submits
 * the order and pays it from the balance. Each method builds its request from PurchaseModel, runs
 * it on the IO scheduler and reports to IPurchaseView on the main thread. All methods except
 * isHasPass open the loading dialog in onStart and close it in onCompleted or onError. The Rx
 * contract makes those two mutually exclusive, so the dialog closes once per finished request.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.entity.MemberBalanceInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.model.PurchaseModel;
import com.garmefen.seven.kid.mall.view.IPurchaseView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 填写订单Presenter
 */
public class PurchasePresenter extends BasePresenter<IPurchaseView, PurchaseModel> {
    /**
     * Creates the model used as mModel, returning a new PurchaseModel on each call.
     */
    @Override
    protected PurchaseModel initModel() {
        return new PurchaseModel();
    }

    /**
     * Builds the order preview from a cart-item id string, the chosen coupon, the address and the
     * pay type. It reports through the same getSubmitOrderInfoSucceed callback as the single-goods
     * overload, so the view receives a SubmitOrderInfo either way.
     */
    public void getSubmitOrderInfo(String cartItemIds, MyCardCouponsInfo mMyCardCouponsInfo, AddressInfo mAddressInfo, int payType) {
        addSubscription(
                mModel.getSubmitOrderInfo(cartItemIds, mMyCardCouponsInfo, mAddressInfo, payType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SubmitOrderInfo>() {
                            // In RxJava 1, onStart runs synchronously on the thread that calls
                            // subscribe, before any work is scheduled. The dialog therefore opens
                            // on the caller's thread, not on the IO or main scheduler, and calling
                            // from the main thread keeps this UI call there.
                            @Override
                            public void onStart() {
                                super.onStart();
                                getView().showLoadingDialog();
                            }

                            // Closing in onCompleted rather than onNext keeps the dialog up until
                            // the stream ends, even if the model emits more than one value.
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
                            public void onNext(SubmitOrderInfo submitOrderInfo) {
                                getView().getSubmitOrderInfoSucceed(submitOrderInfo);
                            }
                        })
        );
    }

    /**
     * Overload for buying one item directly. It takes a GoosDetailSecondInfo instead of cart ids
     * and adds a shippingWay string that the cart overload does not send.
     */
    public void getSubmitOrderInfo(GoosDetailSecondInfo secondInfo, MyCardCouponsInfo mMyCardCouponsInfo, AddressInfo mAddressInfo, int payType, String shippingWay) {
        addSubscription(
                mModel.getSubmitOrderInfo(secondInfo, mMyCardCouponsInfo, mAddressInfo, payType, shippingWay)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SubmitOrderInfo>() {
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
                            public void onNext(SubmitOrderInfo submitOrderInfo) {
                                getView().getSubmitOrderInfoSucceed(submitOrderInfo);
                            }
                        })
        );
    }

    /**
     * Preview for a merged order identified by bundleId. The given SubmitMergeOrderInfo goes to
     * the model, and whatever SubmitMergeOrderInfo the model emits is passed to
     * getMergeSubmitOrderInfoSucceed.
     */
    public void getMergeSubmitOrderInfo(String bundleId, SubmitMergeOrderInfo submitMergeOrderInfo, AddressInfo mAddressInfo) {
        addSubscription(
                mModel.getMergeSubmitOrderInfo(bundleId, submitMergeOrderInfo, mAddressInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SubmitMergeOrderInfo>() {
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
                            public void onNext(SubmitMergeOrderInfo submitMergeOrderInfo) {
                                getView().getMergeSubmitOrderInfoSucceed(submitMergeOrderInfo);
                            }
                        })
        );
    }

    /**
     * Fetches the selectable delivery times as plain strings. The list goes to the view unchanged,
     * including when it is empty.
     */
    public void getShippingTime() {
        addSubscription(
                mModel.getShippingTime()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ArrayList<String>>() {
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
                                getView().showToast(e.getMessage());
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(ArrayList<String> shippingTimeInfo) {
                                getView().bindShippingTimeSucceed(shippingTimeInfo);
                            }
                        })
        );
    }

    /**
     * @param payType  支付方式
     * @param shipping 送货方式
     */
    public void submitOrder(SubmitOrderInfo submitOrderInfo, InvoiceInfo invoiceInfo, String remarks, String expectDeliveryTime, MyCardCouponsInfo couponsInfo, int payType,int shipping) {
        // Places the order from the previewed SubmitOrderInfo plus the invoice, remarks, expected
        // delivery time and coupon. payType and shipping are forwarded as ints, and the OrderInfo
        // emitted is passed to submitOrderSucceed.
        addSubscription(
                mModel.submitOrder(submitOrderInfo, invoiceInfo,
                        remarks, expectDeliveryTime, couponsInfo,payType,shipping)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<OrderInfo>() {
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
                                getView().showToast(e.getMessage());
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(OrderInfo mOrderInfo) {
                                getView().submitOrderSucceed(mOrderInfo);
                            }
                        })
        );
    }

    /**
     * Places a merged order. Only the preview object and the shipping int are passed to the model.
     */
    public void submitMergeOrder(SubmitMergeOrderInfo submitMergeOrderInfo,int shipping) {
        addSubscription(
                mModel.submitMergeOrder(submitMergeOrderInfo,shipping)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MergeOrderInfo>() {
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
                                getView().showToast(e.getMessage());
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(MergeOrderInfo mergeOrderInfo) {
                                getView().submitMergeOrderSucceed(mergeOrderInfo);
                            }
                        })
        );
    }

    /**
     * Pays an order from the member balance using the payment password. orderAmount is not sent to
     * the model; it is only echoed back to balancePaySucceed on success.
     */
    public void payBalance(String orderNo, String payPass, final String orderAmount, int shipping) {
        addSubscription(
                mModel.payBalance(orderNo, payPass, shipping)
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
                                // On failure, the view gets balancePayFailure in addition to the
                                // message toast, so it can react beyond showing the text.
                                getView().balancePayFailure();
                                getView().dismissLoadingDialog();
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(String data) {
                                getView().balancePaySucceed(orderAmount);
                            }
                        })
        );
    }

    /**
     * Same flow as payBalance, but for a merged order identified by a token instead of an order
     * number. Success and failure use the same view callbacks as payBalance, so those callbacks
     * alone do not show which kind of payment ran.
     */
    public void payMergeBalance(String token, String payPass, final String orderAmount, int shipping) {
        addSubscription(
                mModel.payMergeBalance(token, payPass, shipping)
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
                            public void onNext(String data) {
                                getView().balancePaySucceed(orderAmount);
                            }
                        })
        );
    }

    /**
     * Checks for a payment password without any dialog. flag is not sent; it is only returned with
     * the result to isHasPassSucceed, so the view can match the answer to the action that asked.
     */
    public void isHasPass(final boolean flag) {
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
                            public void onNext(Integer data) {
                                getView().isHasPassSucceed(flag, data);
                            }
                        })
        );
    }

    /**
     * Loads the member's balance and forwards the MemberBalanceInfo as received.
     */
    public void getMemberBalance() {
        addSubscription(
                mModel.getMemberBalance()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MemberBalanceInfo>() {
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
                                getView().showToast(e.getMessage());
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(MemberBalanceInfo memberBalanceInfo) {
                                getView().getMemberBalanceSucceed(memberBalanceInfo);
                            }
                        })
        );
    }
}
