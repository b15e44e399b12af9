/*
 * Builds lazy RxJava requests for an activity: its details, cities, brand varieties and paged
 * goods, plus adding a goods item to the cart. Each method creates an Observable whose
 * subscription builds a parameter map, calls send on an "index.php/Api/..." path and relays start,
 * success and failure to the subscriber. The four activity reads send only active_id, plus page
 * for goods, and no session fields. The cart update always sends member id and token without
 * checking login. Single objects, lists and a plain result go to different inherited parse
 * helpers, so each helper must match the shape of its reply.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.ActiveCityInfo;
import com.garmefen.seven.kid.mall.entity.ActivitiesInfo;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class IActivitiesModel extends BaseModel {

    /**
     * Reads one activity by id and parses it as a single ActivitiesInfo bean; active_id is
     * captured now but sent only at subscription.
     */
    public Observable<ActivitiesInfo> getInfo(final String active_id) {
        return Observable.create(new Observable.OnSubscribe<ActivitiesInfo>() {
            @Override
            public void call(final Subscriber<? super ActivitiesInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("active_id", active_id);

                send("index.php/Api/Active/getInfo", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, ActivitiesInfo.class, null);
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
     * Parses the city list with parseToBaseResultList_New, the same helper getGoodsList uses,
     * rather than the parseToBaseResultList used for brand varieties.
     */
    public Observable<List<ActiveCityInfo>> getActiveCity(final String active_id) {
        return Observable.create(new Observable.OnSubscribe<List<ActiveCityInfo>>() {
            @Override
            public void call(final Subscriber<? super List<ActiveCityInfo>> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("active_id", active_id);

                send("index.php/Api/Active/getActiveCity", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList_New(response, subscriber, ActiveCityInfo.class, null);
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
     * Brand varieties come through parseToBaseResultList; swapping in the other list helper would
     * change how this reply is read.
     */
    public Observable<List<BrandVarietyInfo>> getBrandVariety(final String active_id) {
        return Observable.create(new Observable.OnSubscribe<List<BrandVarietyInfo>>() {
            @Override
            public void call(final Subscriber<? super List<BrandVarietyInfo>> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("active_id", active_id);

                send("index.php/Api/Active/getBrandVariety", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList(response, subscriber, BrandVarietyInfo.class, null);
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
     * Pages through the activity's goods; page is passed through as text, so the caller owns the
     * numbering.
     */
    public Observable<List<GoodsActiveInfo>> getGoodsList(final String active_id, final String page) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsActiveInfo>>() {
            @Override
            public void call(final Subscriber<? super List<GoodsActiveInfo>> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("active_id", active_id);
                params.put("page", page);

                send("index.php/Api/Active/getGoodsList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList_New(response, subscriber, GoodsActiveInfo.class, null);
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
     * Adds a goods item to the cart through "index.php/Api/Cart/update" and emits a String result
     * parsed by parseToBaseResult. member_id and token are read from shared storage with no login
     * check, so the caller must make sure a session exists.
     */
    public Observable<String> addShoppingcar(final String goodsid, final String goods_spec_id, final String num, final String shopping_type, final String buyStoreid, final String goodsType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id", goodsid);
                params.put("goods_spec_id", goods_spec_id);
                params.put("num", num);
                params.put("shopping_type", shopping_type);
                // accumulation_type is always the integer 1 rather than text, unlike the other
                // fields in this map.
                params.put("accumulation_type", 1);
                // Store id and goods type are optional: a null or empty value leaves the key out
                // entirely.
                if (!TextUtils.isEmpty(buyStoreid)) {
                    params.put("buy_store_id", buyStoreid);
                }
                if (!TextUtils.isEmpty(goodsType)) {
                    params.put("goods_type", goodsType);
                }

                send("index.php/Api/Cart/update", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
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
