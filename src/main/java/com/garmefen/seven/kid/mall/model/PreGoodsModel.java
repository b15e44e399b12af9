/*
 * Fetches the member's pre-sale goods list as a cold RxJava Observable that sends token and
 * member_id to "Api/Goods/getPreOrderList" on subscription.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.PreGoodsAllInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 预售商品
 */

public class PreGoodsModel  extends BaseModel{

    /**
     * Unlike most other models, the path has no "index.php/" prefix. The response goes to
     * parseToBaseResultBeanTest, not parseToBaseResultBean, with PreGoodsAllInfo.class; onStart
     * forwards nothing, and a transport failure goes straight to onError.
     */
    public Observable<PreGoodsAllInfo> getPreOrderList(){
        return Observable.create(new Observable.OnSubscribe<PreGoodsAllInfo>() {
            @Override
            public void call(Subscriber<? super PreGoodsAllInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("token", getSharedFileUtils().getToken());
                hashMap.put("member_id", getSharedFileUtils().getMemberId());
                send("Api/Goods/getPreOrderList", hashMap, new IRequestCallback() {
                    @Override
                    public void onSuccess(String content) {
                        parseToBaseResultBeanTest(content,subscriber,PreGoodsAllInfo.class,null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }
}
