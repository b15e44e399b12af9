/*
 * Wraps three authenticated API calls, for an unread-message total, a return amount and the
 * home-page popup ad, as cold RxJava Observables. Each method builds the same member_id and token
 * parameters from getSharedFileUtils(), posts them with send to its own endpoint, and routes the
 * callback to the subscriber. A start goes to onStart, a raw success string goes to
 * parseToBaseResultBean with the expected entity class, and a failure goes straight to onError.
 * Because Observable.create defers work, nothing is sent until subscription, and every new
 * subscription sends a fresh request.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.DataUrlInfo;
import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.entity.ReturnAccountInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MessageUnreadModel extends BaseModel {

    /**
     * Emits one MessageUnreadInfo decoded from the totalNoRead response. The credentials are read
     * inside call, at subscription time, so a subscription made after login uses the current
     * member.
     */
    public Observable<MessageUnreadInfo> getUnreadMessage(){
        return Observable.create(new Observable.OnSubscribe<MessageUnreadInfo>() {
            @Override
            public void call(final Subscriber<? super MessageUnreadInfo> subscriber) {

                Map<String,Object> params=new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/totalNoRead", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // Forwards the request start to the subscriber's onStart hook, so it can
                        // prepare before any result arrives.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result,subscriber,MessageUnreadInfo.class,null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures are passed to the subscriber as the same exception
                        // object, not wrapped.
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    /**
     * Emits one ReturnAccountInfo from the returnAmount endpoint. The request and callback wiring
     * match getUnreadMessage and differ only in path and target class.
     */
    public Observable<ReturnAccountInfo> getReturnAccount(){
        return Observable.create(new Observable.OnSubscribe<ReturnAccountInfo>() {
            @Override
            public void call(final Subscriber<? super ReturnAccountInfo> subscriber) {

                Map<String,Object> params=new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/NewCenter/returnAmount", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result,subscriber,ReturnAccountInfo.class,null);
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
     * 首页弹窗广告
     */
    public Observable<DataUrlInfo> getHomePopup(){
        // Emits one DataUrlInfo for the home-page popup ad from getIndexAd; the stored member
        // credentials are sent with this request as well.
        return Observable.create(new Observable.OnSubscribe<DataUrlInfo>() {
            @Override
            public void call(final Subscriber<? super DataUrlInfo> subscriber) {

                Map<String,Object> params=new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Advertis/getIndexAd", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result,subscriber,DataUrlInfo.class,null);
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
