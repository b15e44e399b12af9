/*
 * Sends a code read from a scanned QR code to the model to bind a center, with the request on the
 * IO scheduler and the outcome on the main thread. successBind is called once per emitted value,
 * and an error is shown as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.CaptureModel;
import com.garmefen.seven.kid.mall.view.CaptureView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二维码扫描
 *
 */

public class CapturePresenter extends BasePresenter<CaptureView,CaptureModel> {
    @Override
    protected CaptureModel initModel() {
        return new CaptureModel();
    }

    /**
     * 扫描二维码后绑定中心信息
     * @param code
     */
    public void bindCenter(String code){

        addSubscription(mModel.bindCenter(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(String id) {
                getView().successBind();
            }
        }));
    }
}
