/*
 * Wraps the profile and account-binding requests in cold RxJava Observables: reading the user
 * info, changing sex or political outlook, uploading an image, saving an avatar URL, binding and
 * unbinding another account, and asking whether a pay password exists. Each Observable builds its
 * request map only when subscribed, passes it to BaseModel's send and converts the
 * IRequestCallback into subscriber events. Most requests carry member_id and token from
 * getSharedFileUtils; uploadPic sends neither, and bindAccount sends member_id without a token.
 * uploadPic emits a picture URL, the kind of value saveUserAvatar sends as avatar. Responses are
 * parsed into BaseResult with code 1 as success, and isHasPass also accepts -5000.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.BindAccountInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.entity.UploadPicInfo;
import com.garmefen.seven.kid.mall.entity.UserInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;

import rx.Observable;
import rx.Subscriber;

/**
 * 个人信息接口
 */
public class PersonalInfoModel extends BaseModel {

    //获取个人信息
    public Observable<UserInfo> getPersonalInfo() {
        // Sends only member_id and token; the response goes to parseToBaseResultBean with
        // UserInfo.class and a null last argument, so that helper decides which item or error the
        // subscriber gets.
        return Observable.create(new Observable.OnSubscribe<UserInfo>() {
            @Override
            public void call(Subscriber<? super UserInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                // These are getMemberId and getToken, not the getPayMemberId and getPayToken pair
                // used by PayOrder_WebModel.
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                hashMap.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/getUserInfo", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        parseToBaseResultBean(content, subscriber, UserInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    //修改性别或政治面貌
    public Observable<String> setSex(String sex, String face, String type) {
        // type chooses the field sent: "2" adds sex, "3" adds political_outlook, and any other
        // value sends only member_id, token and type, leaving both other arguments unused.
        // Example: setSex(a, b, "2") posts sex a and ignores b.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                hashMap.put("token", getSharedFileUtils().getToken());
                hashMap.put("type", type);
                // Calling equals on the literal means a null type skips both branches instead of
                // throwing.
                if ("2".equals(type)) {
                    hashMap.put("sex", sex);
                } else if ("3".equals(type)) {
                    hashMap.put("political_outlook", face);
                }
                send("index.php/Api/User/changeInfo", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<String> mActualResult = null;
                        try {
                            // Parsed as BaseResult<String>, but only code and msg are read.
                            mActualResult = gson.fromJson(content, new TypeToken<BaseResult<String>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (mActualResult != null) {
                            if (mActualResult.getCode() == 1) {
                                // The success item is the server's msg text, not the changed
                                // value.
                                subscriber.onNext(mActualResult.getMsg());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new Exception(mActualResult.getMsg()));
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


    //上传图片
    public Observable<String> uploadPic(String pic) {
        // Sends the picture content alone under picContent, with no member_id or token. Success
        // needs code 1 and data whose picUrl is non-empty by TextUtils.isEmpty; that URL is then
        // emitted and the stream completes. Every other outcome, including a parse failure, ends
        // in an HttpException with an empty message, so the cases cannot be told apart by message.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("picContent", pic);
                send("index.php/Api/Upload/UploadImg", hashMap, new IRequestCallback() {
                    // Nothing is forwarded on start here, unlike getPersonalInfo and setSex.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<UploadPicInfo> baseResult = null;
                        try {
                            baseResult = gson.fromJson(content, new TypeToken<BaseResult<UploadPicInfo>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                UploadPicInfo uploadPicInfo = baseResult.getData();
                                if ((uploadPicInfo != null) && (!TextUtils.isEmpty(uploadPicInfo.getPicUrl()))) {
                                    subscriber.onNext(uploadPicInfo.getPicUrl());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new HttpException(""));
                                }
                            } else {
                                subscriber.onError(new HttpException(""));
                            }
                        } else {
                            subscriber.onError(new HttpException(""));
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // Transport failures keep their own exception type, unlike the
                        // HttpException used for the server-side outcomes above.
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    //保存更换头像到服务器
    public Observable<String> saveUserAvatar(String picUrl) {
        // Posts the avatar URL with member_id and token to updateUserAvatar. On code 1 the
        // toString() of the result's data is emitted; any other code or a parse failure ends in an
        // HttpException with an empty message.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                hashMap.put("token", getSharedFileUtils().getToken());
                hashMap.put("avatar", picUrl);
                send("index.php/Api/User/updateUserAvatar", hashMap, new IRequestCallback() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(content, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                subscriber.onNext(baseResult.getData().toString());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new HttpException(""));
                            }
                        } else {
                            subscriber.onError(new HttpException(""));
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


    //删除绑定账号
    public Observable<String> removeBindAccount(String type) {
        // Maps the account type to the value sent as type: exactly "weixin" sends "1" and any
        // other string sends "2". Example: "Weixin" sends "2", since equals is case-sensitive.
        // type must be non-null because equals is called on it. On code 1 the server's msg is
        // emitted.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                hashMap.put("token", getSharedFileUtils().getToken());
                if (type.equals("weixin"))
                    hashMap.put("type", "1");
                else
                    hashMap.put("type", "2");
                send("index.php/Api/User/unbundLing", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(content, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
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

    //绑定账号
    public Observable<String> bindAccount(OtherLoginParamEntity param, String isWX) {
        // Sends openid, head_img and nick_name from param, plus member_id and isWX as type, to
        // Member/otherlogin; no token is included. param must be non-null, since its getters run
        // on subscription. The response is parsed as BaseResult<BindAccountInfo>, but on code 1
        // only msg is emitted.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("openid", param.getOpenid());
                hashMap.put("head_img", param.getHead_img());
                hashMap.put("nick_name", param.getNick_name());
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                hashMap.put("type", isWX);
                send("index.php/Api/Member/otherlogin", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<BindAccountInfo> mActualResult = null;
                        try {
                            mActualResult = gson.fromJson(content, new TypeToken<BaseResult<BindAccountInfo>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (mActualResult != null) {
                            if (mActualResult.getCode() == 1) {
                                subscriber.onNext(mActualResult.getMsg());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new Exception(mActualResult.getMsg()));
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
     * Reports the pay-password state as a server code rather than a boolean. parseToBaseResult is
     * given an OnExtraCallback whose doExtras treats both code 1 and -5000 as answers and emits
     * the Integer itself, so the subscriber tells them apart by value. Any other code becomes an
     * error with the server's msg.
     */
    public Observable<Integer> isHasPass() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                hashMap.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/ifHasPayPass", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        parseToBaseResult(content, subscriber, new OnExtraCallback<BaseResult>() {
                            @Override
                            public void doExtras(BaseResult baseResult) {
                                // Example: code -5000 emits -5000 and completes; code 0 emits an
                                // error carrying msg.
                                if (baseResult.getCode() == 1 || baseResult.getCode() == -5000) {
                                    subscriber.onNext(baseResult.getCode());
                                    subscriber.onCompleted();
                                }else {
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
}
