/*
 * Wraps the current member's two sign-in requests as RxJava Observables. Each method builds a
 * parameter map from the stored member id and token, posts it through the inherited send, and
 * relays the request callback's start, success and failure to the subscriber. The list request
 * adds the caller's date value and turns the response into a list of SignInTimeInfo. The sign-in
 * request sends only the credentials and yields one SignInInfo. Nothing is sent until an
 * Observable is subscribed, and each subscription sends its own request.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.SignInInfo;
import com.garmefen.seven.kid.mall.entity.SignInTimeInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 签到层实现类
 */
public class SignInModel extends BaseModel {

    /**
     * 获取签到列表
     *
     * @param yearOrMonth 年份或月份
     */
    public Observable<List<SignInTimeInfo>> getSignInList(final String yearOrMonth) {
        // The map is built inside call, so member id and token are read at subscription time, not
        // when the Observable is created. A login change between the two is therefore picked up.
        return Observable.create(new Observable.OnSubscribe<List<SignInTimeInfo>>() {
            @Override
            public void call(final Subscriber<? super List<SignInTimeInfo>> subscriber) {
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("date", yearOrMonth);
                send("index.php/Api/NewCenter/signInLog", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parsing and emission are left to the inherited parseToBaseResultList,
                        // given the element class to build and null where an extra callback could
                        // run on the parsed result.
                        parseToBaseResultList(response, subscriber, SignInTimeInfo.class, null);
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
     * 签到
     */
    public Observable<SignInInfo> signIn() {
        // Same pattern as the list request, but without a date parameter.
        return Observable.create(new Observable.OnSubscribe<SignInInfo>() {
            @Override
            public void call(final Subscriber<? super SignInInfo> subscriber) {
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/NewCenter/signIn", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The response is parsed into a single SignInInfo, not a list, by
                        // parseToBaseResultBean.
                        parseToBaseResultBean(response, subscriber, SignInInfo.class, null);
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
