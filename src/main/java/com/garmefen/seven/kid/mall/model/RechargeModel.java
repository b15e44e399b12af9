/*
 * Submits a balance recharge request for the stored member as a lazy Observable. The amount string
 * is sent as given, and the response is handed to parseToBaseResult, which produces the String
 * result.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class RechargeModel extends BaseModel {

    public Observable<String> postRecharge(final String money) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // money is passed through unchanged; nothing here checks its format or sign.
                params.put("money", money);
                send("index.php/Api/User/addBalanceRecharge", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResult(response, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    // onStart is empty here, so no start signal reaches the subscriber from this
                    // callback; only success and failure are passed on.
                    @Override
                    public void onStart() {
                    }
                });
            }
        });
    }
}
