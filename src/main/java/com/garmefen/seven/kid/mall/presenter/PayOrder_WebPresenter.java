/*
 * Requests Alipay and WXpay payment orders through PayOrder_WebModel and reports to the same
 * IPayOrderView callbacks that PayOrderPresenter uses. Before each request, the method copies the
 * caller's module_type onto the shared model instance. It then subscribes on the IO scheduler,
 * observes on the Android main thread and registers the subscription with addSubscription. The
 * plain, merge and recharge pairs differ only in the model method they call. Alipay methods
 * deliver AlipayOrderInfo to resultAlipayOrder, and WXpay methods deliver WXpayOrderInfo to
 * resultWXpayOrder.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AlipayOrderInfo;
import com.garmefen.seven.kid.mall.entity.WXpayOrderInfo;
import com.garmefen.seven.kid.mall.model.PayOrder_WebModel;
import com.garmefen.seven.kid.mall.view.IPayOrderView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
*    订单支付
 */
public class PayOrder_WebPresenter extends BasePresenter<IPayOrderView, PayOrder_WebModel> {

    @Override
    protected PayOrder_WebModel initModel() {
        // Creates a new PayOrder_WebModel on each call; this one instance, reached through mModel,
        // carries module_type between the methods below.
        return new PayOrder_WebModel();
    }

    /**
     * module_type is written to the model before the request is built, and every method here
     * overwrites it, so overlapping calls leave the model holding the value from the latest call.
     */
    public void alipay(String module_type, String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.alipay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayOrderInfo>() {

                    @Override
                    public void onCompleted() {
                        // On success this runs after resultAlipayOrder, because onCompleted
                        // follows onNext; a failed request reaches only onPayOrderError.
                        getView().onPayOrderComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is forwarded, and it is null when the
                        // exception has none.
                        getView().onPayOrderError(e.getMessage());
                    }

                    @Override
                    public void onNext(AlipayOrderInfo info) {
                        getView().resultAlipayOrder(info);
                    }
                }));
    }

    /**
     * Same flow as alipay, but it calls mModel.wxpay and delivers to resultWXpayOrder.
     */
    public void wxpay(String module_type, String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.wxpay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXpayOrderInfo>() {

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
    public void mergeAlipay(String module_type, String order_id, String pay_subject) {
        // Merge variant: only the model call changes, so the view cannot tell this result from a
        // plain Alipay order by the callback alone.
        mModel.module_type = module_type;
        addSubscription(mModel.mergeAlipay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayOrderInfo>() {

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
     * Merge variant of wxpay; the callback order is the same: result, then completion, or error
     * only.
     */
    public void mergeWxpay(String module_type, String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.mergeWxpay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXpayOrderInfo>() {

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
    public void rechargeAlipay(String module_type, String order_id, String pay_subject) {
        // Recharge variant: the model method changes, while the inputs and view callbacks stay the
        // same as in alipay.
        mModel.module_type = module_type;
        addSubscription(mModel.rechargeAlipay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayOrderInfo>() {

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
     * Recharge variant of wxpay, reporting to resultWXpayOrder.
     */
    public void rechargeWxpay(String module_type, String order_id, String pay_subject) {
        mModel.module_type = module_type;
        addSubscription(mModel.rechargeWxpay(order_id, pay_subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXpayOrderInfo>() {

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
                        // The WXpayOrderInfo is passed on unchanged; this presenter neither reads
                        // it nor checks it.
                        getView().resultWXpayOrder(info);
                    }
                }));
    }
}
