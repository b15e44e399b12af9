/*
 * Groups three requests. A username/password login is parsed into LoginInfo. A company id is bound
 * with the stored member id and token through bindCompanyStore. A push registration id is saved
 * with the same stored credentials. Each method wraps its request in a lazy Observable that
 * forwards onStart, turns transport failures into onError and leaves parsing to a BaseModel
 * helper.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 政府登陆
 */
public class EnterpriseLoginModel extends BaseModel {
    /**
     * Sends only username and password, none of the stored credentials; the response is parsed
     * into LoginInfo by parseToBaseResultBean.
     */
    public Observable<LoginInfo> enterpriseLogin(final String username, final String password){
        return Observable.create(new Observable.OnSubscribe<LoginInfo>() {
            @Override
            public void call(final Subscriber<? super LoginInfo> subscriber) {
                final Map<String,Object> params = new HashMap<String, Object>();
                params.put("username", username);
                params.put("password", password);
                send("index.php/Api/GovernCompany/login", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResultBean(data, subscriber, LoginInfo.class, null);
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
     * The given companyid is sent under the key company_id next to the stored credentials, and the
     * String result comes from parseToBaseResult.
     */
    public Observable<String> bindCenter(final String companyid){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final Map<String,Object> params = new HashMap<String, Object>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("company_id", companyid);
                send("index.php/Api/Store/bindCompanyStore", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResult(data, subscriber, null);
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
     * 更新极光推送ID
     */
    public Observable<BaseResultStatus> updateJpushRegisterId(final String jpushRegisterID){
        // The registration id comes from the caller and goes out under registration_id. The reply
        // is parsed as BaseResultStatus rather than a plain String, so the caller gets a status
        // object.
        return Observable.create(new Observable.OnSubscribe<BaseResultStatus>() {
            @Override
            public void call(final Subscriber<? super BaseResultStatus> subscriber) {
                final Map<String,Object> params = new HashMap<String, Object>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("registration_id", jpushRegisterID);
                send("index.php/Api/Member/saveRegistrationID", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResultBean(data, subscriber, BaseResultStatus.class, null);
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
