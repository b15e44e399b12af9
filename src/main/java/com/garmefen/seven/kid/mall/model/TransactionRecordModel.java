/*
 * Fetches the current member's transaction records as a cold Observable. On subscription it posts
 * the stored member id and token with a row count to index.php/Api/Order/getValidCoupon. It relays
 * the callback and parses the response into a list of TransactionRecordInfo.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.TransactionRecordInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 账户交易层实现类
 */
public class TransactionRecordModel extends BaseModel {

    /**
     * 获取用户交易记录
     */
    public Observable<List<TransactionRecordInfo>> getTransactionRecord() {
        return Observable.create(new Observable.OnSubscribe<List<TransactionRecordInfo>>() {
            @Override
            public void call(final Subscriber<? super List<TransactionRecordInfo>> subscriber) {
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                // The row count is fixed at 100 and no page parameter is sent, so each
                // subscription makes one request asking for 100 rows.
                map.put("rows", 100);
                send("index.php/Api/Order/getValidCoupon", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // do nothing
                    }

                    @Override
                    public void onSuccess(String response) {
                        // onStart above is empty, so the subscriber only hears of the parsed list
                        // or the failure.
                        parseToBaseResultList(response, subscriber, TransactionRecordInfo.class, null);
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
