package com.garmefen.seven.kid.mall.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * RxJava 定时器：动作在主线程执行。Starting a new timer disposes the previous one of this
 * instance.
 */
public class RxTimerUtils {
    private Subscription subscription;

    public interface RxAction {
        /**
         * @param number 第几次触发，从0开始
         */
        void action(long number);
    }

    /**
     * milliSeconds 毫秒后执行一次
     */
    public void timer(long milliSeconds, final RxAction rxAction) {
        dispose();
        subscription = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        rxAction.action(number);
                    }
                });
    }

    /**
     * 每隔 milliSeconds 毫秒执行一次，第一次在一个间隔之后，直到dispose
     */
    public void interval(long milliSeconds, final RxAction rxAction) {
        dispose();
        subscription = Observable.interval(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        rxAction.action(number);
                    }
                });
    }

    /**
     * 取消定时器
     */
    public void dispose() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
