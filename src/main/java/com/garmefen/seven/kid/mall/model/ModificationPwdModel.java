/*
 * Submits the second reset-password request as a cold Observable that emits a String built by
 * parseToBaseResult. Unlike the other models here, it takes member_id and token from the
 * GovernResetPwdFirstEntity passed in, not from getSharedFileUtils(). Nothing is sent until
 * subscription, and each subscription sends again.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class ModificationPwdModel extends BaseModel {

    public Observable<String> affirmModificationPwd(final GovernResetPwdFirstEntity entity,final String password,final String rew_password) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",entity.getMember_id());
                params.put("token",entity.getToken());
                params.put("password",password);
                // No check that password and rew_password match is made here; both are passed as
                // given.
                params.put("rew_password",rew_password);

                send("index.php/Api/Member/governResetPwdTwo", params, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber,null);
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
