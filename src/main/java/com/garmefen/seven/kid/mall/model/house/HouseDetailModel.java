/*
 * Builds cold RxJava Observables that each post a parameter map to the shared
 * Mobile/Api/getPostData endpoint through BaseModel.send, choosing the server routine with the
 * "method" key. Member id and token are added only when the stored login check passes, so both
 * calls also build a request for guests. The request callback is bridged to the subscriber: start
 * is forwarded, a success body is handed to parseToBaseResultBean with the target class, and a
 * failure becomes onError.
 */
package com.garmefen.seven.kid.mall.model.house;

import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseDetailInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 实现房产的详情
 *
 */
public class HouseDetailModel extends BaseModel {
    /**
     * 房源信息详情
     */
    public Observable<HouseDetailInfo> getHouseDetail(final String house_id) {
        // Nothing is sent until subscription; each new subscriber triggers its own request and
        // rereads the login state at that moment.
        return Observable.create(new Observable.OnSubscribe<HouseDetailInfo>() {
            @Override
            public void call(final Subscriber<? super HouseDetailInfo> subscriber) {
                Map<String, Object> map = new HashMap<>();
                // When not logged in, member_id and token are left out of the map entirely, not
                // sent as empty values.
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("method", "HouseInfo.info");
                map.put("house_id", house_id);
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The body is parsed into a single HouseDetailInfo rather than a list,
                        // with null passed as the last argument.
                        parseToBaseResultBean(response, subscriber, HouseDetailInfo.class, null);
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
     * 推荐房源
     */
    public Observable<HouseItemInfo> getRecommendHouse(final String city_id) {
        return Observable.create(new Observable.OnSubscribe<HouseItemInfo>() {
            @Override
            public void call(final Subscriber<? super HouseItemInfo> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                // Unlike the detail call, the key here is the city id and the routine is
                // House.recommendHouse; a success is parsed into one HouseItemInfo.
                map.put("city_id", city_id);
                map.put("method", "House.recommendHouse");
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, HouseItemInfo.class, null);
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
