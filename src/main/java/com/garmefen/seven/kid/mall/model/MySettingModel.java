/*
 * Sends two settings-related requests as cold RxJava Observables: one stores the push registration
 * id for the current member, and the other fetches app share content. Each builds its parameter
 * map on subscription, calls send, forwards onStart and failures to the subscriber, and hands
 * success text to parseToBaseResultBean with the expected entity class.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.AppShareInfo;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 设置的逻辑
 */

public class MySettingModel extends BaseModel {


    /**
     * Sends registration_id with the stored member id and token to saveRegistrationID and parses
     * the data as BaseResultStatus. Each subscription sends it again.
     */
    public Observable<BaseResultStatus> updateJpushRegisterId(final String jpushRegisterID) {
        return Observable.create(new Observable.OnSubscribe<BaseResultStatus>() {
            @Override
            public void call(final Subscriber<? super BaseResultStatus> subscriber) {
                Map<String, Object> ps = new HashMap<>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("registration_id", jpushRegisterID);
                send("index.php/Api/Member/saveRegistrationID", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, BaseResultStatus.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);
                    }
                });
            }
        });
    }


    public Observable<AppShareInfo> getAppShareContent() {
        return Observable.create(new Observable.OnSubscribe<AppShareInfo>() {
            @Override
            public void call(final Subscriber<? super AppShareInfo> subscriber) {
                // The map stays empty: this request carries neither token nor member id, so it
                // does not depend on a stored login.
                Map<String, Object> ps = new HashMap<String, Object>();
                send("index.php/Api/User/appDownloadShare", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, AppShareInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);
                    }
                });
            }
        });
    }

}
