/*
 * Requests a MessageUnreadInfo as a cold RxJava Observable. On each subscription it posts the
 * stored member id and token to index.php/Api/User/totalNoRead through the inherited send and
 * forwards start and failure to the subscriber. A successful body goes to parseToBaseResultBean.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MessageCenterModel extends BaseModel {
    public Observable<MessageUnreadInfo> getUnreadMessage() {
        return Observable.create(new Observable.OnSubscribe<MessageUnreadInfo>() {
            @Override
            public void call(final Subscriber<? super MessageUnreadInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                // Takes no arguments; both values are read from getSharedFileUtils() when call
                // runs, so the request uses whatever member id and token are stored at
                // subscription time.
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                send("index.php/Api/User/totalNoRead", params,
                        new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String response) {
                                parseToBaseResultBean(response,subscriber,MessageUnreadInfo.class,null);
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
