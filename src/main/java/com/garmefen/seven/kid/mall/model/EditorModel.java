/*
 * Changes the member's nickname through changeInfo, sending the stored credentials, type "1" and
 * the new nickname. Instead of a BaseModel helper, it parses the response itself with gson as a
 * raw BaseResult and maps it to the stream. Code 1 emits the server message and completes, any
 * other code errors with that message, and an unparseable body errors with a JsonParseException.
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

public class EditorModel extends BaseModel {
    public Observable<String> setNickname(final String nickname){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("type", "1");
                params.put("nickname", nickname);
                send("index.php/Api/User/changeInfo", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Starts as null so that a parse failure, caught and printed, falls
                        // through to the parse-error branch instead of escaping the callback; a
                        // null result from fromJson lands there too.
                        BaseResult baseResult = null;
                        try {
                            baseResult = gson.fromJson(data,new TypeToken<BaseResult>(){}.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if(baseResult!=null){
                            // Only the code is checked, not data: {code:1, msg:"ok"} emits "ok"
                            // even when data is absent.
                            if(baseResult.getCode() == 1){
                                subscriber.onNext(baseResult.getMsg());
                                subscriber.onCompleted();
                            }else{
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        }else{
                            // The error text comes from the string resource error_gson_parse
                            // rather than from the response.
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
}
