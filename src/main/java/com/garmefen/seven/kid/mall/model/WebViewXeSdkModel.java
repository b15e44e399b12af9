/*
 * Logs a member in to the live service through the app server and returns the server's reply as an
 * Observable of LoginLiveInfo, with the request starting only once a subscriber arrives.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class WebViewXeSdkModel extends BaseModel {

    /**
     * 直播登录
     * @param member_id 用户关联的id
     */
    public Observable<LoginLiveInfo> loginLive(final String member_id) {
        // member_id is sent as given as the only parameter. Reading the reply and choosing between
        // onNext and onError are left to the inherited parseToBaseResultBean, given LoginLiveInfo
        // as the target type.
        Observable<LoginLiveInfo> loginLiveInfoObservable = Observable.create(new Observable.OnSubscribe<LoginLiveInfo>() {
            @Override
            public void call(final Subscriber<? super LoginLiveInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", member_id);

                send("index.php/Api/Live/login", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String json) {

                        parseToBaseResultBean(json, subscriber,
                                LoginLiveInfo.class, null);

                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures reach the subscriber unchanged.
                        subscriber.onError(e);
                    }
                });
            }
        });
        return  loginLiveInfoObservable;
    }


}
