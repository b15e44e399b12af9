/*
 * Requests the current member's house listings and car stall listings as cold Observables, each
 * posting member id, token and an epage value of "1000" to index.php/Api/Address/getAddressList.
 * Both calls send the same map to the same path; they differ only in whether the body is parsed
 * into HouseSourceInfo or CarStallInfo.
 */
package com.garmefen.seven.kid.mall.model.house;

import com.garmefen.seven.kid.mall.entity.house.CarStallInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseSourceInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 我的房源租车位
 *
 */
public class HouseResourceListModel extends BaseModel {
    /**
     * 获取我的房源列表
     */
    public Observable<HouseSourceInfo> getHouseSourceList() {
        return Observable.create(new Observable.OnSubscribe<HouseSourceInfo>() {
            @Override
            public void call(final Subscriber<? super HouseSourceInfo> subscriber) {
                // Unlike the house models, there is no isLogin check here: member id and token are
                // always read and put, whatever the stored login state.
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                // epage is sent as the string "1000", not as a number.
                map.put("epage", "1000");
                send("index.php/Api/Address/getAddressList", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Start and failure are forwarded to the subscriber unchanged; only the
                        // success path parses the body, here into a single HouseSourceInfo.
                        parseToBaseResultBean(response, subscriber, HouseSourceInfo.class, null);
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
     * 获取我的租车位
     */
    public Observable<CarStallInfo> getCarStallList() {
        return Observable.create(new Observable.OnSubscribe<CarStallInfo>() {
            @Override
            public void call(final Subscriber<? super CarStallInfo> subscriber) {
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("epage", "1000");
                send("index.php/Api/Address/getAddressList", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The body is parsed into CarStallInfo; the request parameters and path
                        // match getHouseSourceList exactly.
                        parseToBaseResultBean(response, subscriber, CarStallInfo.class, null);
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
