/*
 * Fetches QR code info from the getWeChatQrCode endpoint as a lazy Observable. The request has no
 * parameters, so no member id or token is sent. Start and failure are forwarded to the subscriber,
 * and a successful body is parsed into a QrCodeInfo bean.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.QrCodeInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;

public class QrCodeModel extends BaseModel {

    public Observable<QrCodeInfo> getQrCodeUrl() {
        return Observable.create(new Observable.OnSubscribe<QrCodeInfo>() {

            @Override
            public void call(final Subscriber<? super QrCodeInfo> subscriber) {
                // The map is built inside call, so each subscription sends a fresh, empty request.
                HashMap<String, Object> params = new HashMap<String, Object>();
                send("index.php/Api/Index/getWeChatQrCode", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, QrCodeInfo.class, null);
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
