/*
 * Relays each published city name to current subscribers of one static subject. The subject never
 * completes, and later subscribers miss earlier cities.
 */
package com.garmefen.seven.kid.mall.event;

import rx.subjects.PublishSubject;

/**
 * Description: 切换城市事件
 */
public class CityEvent {

    private static PublishSubject<String> mSubject = PublishSubject.create();

    public static void publishEvent( String city ) {
        mSubject.onNext( city );
    }

    public static PublishSubject<String> getSubject() {
        return mSubject;
    }
}
