/*
 * Loads one page of LuoFeiFishGoodsInfo as a cold RxJava Observable. On each subscription it sends
 * the token, member id and page number to index.php/Api/User/getSystemMessage through the
 * inherited send. It relays start and failure to the subscriber and passes a successful body to
 * parseToBaseResultList with LuoFeiFishGoodsInfo.class.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class LuoFeiFishGoodsListModel extends BaseModel {
    public Observable<List<LuoFeiFishGoodsInfo>> getLuoFeiFishGoodsList(final String pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<LuoFeiFishGoodsInfo>>() {
            @Override
            public void call(final Subscriber<? super List<LuoFeiFishGoodsInfo>> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("token",getSharedFileUtils().getToken());
                params.put("member_id",getSharedFileUtils().getMemberId());
                // pageNo is sent as the String the caller gives, without parsing or checks, and a
                // null pageNo is stored as a null map entry.
                params.put("page",pageNo);
                send("index.php/Api/User/getSystemMessage", params,
                        new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String response) {
                                parseToBaseResultList(response,subscriber,LuoFeiFishGoodsInfo.class,null);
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
