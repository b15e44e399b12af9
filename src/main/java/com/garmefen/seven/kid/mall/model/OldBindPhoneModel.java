/*
 * Handles two account re-binding requests for the current member, both sent with type "1". One
 * asks getAccountChangeBindSmsCode about a phone number, and the other submits a code as old_code
 * to accountChangeBind. Each returns a cold Observable that sends the request on subscription and
 * parses the reply inline into a raw BaseResult. Both follow the same outcome rules: emit the code
 * and complete only when the code is 1 and data is present. Otherwise they signal an error built
 * from a string resource or from the server message.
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
 * 修改手机的逻辑
 */
public class OldBindPhoneModel extends BaseModel {


    /**
     * Sends phone to getAccountChangeBindSmsCode. The emitted Integer is the result code, which on
     * success is always 1, so it marks success rather than carrying data.
     */
    public Observable<Integer> getVerificationCode(final String phone) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("type", "1");
                ps.put("phone", phone);
                send("index.php/Api/User/getAccountChangeBindSmsCode", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult parsedResult = null;
                        try {
                            // With the raw BaseResult type, only the code, msg and whether data is
                            // present are read below.
                            parsedResult = gson.fromJson(result, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            // Parse errors are only logged and leave parsedResult null, which the
                            // last branch reports.
                            e.printStackTrace();
                        }
                        if (parsedResult != null) {
                            if (parsedResult.getCode() == 1) {
                                // Code 1 alone is not enough: a reply with null data becomes an
                                // error_data_empty error even though the server reported success.
                                if (parsedResult.getData() != null) {
                                    subscriber.onNext(parsedResult.getCode());
                                    subscriber.onCompleted();
                                } else {
                                    // The message text is read from resources through the static
                                    // BaseActivity.getContext().
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                // Any other code passes the server's msg through as the error
                                // text.
                                subscriber.onError(new Exception(parsedResult.getMsg()));
                            }
                        } else {
                            // Wrapping this as a JsonParseException lets callers tell a malformed
                            // reply from a refusal by the server.
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }

                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);
                    }
                });
            }
        });
    }

    /**
     * Submits code as old_code to accountChangeBind with the same type "1" and the same outcome
     * rules as getVerificationCode, emitting 1 on success.
     */
    public Observable<Integer> oldVerification(final String code) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("type", "1");
                ps.put("old_code", code);
                send("index.php/Api/User/accountChangeBind", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult parsedResult = null;
                        try {
                            parsedResult = gson.fromJson(result, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (parsedResult != null) {
                            if (parsedResult.getCode() == 1) {
                                if (parsedResult.getData() != null) {
                                    subscriber.onNext(parsedResult.getCode());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(parsedResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }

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
