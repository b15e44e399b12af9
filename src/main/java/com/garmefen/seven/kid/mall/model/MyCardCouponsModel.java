/*
 * Loads one page of the member's coupons as a cold Observable of a MyCardCouponsInfo list, parsed
 * by parseToBaseResultList_New with the stored credentials.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MyCardCouponsModel extends BaseModel {

    /**
     * currentTab is sent as the status filter and pageNo as page_no; both strings pass through
     * unchanged, and each subscription requests that page again.
     */
    public Observable<List<MyCardCouponsInfo>> getCardCounponsList(final String currentTab, final String pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<MyCardCouponsInfo>>() {
            @Override
            public void call(final Subscriber<? super  List<MyCardCouponsInfo>> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("page_no", pageNo);
                params.put("status", currentTab);
                send("index.php/Api/User/getCoupon", params, new IRequestCallback() {

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultList_New(result, subscriber, MyCardCouponsInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    // Left empty, so unlike most models here the callback's start is not forwarded
                    // to the subscriber's onStart hook.
                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }

}
