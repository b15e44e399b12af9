/*
 * Serves an activity's area page: product and shop lists filtered by region, sort and keyword, the
 * districts of a city that take part, and adding a product to the cart. Each method returns a cold
 * RxJava 1 Observable that builds form fields on subscription and posts them through the inherited
 * send. The reply is passed to an inherited parse helper, which emits to the subscriber. Transport
 * failures go straight to onError. The cart call reads member_id and token from the shared-file
 * store, so it needs a logged-in session. The list calls do not.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.NewAreaInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds no fields of its own; all state lives in BaseModel and the shared-file store.
 */
public class SearchActivePrefectureModel extends BaseModel {
    /**
     * Lists the activity's products for one page, narrowed by optional region, v_id and keyword
     * filters.
     */
    public Observable<List<GoodsActiveInfo>> getProvinceGoodsList(final String active_id, final String province_id, final String v_id,
                                                                  final String sort, final String page, final String keyword, final String city_id, final String district_id) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsActiveInfo>>() {
            @Override
            public void call(final Subscriber<? super List<GoodsActiveInfo>> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                // active_id is always sent, even when null, because it scopes the whole query.
                requestDataMap.put("active_id", active_id);
                // Each filter is added only when non-empty. For example, province "12", an empty
                // city and a null district send province_id alone, so the server sees no city or
                // district constraint.
                if (!TextUtils.isEmpty(province_id)) {
                    requestDataMap.put("province_id", province_id);
                }
                if (!TextUtils.isEmpty(v_id)) {
                    requestDataMap.put("v_id", v_id);
                }
                if (!TextUtils.isEmpty(keyword)) {
                    requestDataMap.put("keyword", keyword);
                }
                if (!TextUtils.isEmpty(city_id)) {
                    requestDataMap.put("city_id", city_id);
                }
                if (!TextUtils.isEmpty(district_id)) {
                    requestDataMap.put("district_id", district_id);
                }
                // sort and page are always sent as given, with no default applied here.
                requestDataMap.put("sort", sort);
                requestDataMap.put("page", page);

                send("index.php/Api/Active/getProvinceGoodsList", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The _New list parser maps each element to GoodsActiveInfo. The null
                        // argument means no extra handling step.
                        parseToBaseResultList_New(result, subscriber, GoodsActiveInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Same optional-filter rules as the product list, but it queries shops through the store list
     * endpoint.
     */
    public Observable<List<StoreNewInfo>> getStoreList(final String active_id, final String province_id, final String v_id, final String sort, final String page, final String keyword, final String city_id, final String district_id) {
        return Observable.create(new Observable.OnSubscribe<List<StoreNewInfo>>() {
            @Override
            public void call(final Subscriber<? super List<StoreNewInfo>> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                requestDataMap.put("active_id", active_id);
                if (!TextUtils.isEmpty(province_id)) {
                    requestDataMap.put("province_id", province_id);
                }
                if (!TextUtils.isEmpty(v_id)) {
                    requestDataMap.put("v_id", v_id);
                }
                if (!TextUtils.isEmpty(keyword)) {
                    requestDataMap.put("keyword", keyword);
                }
                if (!TextUtils.isEmpty(city_id)) {
                    requestDataMap.put("city_id", city_id);
                }


                if (!TextUtils.isEmpty(district_id)) {
                    requestDataMap.put("district_id", district_id);
                }

                requestDataMap.put("sort", sort);
                // page is a caller-supplied string; the model does not validate or increment it.
                requestDataMap.put("page", page);//分页页码
                send("index.php/Api/Store/getList", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Parsed into StoreNewInfo through the same _New list helper as the
                        // product list.
                        parseToBaseResultList_New(result, subscriber, StoreNewInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Adds a product to the cart for the logged-in member. The server's reply is handled by
     * parseToBaseResult.
     */
    public Observable<String> addShoppingcar(final String goodsid, final String goods_spec_id, final String num,
                                             final String shopping_type,final String buyStoreid,final String goodsType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> requestDataMap = new HashMap<>();
                // member_id and token come from the shared-file store at subscription time, so an
                // expired session shows up only in the server's reply.
                requestDataMap.put("member_id",getSharedFileUtils().getMemberId());
                requestDataMap.put("token",getSharedFileUtils().getToken());
                requestDataMap.put("goods_id",goodsid);
                requestDataMap.put("goods_spec_id",goods_spec_id);
                requestDataMap.put("num",num);
                requestDataMap.put("shopping_type",shopping_type);
                // accumulation_type is put as the Integer 1, not a string, and is the same for
                // every call.
                requestDataMap.put("accumulation_type", 1);
                // buy_store_id and goods_type are optional and are omitted when empty or null.
                if (!TextUtils.isEmpty(buyStoreid))
                {
                    requestDataMap.put("buy_store_id", buyStoreid);
                }

                if (!TextUtils.isEmpty(goodsType)) {
                    requestDataMap.put("goods_type", goodsType);
                }
                send("index.php/Api/Cart/update", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // No extras callback, so parseToBaseResult's default handling decides what
                        // the String subscriber receives.
                        parseToBaseResult(result,subscriber,null);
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
     * The districts of one city that take part in the active.
     */
    public Observable<List<NewAreaInfo>> getCityGetDistrict(final String active_id, final String city_id) {
        // Deferred until subscription. Both active_id and city_id are sent unconditionally.
        return Observable.create(new Observable.OnSubscribe<List<NewAreaInfo>>() {
            @Override
            public void call(final Subscriber<? super List<NewAreaInfo>> subscriber) {
                Map<String, Object> requestDataMap = new HashMap<>();
                requestDataMap.put("active_id", active_id);
                requestDataMap.put("city_id", city_id);
                send("index.php/Api/Active/getCityGetDistrict", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Uses parseToBaseResultList, not the _New variant the other lists here
                        // use. A change of parser must match this endpoint's reply shape.
                        parseToBaseResultList(result, subscriber, NewAreaInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }
}
