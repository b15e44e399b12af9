/*
 * Loads one goods detail from the same getDetail path, sending only goods_id, with no credentials,
 * store id or goods type. The raw response goes to parseToBaseResultBean as GoosDetailSecondInfo,
 * and transport failures reach onError. The request is made only when the Observable is
 * subscribed.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class ContentDetailModel extends BaseModel {

    public Observable<GoosDetailSecondInfo> getCommodityIntroduce(final String commdityid){
    return Observable.create(new Observable.OnSubscribe<GoosDetailSecondInfo>() {
        @Override
        public void call(final Subscriber<? super GoosDetailSecondInfo> subscriber) {
            final Map<String,Object> params = new HashMap<String, Object>();
            params.put("goods_id",commdityid);
            send("index.php/Api/Goods/getDetail", params, new IRequestCallback() {
                @Override
                public void onSuccess(String data) {
                    parseToBaseResultBean(data, subscriber, GoosDetailSecondInfo.class, null);
                }

                @Override
                public void onFailure(Exception ex) {
                    subscriber.onError(ex);
                }

                // Left empty, so the subscriber's onStart is not called from this callback.
                @Override
                public void onStart() {

                }
            });
        }
    });
}
}
