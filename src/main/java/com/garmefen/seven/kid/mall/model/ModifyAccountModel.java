/*
 * Two cold Observables for editing a bank-card account. modifyAccount posts the card change with
 * the stored member credentials and hands the response to parseToBaseResult. getVerificationCode
 * requests a code for a phone number along with an image id and image code. It parses the
 * BaseResult itself with gson so that it can emit the server's message text. Neither runs until
 * subscribed.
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

public class ModifyAccountModel extends BaseModel {

    /**
     * All five arguments are sent verbatim, alongside member_id and token read at subscription
     * time; none is validated here.
     */
    public Observable<String> modifyAccount(final String phone, final String vcode, final String id, final String type, final String bank_card_number) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                String member_id = getSharedFileUtils().getMemberId();
                String token = getSharedFileUtils().getToken();
                params.put("member_id", member_id);
                params.put("token", token);
                params.put("phone", phone);
                params.put("vcode", vcode);
                params.put("type",type);
                params.put("id",id);
                params.put("bank_card_number",bank_card_number);
                send("index.php/Api/User/editBankCard", params, new IRequestCallback() {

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

    /**
     * Sends no member credentials, only the phone, type, image id and code, plus a fixed get_type
     * of "1".
     */
    public Observable<String> getVerificationCode(final String type, final String phone,final String img_id,final String img_code) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {

                Map<String, Object> params = new HashMap<>();
                params.put("type", type);
                params.put("phone", phone);
                params.put("get_type","1");
                params.put("img_id",img_id);
                params.put("img_code",img_code);
                send("index.php/Api/Member/getVcode", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // baseResult stays null when gson throws, because the exception is only
                        // printed. The null then selects the parse-error branch below, so a
                        // malformed body still ends the stream with onError.
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(result, new TypeToken<BaseResult>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }

                        if (baseResult != null) {
                            // A code of 1 counts as success; any other code becomes onError
                            // carrying the server's msg. For example, code 0 with msg "expired"
                            // gives an Exception whose message is "expired".
                            if (baseResult.getCode() == 1) {

                                if (baseResult.getData() != null) {
                                    // Success emits the msg text, not the data payload. Data only
                                    // has to be non-null, so code 1 with null data becomes an
                                    // error built from the error_data_empty string.
                                    subscriber.onNext(baseResult.getMsg());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            // The message is resolved through BaseActivity.getContext(), so this
                            // branch needs that context to be available when the response arrives.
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
}
