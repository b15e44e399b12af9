/*
 * Fetches the QR code info from QrCodeModel on the IO scheduler and passes it to IQrCodeView on
 * the main thread.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.QrCodeInfo;
import com.garmefen.seven.kid.mall.model.QrCodeModel;
import com.garmefen.seven.kid.mall.view.IQrCodeView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrCodePresenter extends BasePresenter<IQrCodeView, QrCodeModel> {
    @Override
    protected QrCodeModel initModel() {
        return new QrCodeModel();
    }

    /**
     * No onStart is overridden, so this method opens no loading dialog; it only closes one when
     * the request completes or fails. An error also shows its message.
     */
    public void getQrCodeUrl() {
        addSubscription(
                mModel.getQrCodeUrl()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<QrCodeInfo>() {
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
                            public void onNext(QrCodeInfo qrCodeInfo) {
                                getView().getQrCodeSucceed(qrCodeInfo);
                            }
                        })
        );
    }
}
