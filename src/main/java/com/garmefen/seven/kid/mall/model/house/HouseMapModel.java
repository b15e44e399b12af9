/*
 * Fetches house map entries for a province, city and area as lists of HouseMapInfo, through two
 * calls that differ only in the server routine named in the "method" key. Each returns a cold
 * Observable whose subscription builds the request map, adds member id and token only for a
 * logged-in user, and posts it to Mobile/Api/getPostData through BaseModel.send. Successful bodies
 * go to parseToBaseResultList, so subscribers receive a whole list in one emission, and request
 * failures arrive as onError.
 */
package com.garmefen.seven.kid.mall.model.house;

import com.garmefen.seven.kid.mall.entity.house.HouseMapInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.model.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 房产地图
 *
 */
public class HouseMapModel extends BaseModel {
    public Observable<List<HouseMapInfo>> getHouseMapList(final String province_id,
                                                          final String city_id,
                                                          final String area_id) {
        // The three region ids are captured as final parameters and copied into the map at
        // subscribe time; a null id is stored as is, since HashMap accepts null values.
        return Observable.create(new Observable.OnSubscribe<List<HouseMapInfo>>() {
            @Override
            public void call(final Subscriber<? super List<HouseMapInfo>> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                // Routine for the area-level list; getHouseMapQuarterList sends the same three ids
                // to HouseQuartersMap.QuartersMapList instead.
                map.put("method", "HouseQuartersMap.quartersAreaMapList");
                map.put("province_id", province_id);
                map.put("city_id", city_id);
                map.put("area_id", area_id);
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // parseToBaseResultList is used rather than parseToBaseResultBean, which
                        // matches the subscriber's List<HouseMapInfo> type.
                        parseToBaseResultList(response, subscriber, HouseMapInfo.class, null);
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
     * Same request shape as getHouseMapList, but it names the routine
     * HouseQuartersMap.QuartersMapList, so only the "method" value differs between the two calls.
     */
    public Observable<List<HouseMapInfo>> getHouseMapQuarterList(final String province_id,
                                                                 final String city_id,
                                                                 final String area_id) {

        return Observable.create(new Observable.OnSubscribe<List<HouseMapInfo>>() {
            @Override
            public void call(final Subscriber<? super List<HouseMapInfo>> subscriber) {

                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("method", "HouseQuartersMap.QuartersMapList");
                map.put("province_id", province_id);
                map.put("city_id", city_id);
                map.put("area_id", area_id);
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList(response, subscriber, HouseMapInfo.class, null);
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
