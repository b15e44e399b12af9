/*
 * Two separate static subjects relay channel ids and popup urls to whoever is subscribed when the
 * publish method runs. Neither one replays past values or ever completes.
 */
package com.garmefen.seven.kid.mall.event;

import rx.subjects.PublishSubject;

/**
 * description: 首页TabIcon 回调
 */
public class HomeTabEvent {

    private static PublishSubject<String> mSubject = PublishSubject.create();
    private static PublishSubject<String> mHomePopupSubject = PublishSubject.create();

    public static void publishEvent(String channelId) {
        mSubject.onNext(channelId);
    }

    /**
     * The subject itself is returned, so holders can also push values through it, not only
     * subscribe.
     */
    public static PublishSubject<String> getSubject() {
        return mSubject;
    }


    public static void publishHomePopupEvent(String url) {

        mHomePopupSubject.onNext(url);
    }

    public static PublishSubject<String> getHomePopupSubject() {
        return mHomePopupSubject;
    }
}
