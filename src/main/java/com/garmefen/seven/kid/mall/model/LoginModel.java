/*
 * Wraps the account and login requests as cold RxJava Observables. Each method fills a parameter
 * map inside Observable.create and sends it through the inherited send once per subscription. The
 * callback routes start and failure to the subscriber and hands a successful body to an inherited
 * parse helper. Most methods take all identifiers from their arguments; bindCenter and
 * updateJpushRegisterId instead read the member id and token from getSharedFileUtils() when
 * subscribed. The four login-style calls resolve to LoginInfo, and the rest to a String, a
 * BaseResultStatus or a LoginLiveInfo.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class LoginModel extends BaseModel {
    /**
     * phone and password are sent unconditionally, so null arguments become null map values rather
     * than being rejected here.
     */
    public Observable<LoginInfo> loginPwd(final String phone, final String pwd) {
        return Observable.create(new Observable.OnSubscribe<LoginInfo>() {
            @Override
            public void call(final Subscriber<? super LoginInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("phone",phone);
                params.put("password",pwd);
                send("index.php/Api/Member/login", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response,subscriber,LoginInfo.class,null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    public Observable<LoginInfo> loginQuick(final String phone, final String vcode, final String jpushRegisterID, final String share_member_id) {
        return Observable.create(new Observable.OnSubscribe<LoginInfo>() {
            @Override
            public void call(final Subscriber<? super LoginInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("phone",phone);
                params.put("vcode",vcode);
                // registration_id is always put in, even when null, while share_member_id is added
                // only when non-empty. A null or "" share id therefore leaves the key out instead
                // of sending it blank.
                params.put("registration_id",jpushRegisterID);
                if ( ! TextUtils.isEmpty(share_member_id)) {
                    params.put("share_member_id",share_member_id);
                }
                send("index.php/Api/Member/quickLogin", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Quick login uses the same parser and entity class as password login, so
                        // both deliver a LoginInfo through parseToBaseResultBean.
                        parseToBaseResultBean(response,subscriber,LoginInfo.class,null);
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
     * entity is dereferenced only inside call, so a null entity causes a NullPointerException once
     * the Observable is subscribed, not when loginOther is invoked.
     */
    public Observable<LoginInfo> loginOther(final OtherLoginParamEntity entity, final String jpushRegisterID) {
        return Observable.create(new Observable.OnSubscribe<LoginInfo>() {
            @Override
            public void call(final Subscriber<? super LoginInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                // openid, head_img, nick_name and registration_id are always put in, even when
                // empty. The five fields below are each sent only when non-null and non-empty.
                params.put("openid",entity.getOpenid());
                params.put("head_img",entity.getHead_img());
                params.put("nick_name",entity.getNick_name());
                params.put("registration_id",jpushRegisterID);

                // For example, an entity with unionid "u1" and sex "" adds unionid=u1 and no sex
                // key.
                if ( ! TextUtils.isEmpty(entity.getUnionid())) {
                    params.put("unionid",entity.getUnionid());
                }
                if ( ! TextUtils.isEmpty(entity.getSex())) {
                    params.put("sex",entity.getSex());
                }
                if ( ! TextUtils.isEmpty(entity.getProvince())) {
                    params.put("province",entity.getProvince());
                }
                if ( ! TextUtils.isEmpty(entity.getCity())) {
                    params.put("city",entity.getCity());
                }
                if ( ! TextUtils.isEmpty(entity.getType())) {
                    params.put("type",entity.getType());
                }

                send("index.php/Api/Member/otherlogin", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response,subscriber,LoginInfo.class,null);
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
     * Sends phone, vcode, password and openid together and returns a LoginInfo. share_member_id is
     * handled as in loginQuick: it is left out when null or empty.
     */
    public Observable<LoginInfo> bind(final String phone,
                                      final String vcode,
                                      final String password,
                                      final String openid,final String share_member_id) {
        return Observable.create(new Observable.OnSubscribe<LoginInfo>() {
            @Override
            public void call(final Subscriber<? super LoginInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("phone",phone);
                params.put("vcode",vcode);
                params.put("password",password);
                params.put("openid",openid);

                if ( ! TextUtils.isEmpty(share_member_id)) {
                    params.put("share_member_id",share_member_id);
                }

                send("index.php/Api/Member/bind", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response,subscriber,LoginInfo.class,null);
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
     * get_type is fixed at "1". type, phone, img_id and img_code are all sent exactly as given,
     * including null.
     */
    public Observable<String> getVerificationCode(final String type, final String phone, final String img_id, final String img_code) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call( final Subscriber<? super String> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("type",type);
                params.put("phone",phone);
                params.put("get_type","1");
                params.put("img_id",img_id);
                params.put("img_code",img_code);
                send("index.php/Api/Member/getVcode", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // No entity class is passed, so the subscriber gets only the String that
                        // parseToBaseResult produces.
                        parseToBaseResult(response,subscriber,null);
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
     * The caller's companyid is sent under the key company_id, alongside the stored member id and
     * token read at subscription.
     */
    public Observable<String> bindCenter(final String companyid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                params.put("company_id",companyid);
                send("index.php/Api/Store/bindCompanyStore",params,new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResult(response,subscriber,null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failure from the bindCompanyStore request reaches the subscriber as
                        // onError carrying the original exception.
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * Posts the given registration id with the stored member id and token. The reply is parsed
     * into a BaseResultStatus rather than a plain String, so the subscriber receives that status
     * object.
     */
    public Observable<BaseResultStatus> updateJpushRegisterId(final String jpushRegisterID) {
        return Observable.create(new Observable.OnSubscribe<BaseResultStatus>() {
            @Override
            public void call(final Subscriber<? super BaseResultStatus> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                params.put("registration_id",jpushRegisterID);
                send("index.php/Api/Member/saveRegistrationID", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response,subscriber,BaseResultStatus.class,null);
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
     * Same endpoint, parameter and parser as LiveModel.loginLive, so both return equivalent
     * Observables for the same member_id.
     */
    public Observable<LoginLiveInfo> loginLive(final String member_id) {
        return Observable.create(new Observable.OnSubscribe<LoginLiveInfo>() {
            @Override
            public void call(final Subscriber<? super LoginLiveInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",member_id);
                send("index.php/Api/Live/login", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response,subscriber, LoginLiveInfo.class,null);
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
