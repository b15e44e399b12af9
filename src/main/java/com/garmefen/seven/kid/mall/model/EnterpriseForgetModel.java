/*
 * Covers two requests made without stored credentials. The first asks for a verification code for
 * a phone, passing an image code and its id. The second submits phone, company name, organization
 * code and the received vcode. getVerificationCode parses the response itself and emits the server
 * message. governResetPwdFirst hands the response to parseToBaseResultBean to build a
 * GovernResetPwdFirstEntity. Each Observable sends its request on subscription.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class EnterpriseForgetModel extends BaseModel {

    /**
     * 获取验证码
     */
    public Observable<String> getVerificationCode(final String type ,final String phone,final String img_id, final String img_code){
        // type, phone, img_id and img_code are passed through as given, even when null; get_type
        // is always the fixed string "1".
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final Map<String,Object> params = new HashMap<String, Object>();
                params.put("type",type);
                params.put("phone", phone);
                params.put("get_type", "1");
                params.put("img_id", img_id);
                params.put("img_code",img_code);
                send("index.php/Api/Member/getVcode", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Stays null if gson throws a JsonParseException, which is only printed,
                        // so the null branch below reports the parse error.
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(data,new TypeToken<BaseResult>(){}.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if(baseResult!=null){
                            // Success needs both code 1 and non-null data, yet the message is what
                            // gets emitted. {code:1, msg:"sent", data:{}} gives onNext("sent"),
                            // while {code:1, data:null} gives an error with the error_data_empty
                            // text.
                            if(baseResult.getCode() == 1){
                                if(baseResult.getData()!=null){
                                    subscriber.onNext(baseResult.getMsg());
                                    subscriber.onCompleted();
                                }else{
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            }else{
                                // Any code other than 1 errors with the server's own message,
                                // whatever data holds.
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        }else{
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
     * All four values are put as given, with no member id or token; onSuccess leaves emission to
     * parseToBaseResultBean.
     */
    public Observable<GovernResetPwdFirstEntity> governResetPwdFirst(final String phone,final String company_name, final String organization_code, final String vcode){
        return Observable.create(new Observable.OnSubscribe<GovernResetPwdFirstEntity>() {
            @Override
            public void call(final Subscriber<? super GovernResetPwdFirstEntity> subscriber) {
                final Map<String,Object> params = new HashMap<String, Object>();
                params.put("phone",phone);
                params.put("company_name", company_name);
                params.put("organization_code", organization_code);
                params.put("vcode", vcode);
                send("index.php/Api/Member/governResetPwdFirst", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResultBean(data, subscriber, GovernResetPwdFirstEntity.class, null);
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
