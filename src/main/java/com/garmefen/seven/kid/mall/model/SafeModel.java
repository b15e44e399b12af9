/*
 * Drives the two-step account deletion: first an SMS is sent to the logged-in member, then the
 * received code is submitted to delete the user. Both steps read member_id and token from the
 * inherited shared-file store, so they need a logged-in session. Each step is a cold Observable
 * that posts through the inherited send. The raw reply goes to parseToBaseResult, and the first
 * step adds its own code check through an OnExtraCallback.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SafeModel extends BaseModel {
    /**
     * 注销短信发送
     */
    public Observable<BaseResult> logoutSendsms() {
        // Deferred until subscription, and each subscription asks the server to send another SMS.
        return Observable.create(new Observable.OnSubscribe<BaseResult>() {
            @Override
            public void call(final Subscriber<? super BaseResult> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                // Credentials are read at subscription time, not at creation, so a later login or
                // logout changes what is sent.
                requestDataMap.put("member_id", getSharedFileUtils().getMemberId());
                requestDataMap.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Member/logoutSendSms", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The OnExtraCallback receives the parsed BaseResult, and its doExtras
                        // decides which event the subscriber gets.
                        parseToBaseResult(result, subscriber, new OnExtraCallback<BaseResult>() {
                            //状态码为1或51004时也继续执行后面流程
                            @Override
                            public void doExtras(BaseResult baseResult) {
                                if (baseResult.getCode() == 1 || baseResult.getCode() == 51004) {//继续执行
                                    // The whole BaseResult is emitted rather than its data, so the
                                    // caller can still see whether the code was 1 or 51004 and
                                    // react differently.
                                    subscriber.onNext(baseResult);
                                    subscriber.onCompleted();
                                } else {
                                    // Any other code fails with the server's message. For example,
                                    // code 0 with msg "too frequent" becomes onError("too
                                    // frequent").
                                    subscriber.onError(new Exception(baseResult.getMsg()));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * 注销删除用户
     */
    public Observable<String> logoutDeleteUser(final String code) {
        // Submits the SMS code from the previous step to delete the current member's account.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                requestDataMap.put("member_id", getSharedFileUtils().getMemberId());
                requestDataMap.put("token", getSharedFileUtils().getToken());
                // The code is sent as given. Blank input is not checked here.
                requestDataMap.put("code", code);
                send("index.php/Api/Member/logoutDeleteUser", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // A null extras callback leaves the result handling to parseToBaseResult's
                        // default path.
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }


}
