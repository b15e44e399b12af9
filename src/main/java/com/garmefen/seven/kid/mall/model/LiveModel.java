/*
 * Exposes two live-section requests as cold RxJava Observables, each sent once per subscription
 * through the inherited send. Its callback relays start and failure to the subscriber and passes a
 * successful body to an inherited parse helper. getLiveList yields a list of AliveInfo; loginLive
 * yields a LoginLiveInfo.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.AliveInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class LiveModel extends BaseModel {
    public Observable<List<AliveInfo>> getLiveList(final int page) {
        return Observable.create(new Observable.OnSubscribe<List<AliveInfo>>() {
            @Override
            public void call(final Subscriber<? super List<AliveInfo>> subscriber) {
                Map<String, Object> params = new HashMap<>();
                // page goes in as a boxed Integer while epage is the fixed String "20". The map
                // holds Object values, so both types are accepted and their encoding is left to
                // send.
                params.put("page",page);
                params.put("epage","20");
                send("index.php/Api/Live/getLiveList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList_New(response,subscriber, AliveInfo.class,null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    /**
     * Takes member_id from the caller rather than from getSharedFileUtils() and sends no token.
     * LoginModel.loginLive sends the identical request with the same parser.
     */
    public Observable<LoginLiveInfo> loginLive(final String member_id) {
        return Observable.create(new Observable.OnSubscribe<LoginLiveInfo>() {
            @Override
            public void call(final Subscriber<? super LoginLiveInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",member_id);
                send("index.php/Api/Live/login", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response,subscriber, LoginLiveInfo.class,null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }
}
