/*
 * Uploads an image and submits a payment voucher for an order through SubmitPayVouchermModel. Each
 * model call runs on an RxJava IO thread, and its result reaches ISubmitPayVoucherView on the
 * Android main thread. uploadPic hands the returned string to the view as the cropped-avatar
 * image. updateVoucher wraps its request in a loading dialog and passes the success text on. Both
 * subscriptions are handed to addSubscription from BasePresenter, and every view update goes
 * through getView().
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.model.SubmitPayVouchermModel;
import com.garmefen.seven.kid.mall.view.ISubmitPayVoucherView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitPayVoucherPresenter extends BasePresenter<ISubmitPayVoucherView, SubmitPayVouchermModel> {
    @Override
    protected SubmitPayVouchermModel initModel() {
        return new SubmitPayVouchermModel();
    }

    /**
     * 上传图片
     */
    public void uploadPic(String imagePath) {
        // TextUtils.isEmpty is true for both null and "", so neither case reaches the model; the
        // toast is shown and no upload starts.
        if (TextUtils.isEmpty(imagePath)) {
            getView().showToast("图片内容为空");
            return;
        }
        addSubscription(
                mModel.uploadPic(imagePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                                // This method has no onStart, so it never shows the dialog itself;
                                // it only dismisses it when the stream finishes.
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An RxJava stream ends with either onCompleted or onError, never
                                // both, so the error path has to dismiss the dialog as well.
                                getView().showToast(e.getMessage());
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(String url) {
                                // The single string emitted by the upload, named url here, goes
                                // straight to the view's setAfterCropAvatarBitmap.
                                getView().setAfterCropAvatarBitmap(url);
                            }
                        })
        );
    }

    public void updateVoucher(String orderNo, String name, String reason) {
        addSubscription(
                mModel.updateVoucher(orderNo, name, reason)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // onStart runs synchronously on the subscribing thread before the
                                // IO work is scheduled, so the dialog is already showing when the
                                // request goes out.
                                getView().showLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // onCompleted is not called after an error, so the dialog is
                                // closed here before the message is shown.
                                getView().dismissLoadingDialog();
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(String info) {
                                // The string emitted by the model is passed to the view unchanged
                                // as the success result.
                                getView().updateVoucherSucceed(info);
                            }
                        })

        );
    }

}
