/*
 * Sends order submissions and a tips request to a model, then passes the results to a
 * pay-selection view. Each public method gets an RxJava Observable from SelectEnterprisePayModel,
 * runs its work on the IO scheduler, delivers callbacks on the Android main thread and registers
 * the resulting Subscription through addSubscription. The two submit methods wrap the request in a
 * loading dialog: onStart shows it and either terminal callback hides it. The tips request runs
 * without a dialog. In every method a failure reaches the user only as a toast carrying the
 * exception message.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.OptionTipsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.model.SelectEnterprisePayModel;
import com.garmefen.seven.kid.mall.view.ISelectEnterprisePayView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectEnterprisePayPresenter extends BasePresenter<ISelectEnterprisePayView, SelectEnterprisePayModel> {

    @Override
    protected SelectEnterprisePayModel initModel() {
        return new SelectEnterprisePayModel();
    }

    /**
     * Every argument goes to the model unchanged, and submitOrderSucceed receives each OrderInfo
     * that is emitted. RxJava ends the stream with either onCompleted or onError, never both, so
     * the dialog is hidden once whether the request finishes normally or fails.
     */
    public void submitOrder(SubmitOrderInfo submitOrder, InvoiceInfo invoice, String addrId, String companyCode
            , MyCardCouponsInfo selectTicket, int isCart, int isGroupbuy) {
        addSubscription(mModel.submitOrder(submitOrder, invoice, addrId, companyCode, selectTicket, isCart, isGroupbuy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the thread that called submitOrder before the request
                        // begins, so the dialog is already showing when the IO work starts.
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
                    public void onNext(OrderInfo orderInfo) {
                        getView().submitOrderSucceed(orderInfo);

                    }
                }));

    }

    /**
     * Follows the same lifecycle as submitOrder, with payType passed alongside the merge info. The
     * result goes to submitMergeOrderSucceed as a MergeOrderInfo.
     */
    public void submitMergeOrder(SubmitMergeOrderInfo submitMergeOrderInfo,int payType) {
        addSubscription(mModel.submitMergeOrder(submitMergeOrderInfo,payType)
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
                }));
    }

    /**
     * No loading dialog is shown here, so neither terminal callback has a dialog to dismiss and
     * onCompleted does nothing.
     */
    public void optionTips() {
        addSubscription(mModel.optionTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OptionTipsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(OptionTipsInfo optionTipsInfo) {
                        getView().optionTipsSucceed(optionTipsInfo);
                    }
                }));
    }
}
