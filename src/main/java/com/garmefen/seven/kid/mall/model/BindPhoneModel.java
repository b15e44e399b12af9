/*
 * Wraps two phone-rebinding server calls as RxJava Observables. One asks the server to send an SMS
 * code for a new phone; the other submits that phone with a code to finish the change. Each builds
 * a parameter map from the stored member id and token plus its own fields. It then passes the map
 * to the inherited send and turns that callback's start, success and failure into subscriber
 * events. Both parse the response into a BaseResult here rather than through the shared parse
 * helpers. Nothing in this class ties the two calls together, so their order is left to the
 * caller.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Relies on BaseModel for send, gson and getSharedFileUtils; it holds no state of its own.
 */
public class BindPhoneModel extends BaseModel {
    /*************************************
     * 方法功能描述：绑定手机第一步的验证码获取
     ************************************/
    public Observable<Integer> getVerificationCode(final String phone) {
        // Observable.create defers the work, so the map is built and the request is sent on each
        // subscription. Subscribing twice sends two requests.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                // Member id and token are read at subscribe time, not when the Observable is
                // built, so they reflect the login state at that moment.
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("type", "2");
                params.put("phone", phone);

                send("index.php/Api/User/getAccountChangeBindSmsCode", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // Passes the request's start on to the subscriber.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Starts as null so that a JsonParseException caught below leaves it null.
                        // The callback then falls into the parse-error branch instead of throwing
                        // out of onSuccess.
                        BaseResult<Object> baseResult = null;
                        try {
                            baseResult = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        // There are four outcomes. An unparsable response gives a
                        // JsonParseException with the error_gson_parse text. A code other than 1
                        // gives an Exception with the server's msg, so {"code":0,"msg":"x"} ends
                        // in onError("x"). Code 1 with null data gives error_data_empty. Code 1
                        // with data emits and completes.
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                if (baseResult.getData() != null) {
                                    // The emitted value is always 1, because this branch is
                                    // reached only when the code equals 1. The data must be
                                    // non-null, but its content is never passed on.
                                    subscriber.onNext(baseResult.getCode());
                                    subscriber.onCompleted();
                                } else {
                                    // The error text is looked up through
                                    // BaseActivity.getContext() when the response arrives, not
                                    // when the Observable is created.
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures go straight to the subscriber as its error,
                        // unchanged.
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    /*************************************
     * 方法功能描述：提交新的验证码同时完成绑定
     ************************************/
    public Observable<Integer> newVerification(final String phone, final String code) {
        // Follows the same request and parse pattern as getVerificationCode, but against
        // accountChangeBind, and adds the code as new_code next to the phone.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("type", "2");
                params.put("phone", phone);
                params.put("new_code", code);

                send("index.php/Api/User/accountChangeBind", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResult<Object> baseResult = null;
                        try {
                            baseResult = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                if (baseResult.getData() != null) {
                                    // This also emits 1 on success, and again requires non-null
                                    // data even though that data is discarded.
                                    subscriber.onNext(baseResult.getCode());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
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
}
