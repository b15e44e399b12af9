/*
 * Requests store data for the shop pages: a store's detail, its first- and second-level goods
 * classes, its goods list and the cart count. It also adds goods to the cart and binds the member
 * to a store. Each is a cold Observable that posts through the inherited send. Every method adds
 * the stored token only when getSharedFileUtils reports a login, and most also add the member id
 * then, so requests still go out without credentials. Four requests share the
 * Mobile/Api/getPostData path and are told apart by a method parameter; the rest use index.php/Api
 * paths. In every method the subscriber hears of the start, the parsed result or the failure from
 * the request callback.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassListInfo;
import com.garmefen.seven.kid.mall.entity.StoreDetail;
import com.garmefen.seven.kid.mall.entity.StoreGoodsnfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 店铺部分Model实现层
 */

public class StoreModel extends BaseModel {

    /**
     * 店铺详情
     */
    public Observable<StoreDetail> getStoreDetail(final String store_id) {
        // Credentials are optional here. A guest request is still sent, just without member_id and
        // token, which are added only when isLogin returns true.
        return Observable.create(new Observable.OnSubscribe<StoreDetail>() {
            @Override
            public void call(final Subscriber<? super StoreDetail> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("store_id", store_id);
                // The method value is what distinguishes this request from the other getPostData
                // calls in this class.
                map.put("method", "Store.getDetail");
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The inherited parseToBaseResultBean builds one StoreDetail for the
                        // subscriber, with no extra callback.
                        parseToBaseResultBean(response, subscriber, StoreDetail.class, null);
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
     * 商品分类列表
     */
    public Observable<List<StoreClassListInfo>> getStoreClassList(final String store_id) {
        // Top-level classes: level is fixed to "1" and no parent id is sent, unlike the
        // two-argument overload below. Only the token is added on login, not the member id.
        return Observable.create(new Observable.OnSubscribe<List<StoreClassListInfo>>() {
            @Override
            public void call(final Subscriber<? super List<StoreClassListInfo>> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("store_id", store_id);
                map.put("level", "1");
                send("index.php/Api/GoodsClass/getStoreClassListNew", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parsed by the inherited parseToBaseResultList_New, not the
                        // parseToBaseResultList that getList uses, even though both emit a list.
                        parseToBaseResultList_New(response, subscriber, StoreClassListInfo.class, null);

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
     * 下级商品分类列表
     */
    public Observable<List<StoreClassInfo>> getStoreClassList(final String store_id, final String gc_parent_id) {
        // Overload for the next level down. It uses the same endpoint, but sends level "2" plus
        // the caller's gc_parent_id, and elements are parsed as StoreClassInfo instead of
        // StoreClassListInfo.
        return Observable.create(new Observable.OnSubscribe<List<StoreClassInfo>>() {
            @Override
            public void call(final Subscriber<? super List<StoreClassInfo>> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("store_id", store_id);
                map.put("level", "2");
                map.put("gc_parent_id", gc_parent_id);
                send("index.php/Api/GoodsClass/getStoreClassListNew", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList_New(response, subscriber, StoreClassInfo.class, null);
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
     * 获取店铺商品列表
     */
    public Observable<List<StoreGoodsnfo>> getList(final String sort, final String store_id, final String is_status,
                                                   final String gclass, final int rows, final String is_poor, final int page) {
        // All seven arguments go into the map as they are, with no null or empty checks, so a null
        // String becomes a null map value. rows and page are boxed as Integers, not strings.
        return Observable.create(new Observable.OnSubscribe<List<StoreGoodsnfo>>() {
            @Override
            public void call(final Subscriber<? super List<StoreGoodsnfo>> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("sort", sort);
                map.put("store_id", store_id);
                map.put("is_status", is_status);
                map.put("gclass", gclass);
                map.put("rows", rows);
                map.put("is_poor", is_poor);
                map.put("page", page);
                // Dispatch value for the shared getPostData path.
                map.put("method", "Goods.getList");
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultList(response, subscriber, StoreGoodsnfo.class, null);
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
     * 加入购物车
     */
    public Observable<String> addShoppingcar(final String goodsid, final String goods_spec_id, final String num, final String
            shopping_type, final String buyStoreid, final String goodsType) {
        // Posts to Cart/update with the member id and token when logged in. num and the ids are
        // passed through unchecked, while buy_store_id and goods_type are optional.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("goods_id", goodsid);
                map.put("goods_spec_id", goods_spec_id);
                map.put("num", num);
                map.put("shopping_type", shopping_type);
                // accumulation_type is always the integer 1, whatever the arguments.
                map.put("accumulation_type", 1);
                // TextUtils.isEmpty is true for both null and "", so either case leaves the key
                // out of the map rather than sending an empty value.
                if (!TextUtils.isEmpty(buyStoreid)) {
                    map.put("buy_store_id", buyStoreid);
                }
                if (!TextUtils.isEmpty(goodsType)) {
                    map.put("goods_type", goodsType);
                }
                send("index.php/Api/Cart/update", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // parseToBaseResult takes no element class, matching the String type of
                        // this Observable.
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

    /**
     * 关注店铺
     */
    public Observable<String> bindMember(final String store_id) {
        // Same credential rule as the detail request: member_id and token only when logged in,
        // then store_id and the store.bindMember method on the shared path. It emits a String,
        // like the cart update.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("store_id", store_id);
                map.put("method", "store.bindMember");
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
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

    /**
     * 查询购物车数量
     */
    public Observable<CarNumInfo> getCartNum() {
        // Takes no arguments. Only the optional credentials and Cart.getCartNum are sent, so a
        // logged-out call posts the method value alone.
        return Observable.create(new Observable.OnSubscribe<CarNumInfo>() {
            @Override
            public void call(final Subscriber<? super CarNumInfo> subscriber) {
                Map<String, Object> map = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    map.put("member_id", getSharedFileUtils().getMemberId());
                    map.put("token", getSharedFileUtils().getToken());
                }
                map.put("method", "Cart.getCartNum");
                send("Mobile/Api/getPostData", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, CarNumInfo.class, null);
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
