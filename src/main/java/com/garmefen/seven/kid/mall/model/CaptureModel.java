/*
 * Binds the logged-in member to a company store by id through an RxJava Observable, which sends a
 * new request on each subscription.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class CaptureModel extends BaseModel {

    public Observable<String> bindCenter(final String companyid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // companyid is sent unchanged, and no check for null or empty is made here.
                params.put("company_id", companyid);

                send("index.php/Api/Store/bindCompanyStore", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Parsing, and the choice between onNext and onError, is left to the
                        // inherited parseToBaseResult. The null argument means no extra step is
                        // requested.
                        parseToBaseResult(response, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    // This is left empty, so unlike most calls in these models the request's start
                    // is not forwarded to the subscriber.
                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }
}
