/*
 * Builds lazy RxJava requests for the house section: the filtered house list, the home share info,
 * the list's filter conditions, city areas and the index tabs. Each public method wraps a call to
 * send on the shared "Mobile/Api/getPostData" path in Observable.create. Nothing is sent until a
 * subscriber arrives, and every new subscription sends a fresh request. The "method" parameter
 * picks the server operation, and member id and token are added only when the stored session
 * reports a login. Replies go, together with the subscriber, to the inherited parse helpers, and
 * transport failures reach the subscriber through onError; only the first page of the house list
 * is also written to shared storage.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.CityAreaInfo;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.HouseSelectedInfo;
import com.garmefen.seven.kid.mall.entity.HouseShareInfo;
import com.garmefen.seven.kid.mall.entity.HouseTabInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class HouseHomeModel extends BaseModel {

    /**
     * Turns the selected filters into a form map for "House.houseList". houseSelectedInfo is read
     * when the Observable is subscribed, not when this method is called, so it must be non-null at
     * that point, and any change made to it in between is what gets sent. isFirst is unboxed
     * inside the success callback, so it must not be null either; page is sent exactly as given.
     */
    public Observable<HouseItemInfo> getHouseList(final Boolean isFirst, final HouseSelectedInfo houseSelectedInfo, final String page) {
        return Observable.create(new Observable.OnSubscribe<HouseItemInfo>() {
            @Override
            public void call(final Subscriber<? super HouseItemInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                // Callers who are not logged in still get the list, just without member_id and
                // token; the same check opens every method in this class.
                if (getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                // Table and city are put unconditionally, whereas most filters below are left out
                // of the map when empty, so the server receives no key for them.
                params.put("index_table", houseSelectedInfo.getIndex_table());
                params.put("city_id", houseSelectedInfo.getCity_id());
                if (!TextUtils.isEmpty(houseSelectedInfo.getArea_id())) {
                    params.put("area_id", houseSelectedInfo.getArea_id());
                }
                if (!TextUtils.isEmpty(houseSelectedInfo.getStreet_id())) {
                    params.put("street_id", houseSelectedInfo.getStreet_id());
                }
                // The price filter has no fixed key: the price type text itself becomes the
                // parameter name and the price id its value, so a type of "p" with id "3" sends
                // p=3.
                if (!TextUtils.isEmpty(houseSelectedInfo.getPriceType())) {
                    String priceType = houseSelectedInfo.getPriceType();
                    params.put(priceType, houseSelectedInfo.getPriceId());
                }
                // Only -2 leaves the room filter out; every other number, including 0 and -1, is
                // sent as its decimal text.
                if (houseSelectedInfo.getRoomId() != -2) {
                    params.put("room", "" + houseSelectedInfo.getRoomId());
                }
                if (!TextUtils.isEmpty(houseSelectedInfo.getDimension_id())) {
                    params.put("dimension", "" + houseSelectedInfo.getDimension_id());
                }
                if (!TextUtils.isEmpty(houseSelectedInfo.getPurpose_id())) {
                    params.put("purpose", "" + houseSelectedInfo.getPurpose_id());
                }
                // Same -2 rule as the room filter, but the value is sent under recommend_id.
                if (houseSelectedInfo.getMoreId() != -2) {
                    params.put("recommend_id", "" + houseSelectedInfo.getMoreId());
                }
                if (!TextUtils.isEmpty(houseSelectedInfo.getCateId())) {
                    params.put("first_category_id", "" + houseSelectedInfo.getCateId());
                }
                if (!TextUtils.isEmpty(houseSelectedInfo.getCate2Id())) {
                    // The second category id goes out under the key "cart_type".
                    params.put("cart_type", "" + houseSelectedInfo.getCate2Id());
                }
                // These three keys are sent on every call; concatenating with "" turns whatever
                // the getters return into text, including the sort key and value pair.
                params.put("developer_id", "" + houseSelectedInfo.getDevelopId());
                params.put("key", "" + houseSelectedInfo.getSort_key());
                params.put("value", "" + houseSelectedInfo.getSort_value());

                params.put("page", page);
                params.put("method", "House.houseList");
                // onStart, onSuccess and onFailure relay the request's lifecycle to the
                // subscriber; every method below repeats this pattern.
                send("Mobile/Api/getPostData", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The extra callback receives the parsed result; here it stores the data
                        // object under the key "House.houseList" as a Base64 string.
                        parseToBaseResultBean(response, subscriber, HouseItemInfo.class, new OnExtraCallback<BaseResult<HouseItemInfo>>() {
                            @Override
                            public void doExtras(BaseResult<HouseItemInfo> result) {
                                // Cache the first page of results
                                if (isFirst) {
                                    // Both levels are checked, so a reply without data leaves the
                                    // previously cached page in place; later pages never touch the
                                    // cache because isFirst guards the block.
                                    if (result != null) {
                                        if (result.getData() != null) {
                                            getSharedFileUtils().putString("House.houseList", ObjectUtil.getBASE64String(result.getData()));
                                        }
                                    }
                                }

                            }
                        });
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
     * Requests "House.getHomeShareInfo" with only the optional session fields and parses one
     * HouseShareInfo, with no extra step.
     */
    public Observable<HouseShareInfo> getHouseShareInfo() {
        return Observable.create(new Observable.OnSubscribe<HouseShareInfo>() {
            @Override
            public void call(final Subscriber<? super HouseShareInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                if (getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                params.put("method", "House.getHomeShareInfo");
                send("Mobile/Api/getPostData", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, HouseShareInfo.class, null);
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
     * Fetches the filter options for the house list through "House.conditions"; it has the same
     * shape as the share request.
     */
    public Observable<HouseConditionInfo> getHouseListConditions() {
        return Observable.create(new Observable.OnSubscribe<HouseConditionInfo>() {
            @Override
            public void call(final Subscriber<? super HouseConditionInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                if (getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                params.put("method", "House.conditions");
                send("Mobile/Api/getPostData", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, HouseConditionInfo.class, null);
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
     * The parent id is sent under the key "area_id"; a null argument is still put into the map.
     */
    public Observable<CityAreaInfo> getCityAreas(final String area_parent_id) {
        return Observable.create(new Observable.OnSubscribe<CityAreaInfo>() {
            @Override
            public void call(final Subscriber<? super CityAreaInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                if (getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                params.put("method", "House.getCityAreas");
                params.put("area_id", area_parent_id);
                send("Mobile/Api/getPostData", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, CityAreaInfo.class, null);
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
     * Unlike the other methods in this class, it parses the reply as a list through
     * parseToBaseResultList, producing the tabs for "House.indexTable".
     */
    public Observable<List<HouseTabInfo>> getIndexTable() {
        return Observable.create(new Observable.OnSubscribe<List<HouseTabInfo>>() {
            @Override
            public void call(final Subscriber<? super List<HouseTabInfo>> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                if (getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                params.put("method", "House.indexTable");
                send("Mobile/Api/getPostData", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList(response, subscriber, HouseTabInfo.class, null);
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
