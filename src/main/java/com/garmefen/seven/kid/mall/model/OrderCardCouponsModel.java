/*
 * Fetches the coupons that are valid for a pending order as a cold RxJava Observable. On
 * subscription it builds the request from the stored login and the given order details, calls
 * getValidCoupon, and parses the reply as a list of MyCardCouponsInfo.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 订单选择优惠券
 */

public class OrderCardCouponsModel extends BaseModel {


    public Observable<List<MyCardCouponsInfo>> getCardCounponsList(final String storeId, final String cartStr, final String goodsTotal, final String goodsId) {
        return Observable.create(new Observable.OnSubscribe<List<MyCardCouponsInfo>>() {
            @Override
            public void call(final Subscriber<? super List<MyCardCouponsInfo>> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                // goods_id is sent only when non-empty; TextUtils.isEmpty treats both null and ""
                // as empty.
                if (!TextUtils.isEmpty(goodsId)) {
                    ps.put("goods_id", goodsId);
                }
                // A cart string takes precedence over the store. With cartStr "" and storeId "12",
                // buy_store_id "12" is sent and cart_str is left out; with a non-empty cartStr,
                // storeId is ignored.
                if (!TextUtils.isEmpty(cartStr)) {
                    ps.put("cart_str", cartStr);
                } else {
                    ps.put("buy_store_id", storeId);
                }
                // goods_total is put into the map on every path, even when it is null or empty.
                ps.put("goods_total", goodsTotal);
                send("index.php/Api/Order/getValidCoupon", ps, new IRequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultList(result, subscriber, MyCardCouponsInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);
                    }

                    // Left empty, so the subscriber's onStart is not called from here.
                    @Override
                    public void onStart() {
                    }
                });
            }
        });
    }
}
