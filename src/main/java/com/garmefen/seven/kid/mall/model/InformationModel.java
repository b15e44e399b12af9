/*
 * Builds lazy RxJava requests for the member centre: centre info, the authentication check, an
 * order count and the chat user. Each Observable sends its request on subscription and relays
 * start, success and failure to the subscriber. The first three always send member id and token
 * from shared storage, while the chat-user request sends no parameters at all. Two of the requests
 * also copy fields from a successful reply into shared storage through an extra callback.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.ImUserInfo;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.QzTicketInfo;
import com.garmefen.seven.kid.mall.entity.StatusInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class InformationModel extends BaseModel {

    /**
     * Fetches centre info for the given type, which is sent as an int. Only type 2 writes profile
     * data locally; any other type just parses the reply.
     */
    public Observable<InformationInfo> getCentreInfo(final int type) {
        return Observable.create(new Observable.OnSubscribe<InformationInfo>() {
            @Override
            public void call(final Subscriber<? super InformationInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("type", type);
                send("index.php/Api/NewCenter/getNewCenterInfoNew", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Type 2 also stores the member's nickname and avatar locally
                        if (type == 2) {
                            parseToBaseResultBean(response, subscriber, InformationInfo.class, new OnExtraCallback<BaseResult<InformationInfo>>() {
                                @Override
                                public void doExtras(BaseResult<InformationInfo> result) {
                                    // The callback assumes the result, its data and the nested
                                    // info are all present; for type 2, a reply missing any of
                                    // them fails here instead of being stored.
                                    getSharedFileUtils().putString("nickname", result.getData().getInfo().getNickname());
                                    getSharedFileUtils().putString("avatar_url", result.getData().getInfo().getMember_avatar());
                                }
                            });
                        } else {
                            parseToBaseResultBean(response, subscriber, InformationInfo.class, null);
                        }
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
     * Asks the server for the member's authentication status and parses it into StatusInfo.
     */
    public Observable<StatusInfo> checkAuthentication() {
        return Observable.create(new Observable.OnSubscribe<StatusInfo>() {
            @Override
            public void call(final Subscriber<? super StatusInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/NewCenter/checkAuthentication", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, StatusInfo.class, null);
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
     * Calls "Api/OrderHouse/houseOrderCount", a path without the "index.php/" prefix the other
     * calls here use, and parses a QzTicketInfo.
     */
    public Observable<QzTicketInfo> getQzTicket() {
        return Observable.create(new Observable.OnSubscribe<QzTicketInfo>() {
            @Override
            public void call(final Subscriber<? super QzTicketInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("Api/OrderHouse/houseOrderCount", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, QzTicketInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    public Observable<ImUserInfo> getImUser() {
        return Observable.create(new Observable.OnSubscribe<ImUserInfo>() {
            @Override
            public void call(final Subscriber<? super ImUserInfo> subscriber) {
                // No parameter map is passed, so this request carries neither member id nor token.
                send("index.php/Api/Index/getImUser", null, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, ImUserInfo.class, new OnExtraCallback<BaseResult<ImUserInfo>>() {
                            @Override
                            public void doExtras(BaseResult<ImUserInfo> result) {
                                // Saves the chat avatar, user id and nickname under "im_avatar",
                                // "im_user_id" and "im_user_nickname"; like the type 2 branch
                                // above, it reads result.getData() without a null check.
                                getSharedFileUtils().putString("im_avatar", result.getData().getAvatar());
                                getSharedFileUtils().putString("im_user_id", result.getData().getUser_id());
                                getSharedFileUtils().putString("im_user_nickname", result.getData().getUser_nickname());
                            }
                        });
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
