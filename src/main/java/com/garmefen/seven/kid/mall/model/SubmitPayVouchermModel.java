/*
 * Provides two payment-voucher requests as cold Observables, both sent through the inherited send
 * only on subscription. uploadPic posts picture content and emits the picture URL from the
 * response. updateVoucher posts a voucher string against an order, using the member's stored
 * credentials. uploadPic parses its response itself and fails with an empty-message HttpException
 * whenever no usable URL comes back. updateVoucher leaves parsing to parseToBaseResult.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.UploadPicInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;

import rx.Observable;
import rx.Subscriber;

/**
 * 提交支付凭证实现层
 */
public class SubmitPayVouchermModel extends BaseModel {
    /**
     * Sends only picContent, with no member id or token. onStart is empty, so the subscriber is
     * not told when the upload begins.
     */
    public Observable<String> uploadPic(final String picContent) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<>();
                map.put("picContent", picContent);
                send("index.php/Api/Upload/UploadImg", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Null until Gson succeeds. A JsonParseException is printed and leaves it
                        // null, which the checks below turn into onError.
                        BaseResult<UploadPicInfo> result = null;
                        try {
                            result = gson.fromJson(response, new TypeToken<BaseResult<UploadPicInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (result != null) {
                            if (result.getCode() == 1) {
                                UploadPicInfo picInfo = result.getData();
                                // Success needs code 1, a non-null data object and a non-empty
                                // picUrl; only then is the URL emitted, followed by onCompleted.
                                // For example, code 1 with an empty picUrl still ends in onError.
                                if (picInfo != null &&
                                        !TextUtils.isEmpty(picInfo.getPicUrl())) {
                                    subscriber.onNext(picInfo.getPicUrl());
                                    subscriber.onCompleted();
                                } else {
                                    // All three failure branches raise an HttpException with the
                                    // same empty message, so the subscriber sees no difference
                                    // between a parse failure, a non-1 code and a missing URL.
                                    subscriber.onError(new HttpException(""));
                                }
                            } else {
                                subscriber.onError(new HttpException(""));
                            }
                        } else {
                            subscriber.onError(new HttpException(""));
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

    /**
     * 上传支付凭证
     */
    public Observable<String> updateVoucher(final String order_type, final String order_id,
                                            final String voucher) {
        // Always sends member_id and token, without the login check the store requests make, then
        // picks the order id key from order_type.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_type", order_type);
                // order_type "1" or "3" sends the id as order_id, "2" sends it as m_order_id, and
                // any other value sends neither key. For example, order_type "2" with order_id
                // "88" posts m_order_id=88 alongside order_type=2.
                if ("1".equals(order_type) || "3".equals(order_type)) {
                    map.put("order_id", order_id);
                } else if ("2".equals(order_type)) {
                    map.put("m_order_id", order_id);
                }
                map.put("voucher", voucher);
                send("index.php/Api/B2bOrder/updateVoucher", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The response goes through parseToBaseResult into the String stream,
                        // without a target class.
                        parseToBaseResult(response, subscriber, null);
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
