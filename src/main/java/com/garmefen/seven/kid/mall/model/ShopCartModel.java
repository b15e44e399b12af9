/*
 * Wraps the shopping-cart endpoints as lazy RxJava 1 Observables: reading the cart, changing or
 * deleting lines, counting selected lines, loading recommendations, adding goods, and fetching the
 * data needed to build an order. When subscribed, each Observable fills a parameter map with the
 * stored member id and token plus its own fields and sends it through BaseModel's send. The reply
 * goes to the BaseModel parser that matches the result shape. updateShopCart, deleteShopCart,
 * getSubmitOrderInfo and getCartCountList leave the request's onStart callback empty, while the
 * other three relay it to the subscriber.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.entity.GoodsCartInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class ShopCartModel extends BaseModel {

    public ShopCartModel() {
        super();
    }

    /**
     * Fetches the cart as a list of ShopCartInfo, decoded by parseToBaseResultList.
     */
    public Observable<List<ShopCartInfo>> getShopCartData() {
        return Observable.create(new Observable.OnSubscribe<List<ShopCartInfo>>() {
            @Override
            public void call(final Subscriber<? super List<ShopCartInfo>> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();

                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Cart/getCartList", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultList(o, subscriber, ShopCartInfo.class, null);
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
     * Puts all five fields unconditionally, so null or empty values, including buy_store_id, go
     * into the map as given. addShoppingcar, by contrast, drops its empty optional fields.
     */
    public Observable<String> updateShopCart(final String goodsId, final String goods_spec_id
            , final String num, final String shoppingType,final String buy_store_id) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();

                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());

                mDataSet.put("goods_id", goodsId);
                mDataSet.put("goods_spec_id", goods_spec_id);
                mDataSet.put("num", num);
                mDataSet.put("shopping_type", shoppingType);
                mDataSet.put("buy_store_id", buy_store_id);

                send("index.php/Api/Cart/update", mDataSet, new IRequestCallback() {

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResult(o, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                    // Left empty, so this request's start is not relayed to the subscriber.
                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }

    /**
     * Removes the cart lines identified by carStr and emits the parsed reply as a String.
     */
    public Observable<String> deleteShopCart(final String carStr){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> mDataSet = new HashMap<>();

                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());

                // cart_str is passed exactly as the caller built it, with no joining or validation
                // here, unlike getCartCountList, which builds its own id string.
                mDataSet.put("cart_str", carStr);

                send("index.php/Api/Cart/delete", mDataSet, new IRequestCallback() {

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResult(o, subscriber, null);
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
    /**
     * Fetches the order preview for the cart lines in cart_str. Its SubmitOrderInfo result is the
     * type that SelectEnterprisePayModel.submitOrder takes as input.
     */
    public Observable<SubmitOrderInfo> getSubmitOrderInfo(final String cart_str) {
        return Observable.create(new Observable.OnSubscribe<SubmitOrderInfo>() {
            @Override
            public void call(final Subscriber<? super SubmitOrderInfo> subscriber) {
                Map<String, Object> mDataSet = new HashMap<>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                mDataSet.put("cart_str", cart_str);
                send("index.php/Api/Order/getSubmitOrderInfo", mDataSet, new IRequestCallback() {

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultBean(o, subscriber, SubmitOrderInfo.class, null);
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


    /**
     * Joins the cart ids of the given goods into one comma-separated cart_str and fetches their
     * count details as a list of CartCountListInfo.
     */
    public Observable<List<CartCountListInfo>> getCartCountList(final List<ShopCartInfo.GoodsListBean> list) {
        return Observable.create(new Observable.OnSubscribe<List<CartCountListInfo>>() {
            @Override
            public void call(final Subscriber<? super List<CartCountListInfo>> subscriber) {
                // The id string is rebuilt on every subscription from the list's contents at that
                // moment, so later changes to the same list object are picked up.
                StringBuffer ids = new StringBuffer();
                // An empty list skips the loop and sends an empty cart_str; a null list throws
                // NullPointerException when subscribed.
                for (int i = 0; i < list.size(); i++) {
                    ids.append(list.get(i).getCart_id());
                    // The comma goes only between ids, so ids 5, 8 and 13 give "5,8,13", and a
                    // single id gives just that id with no trailing comma.
                    if(i<list.size()-1){
                        ids.append(",");
                    }

                }
                Map<String, Object> mDataSet = new HashMap<>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                mDataSet.put("cart_str", ids.toString());
                send("index.php/Api/Cart/getCartCountList", mDataSet, new IRequestCallback() {

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultList(o, subscriber, CartCountListInfo.class, null);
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


    /**
     * Loads one page of recommended goods as a list of GoodsCartInfo.
     */
    public Observable<List<GoodsCartInfo>> getRecommendList(final String page) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsCartInfo>>() {
            @Override
            public void call(final Subscriber<? super List<GoodsCartInfo>> subscriber) {
                Map<String, Object> mDataSet = new HashMap<>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                // The page is sent as the caller's string, with no default or bounds check.
                mDataSet.put("page", page);
                send("Api/Cart/recommendList", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultList(o, subscriber, GoodsCartInfo.class, null);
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
     * Adds goods through the same endpoint as updateShopCart. It differs by sending a fixed
     * accumulation_type of 1 and an optional goods_type.
     */
    public Observable<String> addShoppingcar(final String goodsid,
                                             final String goods_spec_id, final String num, final String shopping_type,
                                             final String buyStoreid, final String goodsType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> mDataSet = new HashMap<>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                mDataSet.put("goods_id", goodsid);
                mDataSet.put("goods_spec_id", goods_spec_id);
                mDataSet.put("num", num);
                mDataSet.put("shopping_type", shopping_type);
                // accumulation_type is the only integer value put into this map; every other value
                // is a string.
                mDataSet.put("accumulation_type", 1);
                // The store id and goods type are included only when non-empty, so both null and
                // "" leave the key out.
                if (!TextUtils.isEmpty(buyStoreid)) {
                    mDataSet.put("buy_store_id", buyStoreid);
                }
                if (!TextUtils.isEmpty(goodsType)) {
                    mDataSet.put("goods_type", goodsType);
                }
                send("index.php/Api/Cart/update", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        // Decodes the reply with parseToBaseResult and emits a String, as
                        // updateShopCart and deleteShopCart do.
                        parseToBaseResult(o, subscriber, null);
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
