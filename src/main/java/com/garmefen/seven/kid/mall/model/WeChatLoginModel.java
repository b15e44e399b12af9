/*
 * Wraps calls to the WeChat OAuth web endpoints and to the app server's third-party login endpoint
 * as RxJava 1 Observables, each ending with one parsed result or an error. Every public method
 * does its work inside Observable.create, so nothing is sent until a subscriber arrives, and each
 * new subscription sends a fresh request. The four WeChat calls go out through sendGet with all
 * arguments in the query string and check the reply with the inherited gson and isWeChatErr.
 * login7z instead posts a parameter map through the inherited send and reads the server's
 * BaseResult envelope. The methods keep no state of their own; callers supply the code, tokens and
 * openid each call needs.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.entity.WeChatErrInfo;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetTokenInfo;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetUserInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.utils.RequestFactory;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class WeChatLoginModel extends BaseModel{

    /**
     * 通过RequestFactory获取具体的请求管理实现类进行GET请求
     */
    protected void sendGet(String url, IRequestCallback requestCallback) {
            //传入url
        RequestFactory.getRequestManager().get(url, requestCallback);
    }

    /**
     * Tells a WeChat error reply apart from a normal one by reading the body as WeChatErrInfo. A
     * body such as {"errcode":1,"errmsg":"x"} gives true. A body whose errcode reads as 0, one
     * that Gson returns as null, or one that throws JsonParseException all give false, so only a
     * readable nonzero errcode counts as an error.
     */
    private boolean isWeChatErr(String json) {
        try {
            WeChatErrInfo weChatErrInfo = gson.fromJson(json, new TypeToken<WeChatErrInfo>(){}.getType());
            return weChatErrInfo != null && weChatErrInfo.getErrcode() != 0;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * 通过appid、Secret、code 获取access_token
     * @param code
     */
    public Observable<WeChatLoginGetTokenInfo> getWeChatGetToken(final String code){
        // Exchanges an authorization code for a token reply. The code is appended to the query
        // string as given, so it is expected to be URL-safe already; a null code is sent as the
        // literal text null.
        Observable<WeChatLoginGetTokenInfo> weChatLoginGetTokenInfoObservable =
                Observable.create(new Observable.OnSubscribe<WeChatLoginGetTokenInfo>() {
                    @Override
                    public void call(final Subscriber<? super WeChatLoginGetTokenInfo> subscriber) {
                        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                                "appid=YOUR_WECHAT_APP_ID&" +
                                "secret=YOUR_WECHAT_APP_SECRET&" +
                                "code="+code+
                                "&grant_type=authorization_code";
                        // Each callback below forwards to the subscriber, which ends either with
                        // onNext followed by onCompleted, or with onError.
                        sendGet(url, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                WeChatLoginGetTokenInfo weChatLoginGetTokenInfo = null;

                                // A JsonParseException is only logged here and leaves the result
                                // null, which sends control to the error branch instead of letting
                                // the exception escape the callback.
                                try {
                                    weChatLoginGetTokenInfo = gson.fromJson(json, new TypeToken<WeChatLoginGetTokenInfo>(){}.getType());
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                }

                                // Gson ignores fields it does not know, so an error reply can
                                // still produce a non-null token object with empty fields; the
                                // isWeChatErr check is what keeps such a reply from being emitted
                                // as a token.
                                if (weChatLoginGetTokenInfo != null && !isWeChatErr(json)) {
                                    subscriber.onNext(weChatLoginGetTokenInfo);
                                    subscriber.onCompleted();
                                }else{
                                    // The body is read a second time as WeChatErrInfo so that
                                    // WeChat's own errmsg becomes the exception message. For
                                    // example, a reply with errcode 1 and errmsg "bad code" ends
                                    // in onError with "bad code". The fixed message below is used
                                    // only when even this parse fails.
                                    WeChatErrInfo weChatErrInfo = null;
                                    try {
                                        weChatErrInfo = gson.fromJson(json, new TypeToken<WeChatErrInfo>(){}.getType());
                                    } catch (JsonParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (weChatErrInfo != null) {
                                        subscriber.onError(new Exception(weChatErrInfo.getErrmsg()));
                                    }else{
                                        subscriber.onError(new Exception("获取微信Token失败"));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // Transport failures reach the subscriber unchanged, so it sees
                                // the request manager's own exception.
                                subscriber.onError(e);
                            }
                        });
                    }
                });
        return weChatLoginGetTokenInfoObservable;
    }

    /**
     * 刷新或续期access_token使用
     * @param refresh_token
     */
    public Observable<WeChatLoginGetTokenInfo> refreshWeChatAccessToken(final String refresh_token){
        // Same flow as getWeChatGetToken, against the refresh endpoint. The refresh_token goes
        // into the query string as given, and a good reply is parsed into the same
        // WeChatLoginGetTokenInfo type, so callers can handle a first token and a refreshed one
        // with the same code.
        Observable<WeChatLoginGetTokenInfo> weChatLoginGetTokenInfoObservable =
                Observable.create(new Observable.OnSubscribe<WeChatLoginGetTokenInfo>() {
                    @Override
                    public void call(final Subscriber<? super WeChatLoginGetTokenInfo> subscriber) {
                        String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?" +
                                "appid=YOUR_WECHAT_APP_ID&" +
                                "grant_type=refresh_token" +
                                "&refresh_token="+refresh_token;
                        sendGet(url, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                WeChatLoginGetTokenInfo weChatLoginGetTokenInfo = null;

                                try {
                                    weChatLoginGetTokenInfo = gson.fromJson(json, new TypeToken<WeChatLoginGetTokenInfo>(){}.getType());
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                }

                                // Same rule as the code exchange: a parsed object is emitted only
                                // when the body carries no readable nonzero errcode.
                                if (weChatLoginGetTokenInfo != null && !isWeChatErr(json)) {
                                    subscriber.onNext(weChatLoginGetTokenInfo);
                                    subscriber.onCompleted();
                                }else{
                                    WeChatErrInfo weChatErrInfo = null;
                                    try {
                                        weChatErrInfo = gson.fromJson(json, new TypeToken<WeChatErrInfo>(){}.getType());
                                    } catch (JsonParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (weChatErrInfo != null) {
                                        subscriber.onError(new Exception(weChatErrInfo.getErrmsg()));
                                    }else{
                                        // Reached only when the body cannot be read as
                                        // WeChatErrInfo either.
                                        subscriber.onError(new Exception("刷新或续期access_token失败"));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // Network failures pass through as they are.
                                subscriber.onError(e);
                            }
                        });
                    }
                });
        return weChatLoginGetTokenInfoObservable;
    }

    /**
     * 检验授权（access_token）是否有效
     * @param access_token
     * @param openid
     */
    public Observable<Boolean> verificationWeChatAccessToken(final String access_token, final String openid){
        // Emits a verdict instead of failing when WeChat rejects the token. The reply is read only
        // as WeChatErrInfo: errcode 0 gives true, any other value gives false, and both are
        // followed by onCompleted. onError is kept for bodies Gson cannot read and for transport
        // failures.
        Observable<Boolean> booleanObservable =
                Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(final Subscriber<? super Boolean> subscriber) {
                        String url = "https://api.weixin.qq.com/sns/auth?" +
                                "access_token="+access_token+
                                "&openid="+openid;
                        sendGet(url, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                WeChatErrInfo weChatErrInfo = null;
                                try {
                                    weChatErrInfo = gson.fromJson(json, new TypeToken<WeChatErrInfo>(){}.getType());
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                }
                                // A null result here means the body could not be parsed at all,
                                // which is treated as a failed check rather than as false.
                                if (weChatErrInfo != null) {
                                    if(weChatErrInfo.getErrcode() == 0){
                                        //ok
                                        subscriber.onNext(true);
                                        subscriber.onCompleted();
                                    }else{
                                        //没有通过
                                        subscriber.onNext(false);
                                        subscriber.onCompleted();
                                    }
                                }else{
                                    subscriber.onError(new Exception("刷检验授权凭证（access_token）是否有效失败"));
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // A failed request is an error, not a false verdict.
                                subscriber.onError(e);
                            }
                        });
                    }
                });
        return booleanObservable;
    }

    /**
     * 获取微信用户个人信息
     */
    public Observable<WeChatLoginGetUserInfo> getWeChatUserInfo(
            final String access_token, final String openid) {
        // Fetches the profile for an access_token and openid pair, both placed in the query string
        // as given. The reply is screened with isWeChatErr the same way as the token calls, so a
        // reply with a nonzero errcode ends in onError carrying WeChat's errmsg instead of
        // emitting an empty profile.
        Observable<WeChatLoginGetUserInfo> weChatLoginGetUserInfoObservable =
                Observable.create(new Observable.OnSubscribe<WeChatLoginGetUserInfo>() {
                    @Override
                    public void call(final Subscriber<? super WeChatLoginGetUserInfo> subscriber) {
                        String url = "https://api.weixin.qq.com/sns/userinfo?" +
                                "access_token="+access_token+
                                "&openid="+openid;
                        sendGet(url, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                WeChatLoginGetUserInfo weChatLoginGetUserInfo = null;

                                try {
                                    weChatLoginGetUserInfo = gson.fromJson(json, new TypeToken<WeChatLoginGetUserInfo>(){}.getType());
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                }

                                if (weChatLoginGetUserInfo != null && !isWeChatErr(json)) {
                                    subscriber.onNext(weChatLoginGetUserInfo);
                                    subscriber.onCompleted();
                                }else{
                                    WeChatErrInfo weChatErrInfo = null;
                                    try {
                                        weChatErrInfo = gson.fromJson(json, new TypeToken<WeChatErrInfo>(){}.getType());
                                    } catch (JsonParseException e) {
                                        e.printStackTrace();
                                    }
                                    // Falls back to the fixed message only when the body is
                                    // unreadable as both types.
                                    if (weChatErrInfo != null) {
                                        subscriber.onError(new Exception(weChatErrInfo.getErrmsg()));
                                    }else{
                                        subscriber.onError(new Exception("获取微信用户个人信息失败"));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                subscriber.onError(e);
                            }
                        });

                    }
                });

        return weChatLoginGetUserInfoObservable;
    }




    /**
    第三方授权登录，参数：
    openid	其他登录第三方授权用户身份OpenID
    head_img	其他登录第三方用户头像地址
    nick_name	其他登录第三方用户昵称
    unionid	其他登录第三方用户统一id
    sex	其他登录第三方用户性别
    province	其他登录第三方用户所在省份
    city	其他登录第三方用户所在城市
    type	其他登录第三方类型
     */
    public Observable<LoginInfo> login7z(final OtherLoginParamEntity entity) {
        // Posts the third-party profile to the app server and emits the LoginInfo it returns. The
        // map is built when a subscriber arrives, so it reads the entity's values at that moment,
        // and a later subscription picks up any changes made to the entity in between.
        Observable<LoginInfo> loginInfoObservable =
                Observable.create(new Observable.OnSubscribe<LoginInfo>() {
                    @Override
                    public void call(final Subscriber<? super LoginInfo> subscriber) {
                        Map<String, Object> params = new HashMap<>();

                        // openid, head_img and nick_name are always put, even when null, while the
                        // five optional fields are added only when TextUtils.isEmpty is false. A
                        // null or empty sex, for example, leaves the sex key out of the request
                        // entirely.
                        params.put("openid", entity.getOpenid());
                        params.put("head_img", entity.getHead_img());
                        params.put("nick_name", entity.getNick_name());
                        if(!TextUtils.isEmpty(entity.getUnionid())){
                            params.put("unionid", entity.getUnionid());
                        }
                        if(!TextUtils.isEmpty(entity.getSex())){
                            params.put("sex", entity.getSex());
                        }
                        if(!TextUtils.isEmpty(entity.getProvince())){
                            params.put("province", entity.getProvince());
                        }
                        if(!TextUtils.isEmpty(entity.getCity())){
                            params.put("city", entity.getCity());
                        }
                        if(!TextUtils.isEmpty(entity.getType())){
                            params.put("type", entity.getType());
                        }

                        // The reply is handled here rather than by the inherited parse helpers, so
                        // every outcome below is decided in this callback.
                        send("index.php/Api/Member/otherlogin", params, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                // The body is expected as a BaseResult envelope around LoginInfo;
                                // a parse error is logged and leaves baseResult null.
                                BaseResult<LoginInfo> baseResult = null;
                                try {
                                    baseResult = gson.fromJson(json, new TypeToken<BaseResult<LoginInfo>>(){}.getType());
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                }
                                // Outcomes: an unparseable body gives a JsonParseException with
                                // the error_gson_parse text; code 1 with data gives onNext then
                                // onCompleted; code 1 without data gives the error_data_empty
                                // text; any other code gives onError with the server's msg. For
                                // example, {"code":0,"msg":"m"} ends in onError with "m".
                                if (baseResult != null) {
                                    if(baseResult.getCode() == 1){
                                        if (baseResult.getData() != null) {
                                            subscriber.onNext(baseResult.getData());
                                            //因为只有一个发送，所以完成了就可以终止
                                            subscriber.onCompleted();
                                        } else {
                                            // Both fallback messages come from resources through
                                            // BaseActivity's static context, so that context has
                                            // to be available when the reply arrives.
                                            subscriber.onError(new Exception(
                                                    BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                        }
                                    }else{
                                        subscriber.onError(new Exception(baseResult.getMsg()));
                                    }
                                } else {
                                    subscriber.onError(new JsonParseException(
                                            BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // Transport failures are forwarded unchanged.
                                subscriber.onError(e);
                            }
                        });
                    }
                });
        return loginInfoObservable;
    }





}
