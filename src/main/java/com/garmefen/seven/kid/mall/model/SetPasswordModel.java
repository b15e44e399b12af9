/*
 * Wraps the pay-password endpoints as lazy RxJava 1 Observables: setting a pay password, changing
 * it, and requesting the change-bind SMS code. Each call sends the stored member id and token,
 * plus its own fields, through BaseModel's send. The reply is decoded with parseToBaseResult into
 * a String stream, and transport failures are forwarded to onError.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SetPasswordModel extends BaseModel{

    public SetPasswordModel() {
        super();
    }

    /**
     * 设置支付密码
     * @param pwd 新密码
     * @param resPwd 确认密码
     */
    public Observable<String> setPayPwd(final String pwd, final String resPwd) {

        // Sends neither an old password nor a code, and targets a different endpoint from
        // modifyPayPwd, which always sends one of the two.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());

                // Both the password and its confirmation are sent as given; nothing here compares
                // them, so any mismatch is left to the server.
                mDataSet.put("new_pass", pwd);
                mDataSet.put("res_pass", resPwd);

                send("index.php/Api/User/speedySavePaypass", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        // Relays the request's start to the subscriber's onStart hook.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResult(o, subscriber, null);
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
     * 修改支付密码
     *
     * @param type 操作的类型。 1：用验证码,其他:用原密码
     * @param newPwd 新密码
     * @param resPwd 确认密码
     * @param old_pass 原密码
     * @param vcode 验证码
     */
    public Observable<String> modifyPayPwd(final String type, final String newPwd, final String resPwd, final String old_pass, final String vcode) {

        // Each subscription rebuilds the map from the captured final arguments, so subscribing
        // again resends the same credentials.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                mDataSet.put("type", type);
                // Only one credential is sent. Type "1" sends the verification code, while any
                // other value, including null, sends the old password; the unused argument is
                // dropped.
                if("1".equals(type)){
                    mDataSet.put("vcode", vcode);
                }else{
                    mDataSet.put("old_pass", old_pass);
                }
                mDataSet.put("new_pass", newPwd);
                mDataSet.put("res_pass", resPwd);


                send("index.php/Api/User/savePaypass", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResult(o, subscriber, null);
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
     * 获取更换绑定验证码
     */
    public Observable<String> getVerificationCode() {

        // Requests an SMS code from the change-bind endpoint with type fixed at "1". The caller
        // supplies nothing beyond the stored credentials.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                mDataSet.put("type", "1");


                send("index.php/Api/User/getAccountChangeBindSmsCode", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResult(o, subscriber, null);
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
