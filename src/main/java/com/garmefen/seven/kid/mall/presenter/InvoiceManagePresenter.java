/*
 * Views, edits and deletes invoice records through InvoiceManageModel, reporting to
 * IInvoiceManageView. All three methods follow one pattern: show the loading dialog in onStart,
 * run the model call on io with callbacks on the main thread, and pass the single emitted value to
 * a success callback. The dialog is dismissed on completion, or after an error toast.
 * Subscriptions are registered through addSubscription.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.model.InvoiceManageModel;
import com.garmefen.seven.kid.mall.view.IInvoiceManageView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceManagePresenter extends BasePresenter<IInvoiceManageView, InvoiceManageModel> {
    @Override
    protected InvoiceManageModel initModel() {
        return new InvoiceManageModel();
    }

    public void detailInvoices(String invoiceId, boolean canShowLoading){
        // canShowLoading is only passed to the model; onStart below shows the dialog whatever its
        // value.
        addSubscription(mModel.detailInvoices(invoiceId, canShowLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InvoiceInfo>() {
                    @Override
                    public void onStart() {
                        // In RxJava 1, onStart runs synchronously inside subscribe on the calling
                        // thread, before the io work starts, so the dialog is up before any
                        // callback can dismiss it.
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
                    public void onNext(InvoiceInfo invoiceInfo) {
                        getView().getInvoiceInfoSucceed(invoiceInfo);
                    }
                }));
    }

    /**
     * Each argument is forwarded to the model in the same order with no checks here, so empty or
     * null fields reach the model exactly as given.
     */
    public void saveInvoices(String invoiceId, String name, String type, String enterNo,
                            String bankName, String bankAccount, String regAddress,
                            String regPhone, String emailAddress, String desc, final String score,
                            final String position){
        addSubscription(mModel.saveInvoices(invoiceId, name, type, enterNo, bankName, bankAccount,
                regAddress, regPhone, emailAddress, desc, score, position)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                        getView().showToast(e.getMessage());
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String id) {
                        // The single emitted string goes to editInvoiceInfoSucceed unchanged; what
                        // it holds is decided by the model.
                        getView().editInvoiceInfoSucceed(id);
                    }
                }));
    }

    /**
     * ids is passed to the model as one string without splitting, so any multi-id format is the
     * model's concern; its result string goes to deleteInvoiceInfoSucceed.
     */
    public void deleteInvoices(String ids){
        addSubscription(mModel.deleteInvoices(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                        getView().showToast(e.getMessage());
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        getView().deleteInvoiceInfoSucceed(result);
                    }
                }));

    }
}
