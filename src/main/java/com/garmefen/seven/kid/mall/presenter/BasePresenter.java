/*
 * Base for the app's presenters: it builds the model through initModel, holds the view through a
 * weak reference, and collects RxJava subscriptions in one CompositeSubscription. Those
 * subscriptions can be cancelled one at a time or all together. Subclasses must call attach before
 * issuing requests and pass each subscription to addSubscription. Calling dispose then cancels
 * whatever is still pending.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.model.BaseModel;
import com.garmefen.seven.kid.mall.view.IBaseInterfacesView;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends IBaseInterfacesView,M extends BaseModel> {
    protected M mModel;
    /**
     * Weak, so a pending request does not keep the view alive; null until attach runs.
     */
    private WeakReference<V> mViewRef;
    private CompositeSubscription mDisposables; //订阅处理


    public BasePresenter() {
        // initModel runs before subclass field initialisers, so implementations must not rely on
        // their own fields.
        mModel = initModel();
    }

    protected abstract M initModel();

    /**
     * @describe:绑定生命周期
     */
    public void attach(V view) {
        mViewRef = new WeakReference<>(view);
    }

    /**
     * @describe:解绑生命周期
     */
    public void dettach() {
        if (mViewRef != null) {
            mViewRef.clear();
        }
    }

    /**
     * @describe:获取绑定View
     */
    protected V getView() {
        // Requires attach first, since mViewRef is null until then; after dettach or collection of
        // the view it returns null.
        return mViewRef.get();
    }

    public void dispose(Subscription observable) {
        // CompositeSubscription.remove also unsubscribes the given subscription.
        if (mDisposables != null)
            mDisposables.remove(observable);
    }

    public void dispose() {
        // clear unsubscribes every held subscription but leaves the composite usable for later
        // additions.
        if (mDisposables != null)
            mDisposables.clear();
    }

    /**
     * @describe:添加订阅
     */
    public void addSubscription(Subscription observable) {
        if (observable == null) {
            return;
        }
        if (mDisposables == null) {
            // Created lazily on the first subscription, which is why both dispose methods check
            // for null.
            mDisposables = new CompositeSubscription();
        }
        mDisposables.add(observable);
    }

    /**
     * 检查版本
     */
    public void checkVerison(){

        addSubscription(mModel.checkVersion().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                // Only onNext acts, so a check that fails or emits nothing leaves the view
                // untouched.
                getView().checkVerison(versionInfo);
            }
        }));

    }
}
