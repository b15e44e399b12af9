/*
 * Two static subjects relay payment result codes and login parameter objects from publishers to
 * current subscribers. They are exposed as Observable, so receivers can subscribe but not push.
 * Nothing is replayed or completed, so a subscriber must attach before publishing and must
 * unsubscribe itself.
 */
package com.garmefen.seven.kid.mall.event;

import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxWeChatEvent {

    private static PublishSubject<Integer> weChatPayErrCodeObservable = PublishSubject.create();

    private static PublishSubject<OtherLoginParamEntity> weChatLoginObservable = PublishSubject.create();

    public static Observable<Integer> getWeChatPayErrCodeObservable() {
        return weChatPayErrCodeObservable;
    }

    public static void publishWeChatPayErrCodeObservable(int errCode) {
        weChatPayErrCodeObservable.onNext( errCode );
    }

    public static Observable<OtherLoginParamEntity> getWeChatLoginObservable() {
        return weChatLoginObservable;
    }

    public static void publishWeChatLoginObservable(OtherLoginParamEntity otherLoginParamEntity) {
        weChatLoginObservable.onNext( otherLoginParamEntity );
    }
}
