/*
 * Runs the order-detail screen's server calls. Each public method gets an observable from
 * OrderDetailModel, does the work on the IO scheduler, receives the callbacks on the Android main
 * thread and passes results to OrderDetailView. Every subscription is handed to addSubscription
 * from BasePresenter. Most methods show a loading dialog in onStart and dismiss it on completion
 * or error, and most turn an error into a toast of the exception message. The presenter does not
 * require the methods to be called in any order.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.entity.OrderSuccessInfo;
import com.garmefen.seven.kid.mall.model.OrderDetailModel;
import com.garmefen.seven.kid.mall.view.OrderDetailView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
*订单详情
*/
public class OrderDetailPresenter extends BasePresenter<OrderDetailView, OrderDetailModel> {
    @Override
    protected OrderDetailModel initModel() {
        return new OrderDetailModel();
    }

    /**
     * 订单详情
     */
    public void getOrderDetail(String order_id) {
        // subscribeOn puts the model's work on the IO scheduler and observeOn sends onNext,
        // onCompleted and onError to the Android main thread, so the view methods below run on the
        // UI thread; onStart is different, because it runs on the calling thread before the
        // request starts.
        addSubscription(mModel.getOrderDetailList(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears before any result arrives; onCompleted and onError
                        // are terminal events and only one of them fires, so each path below
                        // dismisses it once.
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // The toast shows e.getMessage(), which is null for exceptions created
                        // without a message.
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(Object info) {
                        // The model's stream is typed Object, so this cast works only if the model
                        // emits an OrderDetailInfo; any other type throws ClassCastException here.
                        OrderDetailInfo entity = (OrderDetailInfo) info;
                        getView().bindOrderDetail(entity);
                    }
                }));
    }

    /**
     * 取消订单
     * @param order_id 订单号
     */
    public void cancelOrder(String order_id){
        // Same threading and dialog handling as getOrderDetail; only the model call and the
        // success callback differ.
        addSubscription(mModel.cancelOrder(order_id)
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
                    public void onNext(String info) {
                        // The model's result string is passed to the view unchanged.
                        getView().cancelOrderSucceed(info);
                    }
                }));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String order_id) {
        addSubscription(mModel.deleteOrder(order_id)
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
                    public void onNext(String info) {
                        // The model's string is passed through unchanged to deteleOrderSucceed.
                        getView().deteleOrderSucceed(info);
                    }
                }));
    }

    /**
     * 确认订单
     */
    public void sureOrder(String order_id) {
        addSubscription(mModel.sureOrder(order_id)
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
                    public void onNext(String info) {
                        // The model's string is passed through unchanged; the dialog and error
                        // handling match cancelOrder.
                        getView().confirmOrderSucceed(info);
                    }
                }));
    }


    /*
    *查询物流信息
     */
    public void getLogisticsMessage(String order_id){
        addSubscription(mModel.getLogisticsMessage(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LogisticsInfo>() {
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
                    public void onNext(LogisticsInfo info) {
                        // The parsed LogisticsInfo goes straight to the view, and this presenter
                        // does not check it.
                        getView().setLogisticsMessage(info);
                    }
                }));
    }

    /**
     * 是否设置支付密码
     */
    public void isHasPass() {
        // This subscriber has no onStart override, so no loading dialog is shown and onCompleted
        // has nothing to dismiss; the user sees something only on an error toast or through
        // isHasPassSucceed.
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
                    public void onNext(Integer info) {
                        // The Integer is handed to the view as is; the presenter gives its values
                        // no meaning.
                        getView().isHasPassSucceed(info);
                    }
                }));
    }

    /**
     * 余额支付
     */
    public void payBalance(final String order_id, String pay_password,final String order_amount, int bu_proof) {
        // order_amount is never sent to the model; the subscriber captures it and returns it to
        // the view on success, while pay_password and bu_proof go only to the model.
        addSubscription(mModel.payBalance(order_id, pay_password, bu_proof)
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
                        // Any failure, including a transport error, calls balancePayFailure first,
                        // then dismisses the dialog and shows the message.
                        getView().balancePayFailure();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(String info) {
                        // The server's string is ignored and the caller's amount is echoed
                        // instead; for example, payBalance(id, pwd, "99.00", 1) ends in
                        // balancePaySucceed("99.00").
                        getView().balancePaySucceed(order_amount);
                    }
                }));
    }

    /**
     * 余额混合支付
     */
    public void payMergeBalance(final String order_id, String pay_password,final String order_amount, int bu_proof) {
        // Same flow as payBalance but through mModel.payMergeBalance; success and failure reach
        // the same view callbacks, so those callbacks alone do not show which payment path ran.
        addSubscription(mModel.payMergeBalance(order_id, pay_password, bu_proof)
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
                    public void onNext(String info) {
                        getView().balancePaySucceed(order_amount);
                    }
                }));
    }

    /**
     * 已完成订单
     */
    public void successOrder(final String order_id) {
        addSubscription(mModel.successOrder(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderSuccessInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    // On failure this calls balancePayFailure and dismisses the dialog, but it
                    // shows no toast, so the exception message never reaches the user.
                    @Override
                    public void onError(Throwable e) {
                        getView().balancePayFailure();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OrderSuccessInfo info) {
                        // The whole OrderSuccessInfo is passed on unchanged.
                        getView().successOrder(info);
                    }
                }));
    }

    /**
     * 获取账户信息
     */
    public void getCentreInfo() {
        addSubscription(mModel.getCentreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationInfo>() {

                    // onStart only calls the base method, so this request shows no dialog,
                    // although onCompleted and onError still call dismissLoadingDialog.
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
                        // The view gets null on failure, so getAccountInfoSuccess must accept a
                        // null account as well as a value from info.getAccount().
                        getView().getAccountInfoSuccess(null);

                    }

                    @Override
                    public void onNext(InformationInfo info) {
                        // Only the account part of InformationInfo reaches the view; the rest of
                        // the response is dropped here.
                        getView().getAccountInfoSuccess(info.getAccount());
                    }
                }));
    }

}
