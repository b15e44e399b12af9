/*
 * Fetches the member's invoice list as a lazy RxJava request. When subscribed, it sends member id
 * and token from shared storage, plus an optional government filter, to "api/invoice/lister". The
 * reply is parsed as a list of InvoiceInfo, and transport errors reach the subscriber through
 * onError.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class InvoiceInfoModel extends BaseModel {

    public Observable<List<InvoiceInfo>> getInvoices(final String is_govenment) {
        return Observable.create(new Observable.OnSubscribe<List<InvoiceInfo>>() {
            @Override
            public void call(final Subscriber<? super List<InvoiceInfo>> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // Only the exact text "1" is forwarded. Null, empty, "0" or "true" all leave
                // is_govenment out, so the server receives no filter.
                if (!TextUtils.isEmpty(is_govenment) && "1".equals(is_govenment)){
                    params.put("is_govenment", is_govenment);
                }
                send("api/invoice/lister", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList(response, subscriber, InvoiceInfo.class, null);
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
