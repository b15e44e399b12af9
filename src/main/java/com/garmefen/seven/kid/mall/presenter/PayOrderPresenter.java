/*
 * Requests payment orders for the Alipay and WXpay flows through PayOrderModel and passes the
 * results to IPayOrderView. Each method first writes the caller's module_type onto the model
 * instance, then subscribes to the model's observable. The work runs on the IO scheduler, the
 * callbacks come on the Android main thread, and the subscription is registered through
 * addSubscription. The plain, merge and recharge variants differ only in the model method they
 * call. No loading dialog is managed here; the view learns of progress only through its result,
 * completion and error callbacks.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AlipayOrderInfo;
import com.garmefen.seven.kid.mall.entity.WXpayOrderInfo;
import com.garmefen.seven.kid.mall.model.PayOrderModel;
import com.garmefen.seven.kid.mall.view.IPayOrderView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
*订单支付
*/
public class PayOrderPresenter extends BasePresenter<IPayOrderView, PayOrderModel> {
    @Override
    protected PayOrderModel initModel() {
        // Creates a new PayOrderModel on each call; all payment requests below share this one
        // instance through mModel.
        return new PayOrderModel();
    }

    /**
     * module_type is stored on the shared model before the request is built, and every method here
     * overwrites it, so if two calls overlap with different values the model keeps the later one.
     */
    public void alipay(String module_type,String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.alipay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayOrderInfo>(){

                    @Override
                    public void onCompleted() {
                        // On success onCompleted follows onNext, so the view gets
                        // resultAlipayOrder first and onPayOrderComplete second; on failure only
                        // onPayOrderError is called.
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string reaches the view, and it is null for exceptions
                        // created without one.
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlipayOrderInfo info) {
                        getView().resultAlipayOrder(info);
                    }
                }));
    }

    /**
     * Same flow as alipay, but it calls mModel.wxpay and delivers a WXpayOrderInfo to
     * resultWXpayOrder.
     */
    public void wxpay(String module_type,String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.wxpay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXpayOrderInfo>(){

                    @Override
                    public void onCompleted() {
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(WXpayOrderInfo info) {
                        getView().resultWXpayOrder(info);
                    }
                }));
    }

//    混合支付
    public void mergeAlipay(String module_type,String order_id, String pay_subject) {
        // Merge variant of alipay: only the model call changes, so the view callbacks are the same
        // as for a plain Alipay order.
        mModel.module_type = module_type;
        addSubscription(mModel.mergeAlipay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayOrderInfo>(){

                    @Override
                    public void onCompleted() {
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlipayOrderInfo info) {
                        getView().resultAlipayOrder(info);
                    }
                }));
    }

    /**
     * Merge variant of wxpay; the completion and error handling is the same as for every other
     * method here.
     */
    public void mergeWxpay(String module_type,String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.mergeWxpay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXpayOrderInfo>(){

                    @Override
                    public void onCompleted() {
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(WXpayOrderInfo info) {
                        getView().resultWXpayOrder(info);
                    }
                }));
    }

    //    充值支付
    public void rechargeAlipay(String module_type,String order_id, String pay_subject) {
        // Recharge variant: mModel.rechargeAlipay is called with the same three inputs, and the
        // result reaches the same resultAlipayOrder callback.
        mModel.module_type = module_type;
        addSubscription(mModel.rechargeAlipay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayOrderInfo>(){

                    @Override
                    public void onCompleted() {
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlipayOrderInfo info) {
                        getView().resultAlipayOrder(info);
                    }
                }));
    }

    /**
     * Recharge variant of wxpay, with results going to resultWXpayOrder.
     */
    public void rechargeWxpay(String module_type,String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.rechargeWxpay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXpayOrderInfo>(){

                    @Override
                    public void onCompleted() {
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(WXpayOrderInfo info) {
                        getView().resultWXpayOrder(info);
                    }
                }));
    }
}
