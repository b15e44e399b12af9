/*
 * Issues the startup requests of a splash screen: a banner, an API token, an H5 URL and an
 * advertisement. Each is fetched through SplashModel on the IO scheduler and observed on the
 * Android main thread, and every Subscription is registered with addSubscription. None of the four
 * passes its emitted value to the view, and none does anything on completion. The only contact
 * with the view is a toast of the exception message when a request fails, and getAdvertising does
 * not even do that.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.ApiTokenInfo;
import com.garmefen.seven.kid.mall.entity.URLInfo;
import com.garmefen.seven.kid.mall.model.SplashModel;
import com.garmefen.seven.kid.mall.view.SplashView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView, SplashModel> {
    @Override
    protected SplashModel initModel() {
        return new SplashModel();
    }

    /**
     * The Integer that is emitted is not used, and an error becomes a toast.
     */
    public void getBanner() {
        addSubscription(mModel.getBanner()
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
                    public void onNext(Integer integer) {

                    }
                }));
    }

    /**
     * The ApiTokenInfo that arrives is not passed on from here, so the view is not told when a
     * token is obtained.
     */
    public void getApiToken() {
        addSubscription(mModel.getApiToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiTokenInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiTokenInfo apiTokenInfo) {

                    }
                }));
    }

    /**
     * URLInfo results are received and dropped at this layer, so the splash view gets no signal
     * when the URL arrives.
     */
    public void getH5URL() {
        addSubscription(mModel.getH5URL()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<URLInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(URLInfo url_h5Info) {

                    }
                }));
    }

    /**
     * Unlike the other three requests, this one handles errors without any effect: no toast is
     * shown, and the view is never told that the advertisement failed to load.
     */
    public void getAdvertising() {
        addSubscription(mModel.getAdvertising()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdInfo advertisingUrl) {

                    }
                }));
    }

}
