/*
 * Fetches the current member's balance from getBalanceById as a cold Observable of String, using
 * member_id and token from getSharedFileUtils(). The success body goes to parseToBaseResultBean
 * with String.class as the target type, so the balance is emitted as text, not as a number. A send
 * failure reaches onError as the same exception.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MyBalanceModel extends BaseModel {

    /**
     * 获取余额
     * */
    public Observable<String> getAccountMoney() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/getBalanceById", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result,subscriber,String.class,null);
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
