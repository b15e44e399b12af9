/*
 * Wraps the account endpoints for registering, resetting a password, requesting an SMS
 * verification code and binding an external account in cold RxJava 1 Observables. Each method
 * follows the same path: on subscription it fills a HashMap of form fields and calls the inherited
 * send with an IRequestCallback. That callback forwards onStart and transport failures straight to
 * the subscriber. On success it parses the reply with Gson into a BaseResult and turns it into
 * exactly one terminal event: onNext plus onCompleted, or onError. The gson instance and send come
 * from BaseModel, so every request shares that base class's transport and parser.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.RegisterInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * All methods are stateless apart from the inherited helpers, so one instance can serve several
 * concurrent subscriptions.
 */
public class RegisterModel extends BaseModel {

    /**
     * Emits the RegisterInfo from the reply's data field. It succeeds only when the server code is
     * 1 and data is non-null.
     */
    public Observable<RegisterInfo> register(final String phone, final String vcode, final String password) {
        // Observable.create defers the work: nothing is sent until someone subscribes, and each
        // new subscription posts the registration again.
        return Observable.create(new Observable.OnSubscribe<RegisterInfo>() {
            @Override
            public void call(final Subscriber<? super RegisterInfo> subscriber) {
                // Values are put as given. A null argument is stored as a null value, which
                // HashMap permits, and its handling is left to send.
                Map<String, Object> requestDataMap = new HashMap<String, Object>();
                requestDataMap.put("phone", phone);
                requestDataMap.put("vcode", vcode);
                requestDataMap.put("password", password);
                // The callback methods close over the final subscriber, so every event of this
                // request goes to the subscriber that triggered it.
                send("index.php/Api/Member/register", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // Relays the request start so the subscriber can show progress before any
                        // network result arrives.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // A parse failure is only printed. baseResult stays null, and that null is
                        // reported as a parse error below rather than thrown from the callback.
                        BaseResult<RegisterInfo> baseResult = null;
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument at
                            // runtime, so Gson can build RegisterInfo inside data instead of a
                            // generic map.
                            baseResult = gson.fromJson(result, new TypeToken<BaseResult<RegisterInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            // Code 1 is the only success code here. For example, a reply with code
                            // 0 and msg "wrong code" becomes onError carrying exactly that
                            // message.
                            if (baseResult.getCode() == 1) {
                                if (baseResult.getData() != null) {
                                    subscriber.onNext(baseResult.getData());
                                    subscriber.onCompleted();
                                } else {
                                    // A success code with a missing data object is still a
                                    // failure, reported with the localized empty-data message.
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            // Wrapped as JsonParseException so a subscriber can tell an unreadable
                            // reply apart from a server-side rejection.
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // Transport errors pass through unchanged, so the subscriber sees the
                        // original exception type.
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Overload with an extra parameter. It builds the same three-field map as the three-argument
     * version and posts to the same register path, with identical result handling.
     */
    public Observable<RegisterInfo> register(final String phone, final String vcode, final String password, final String id) {
        return Observable.create(new Observable.OnSubscribe<RegisterInfo>() {
            @Override
            public void call(final Subscriber<? super RegisterInfo> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<String, Object>();
                requestDataMap.put("phone", phone);
                requestDataMap.put("vcode", vcode);
                requestDataMap.put("password", password);
                send("index.php/Api/Member/register", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult<RegisterInfo> baseResult = null;
                        try {
                            baseResult = gson.fromJson(result, new TypeToken<BaseResult<RegisterInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                if (baseResult.getData() != null) {
                                    subscriber.onNext(baseResult.getData());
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
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Resets the password using an SMS code and emits the server's msg text as the success value.
     * No data payload is required.
     */
    public Observable<String> resetPassword(final String phone, final String vcode, final String new_password) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                requestDataMap.put("phone", phone);
                requestDataMap.put("vcode", vcode);
                // The new password travels under new_password, not password as in register.
                requestDataMap.put("new_password", new_password);
                send("index.php/Api/Member/resetPwd", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Parsed as a raw BaseResult because only code and msg are read. Any data
                        // field stays untyped.
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(result, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                // Success yields the message string rather than an entity, so
                                // callers can show it directly.
                                subscriber.onNext(baseResult.getMsg());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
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
     * Requests an SMS verification code guarded by an image captcha identified by img_id and
     * answered by img_code. It emits the server's msg on success.
     */
    public Observable<String> getVerificationCode(final String type, final String phone, final String img_id, final String img_code) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                requestDataMap.put("type", type);
                requestDataMap.put("phone", phone);
                // get_type is always sent as the string "1"; callers cannot change it.
                requestDataMap.put("get_type", "1");
                requestDataMap.put("img_id", img_id);
                requestDataMap.put("img_code", img_code);

                send("index.php/Api/Member/getVcode", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(result, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                // Success here needs code 1 and a non-null data field, even though
                                // only msg is emitted. A code-1 reply without data ends in the
                                // empty-data error.
                                if (baseResult.getData() != null)
                                {
                                    subscriber.onNext(baseResult.getMsg());
                                    subscriber.onCompleted();
                                }
                                else
                                {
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
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Binds a phone number to an external login identified by openid and emits the resulting
     * LoginInfo. The request carries the push registration id so the account can be tied to this
     * device.
     */
    public Observable<LoginInfo> bind(final String phone, final String vcode, final String password, final String openid, final String action_type, final String type,final String jpushRegisterID,final String share_member_id) {
        return Observable.create(new Observable.OnSubscribe<LoginInfo>() {
            @Override
            public void call(final Subscriber<? super LoginInfo> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                requestDataMap.put("phone", phone);
                // Empty or null password and vcode are left out of the request entirely. For
                // example, password "" with vcode "1234" sends only vcode among the two.
                if (!TextUtils.isEmpty(password))
                {
                    requestDataMap.put("password", password);
                }
                if (!TextUtils.isEmpty(vcode)) {
                    requestDataMap.put("vcode", vcode);
                }
                requestDataMap.put("openid", openid);
                requestDataMap.put("action_type", action_type);
                requestDataMap.put("type", type);
                // registration_id is always sent, even when the push id is null or empty, unlike
                // the optional fields around it.
                requestDataMap.put("registration_id",jpushRegisterID);
                // share_member_id is added only when non-empty, so the server never receives a
                // blank sharer id.
                if (!TextUtils.isEmpty(share_member_id)) {
                    requestDataMap.put("share_member_id", share_member_id);
                }
                send("index.php/Api/Member/bind", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Typed to LoginInfo so the bound account comes back in the same shape as
                        // a normal login.
                        BaseResult<LoginInfo> baseResult = null;
                        try {
                            baseResult = gson.fromJson(result, new TypeToken<BaseResult<LoginInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                if (baseResult.getData() != null) {
                                    subscriber.onNext(baseResult.getData());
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
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }
}
