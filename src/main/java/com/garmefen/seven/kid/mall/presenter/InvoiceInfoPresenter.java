/*
 * Loads the invoices for one order from InvoiceInfoModel and hands them to IInvoiceInfoView,
 * treating NoMoreDataException as an empty result rather than an error. The loading dialog opens
 * in onStart and closes on completion or error.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.InvoiceInfoModel;
import com.garmefen.seven.kid.mall.view.IInvoiceInfoView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceInfoPresenter extends BasePresenter<IInvoiceInfoView, InvoiceInfoModel> {
    @Override
    protected InvoiceInfoModel initModel() {
        return new InvoiceInfoModel();
    }

    public void getInvoices(String orderID){

        addSubscription(mModel.getInvoices(orderID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<InvoiceInfo>>() {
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
                        // Having no data is reported as success with a null list, so the view must
                        // accept null; any other failure becomes a toast, and both paths then
                        // dismiss the dialog.
                        if (e instanceof NoMoreDataException) {
                            getView().getInvoiceInfoSucceed(null);
                        }else {
                            getView().showToast(e.getMessage());
                        }

                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<InvoiceInfo> invoiceInfos) {
                        getView().getInvoiceInfoSucceed(invoiceInfos);
                    }
                }));
    }
}
