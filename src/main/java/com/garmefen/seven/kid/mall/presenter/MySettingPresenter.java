/*
 * Handles two settings requests for MySettingView: sending the jpushRegisterId to the server
 * through MySettingModel behind a loading dialog, and fetching app share content without any
 * loading UI. Both run the model call on the IO scheduler, deliver the result on the main thread
 * and register the subscription with addSubscription.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AppShareInfo;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.model.MySettingModel;
import com.garmefen.seven.kid.mall.view.MySettingView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySettingPresenter extends BasePresenter<MySettingView, MySettingModel> {
    @Override
    protected MySettingModel initModel() {
        return new MySettingModel();
    }

    /**
     * The dialog shown in onStart is closed by whichever of onCompleted or onError arrives, since
     * RxJava emits exactly one terminal event.
     */
    public void updateJpushRegisterId(String jpushRegisterId){
        addSubscription(mModel.updateJpushRegisterId(jpushRegisterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultStatus>() {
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
                    public void onNext(BaseResultStatus status) {
                        // The BaseResultStatus is passed back unchanged, and the view decides what
                        // it means.
                        getView().updateJpushRegisterId(status);
                    }
                }));
    }


    /**
     * No loading UI is shown, so onStart and onCompleted add nothing beyond the base behaviour,
     * and only errors surface, as a toast.
     */
    public void getAppShareContent(){
        addSubscription(mModel.getAppShareContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppShareInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(AppShareInfo status) {
                        getView().getAppShareContent(status);
                    }
                }));
    }
}
