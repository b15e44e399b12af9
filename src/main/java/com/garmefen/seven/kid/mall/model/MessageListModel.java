/*
 * Turns four message requests into cold RxJava Observables, each sent per subscription through the
 * inherited send with the token and member id read from getSharedFileUtils() at that moment. They
 * pair up by endpoint. The system-message list and detail both post to
 * index.php/Api/User/getSystemMessage and differ only in sending page or message_id. The logistics
 * list and detail share index.php/Api/User/getLogisticsMessage and differ in page versus nu. The
 * list calls deliver Lists and the detail calls deliver single entities, depending on which
 * inherited parse helper receives the body.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsMessageInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MessageListModel extends BaseModel {
    /**
     * Sends page and no message_id, and parses with parseToBaseResultList_New.
     * getLogisticsMessageList uses parseToBaseResultList instead, so the two list methods depend
     * on different inherited helpers.
     */
    public Observable<List<SystemMessageInfo>> getSystemMessageList(final String pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<SystemMessageInfo>>() {
            @Override
            public void call(final Subscriber<? super List<SystemMessageInfo>> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("token",getSharedFileUtils().getToken());
                params.put("member_id",getSharedFileUtils().getMemberId());
                // pageNo is passed through as a String without checks, and null becomes a null map
                // entry.
                params.put("page",pageNo);
                send("index.php/Api/User/getSystemMessage", params,
                        new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String response) {
                                parseToBaseResultList_New(response,subscriber,SystemMessageInfo.class,null);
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
     * Sends message_id in place of page to the same endpoint as the list call and parses the reply
     * into one SystemMessageInfo.
     */
    public Observable<SystemMessageInfo> getSystemMessageDetails(final String msgId) {
        return Observable.create(new Observable.OnSubscribe<SystemMessageInfo>() {
            @Override
            public void call(final Subscriber<? super SystemMessageInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("token",getSharedFileUtils().getToken());
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("message_id",msgId);
                send("index.php/Api/User/getSystemMessage", params,
                        new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String response) {
                                parseToBaseResultBean(response,subscriber,SystemMessageInfo.class,null);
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
     * Paged like the system list, but the body goes to parseToBaseResultList with
     * LogisticsMessageInfo.class.
     */
    public Observable<List<LogisticsMessageInfo>> getLogisticsMessageList(final String pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<LogisticsMessageInfo>>() {
            @Override
            public void call(final Subscriber<? super List<LogisticsMessageInfo>> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("token",getSharedFileUtils().getToken());
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("page",pageNo);
                send("index.php/Api/User/getLogisticsMessage", params,
                        new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String response) {
                                parseToBaseResultList(response,subscriber,LogisticsMessageInfo.class,null);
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
     * nu replaces page on the logistics endpoint, and the reply is parsed as one LogisticsInfo
     * rather than a list of LogisticsMessageInfo.
     */
    public Observable<LogisticsInfo> getLogisticsMessageDetails(final String nu) {
        return Observable.create(new Observable.OnSubscribe<LogisticsInfo>() {
            @Override
            public void call(final Subscriber<? super LogisticsInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("token",getSharedFileUtils().getToken());
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("nu",nu);
                send("index.php/Api/User/getLogisticsMessage", params,
                        new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String response) {
                                parseToBaseResultBean(response,subscriber,LogisticsInfo.class,null);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // A transport failure ends this stream through onError with the
                                // original exception, as in the other three methods.
                                subscriber.onError(e);
                            }
                        });
            }
        });
    }
}
