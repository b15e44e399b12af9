/*
 * Wraps three password server calls as RxJava Observables: changing a password, setting one, and
 * requesting a verification code. Each reads the member id and token through getSharedFileUtils
 * when subscribed, builds a parameter map and calls the inherited send. Each also forwards the
 * start and any failure to the subscriber. changePassword parses the result itself and emits the
 * server's message on success. The other two leave parsing to parseToBaseResult. The calls share
 * no state, so any order between them is left to the caller.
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

public class ChangePasswordModel extends BaseModel {
    /*************************************
     * 方法功能描述：修改密码部分
     ************************************/
    public Observable<String> changePassword(final String type,
                                             final String oldpwd,
                                             final String newpwd,
                                             final String respwd,
                                             final String vcode) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("type", type);
                // new_pwd and res_pwd are both sent as given, and nothing here compares them with
                // each other.
                params.put("new_pwd", newpwd);
                params.put("res_pwd", respwd);
                // "2".equals(type) also works when type is null. Type "2" sends old_pwd and leaves
                // out vcode. Any other value, null included, sends vcode and leaves out old_pwd.
                // So type "1" with oldpwd "abc" sends no old_pwd at all.
                if ("2".equals(type)) {
                    params.put("old_pwd", oldpwd);
                } else {
                    params.put("vcode", vcode);
                }

                send("index.php/Api/User/savePass", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResult<Object> baseResult = null;
                        try {
                            // The response is parsed against the raw BaseResult type, so data
                            // stays untyped; only the code and msg are read.
                            baseResult = gson.fromJson(response, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult != null) {
                            // Unlike the phone-binding calls, success does not need non-null data.
                            // Code 1 alone emits the server's msg, and any other code turns that
                            // same msg into the error.
                            if (baseResult.getCode() == 1) {
                                subscriber.onNext(baseResult.getMsg());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            // Reached only when gson threw or returned null, and signals the
                            // error_gson_parse resource text.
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

    /*************************************
     * 方法功能描述：设置密码
     ************************************/
    public Observable<String> setPassword(final String setpwd,
                                          final String respwd) {
        // Sends the new password pair under new_pass and res_pass, key names that differ from
        // changePassword's new_pwd and res_pwd. No old password or code is included.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("new_pass", setpwd);
                params.put("res_pass", respwd);

                send("index.php/Api/User/speedySavepass", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parsing is left to parseToBaseResult, so the success rule here may
                        // differ from changePassword's msg-on-code-1 rule.
                        parseToBaseResult(response, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    /*************************************
     * 方法功能描述：修改密码的验证码获取
     ************************************/
    public Observable<String> getVerificationCode() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // Only the member id, the token and a fixed type are sent. No phone is included,
                // unlike the phone-binding code request.
                params.put("type", "2");

                send("index.php/Api/User/getPhoneCode", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The raw response goes to parseToBaseResult, with no extra step.
                        parseToBaseResult(response, subscriber, null);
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
