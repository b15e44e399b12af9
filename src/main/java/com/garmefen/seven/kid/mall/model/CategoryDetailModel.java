/*
 * Provides two store calls as RxJava Observables: a paged, sorted goods listing for a category,
 * and adding goods to the shopping cart. Each builds a parameter map and passes it to the
 * inherited send. Success goes through the shared parse helpers, and failure goes to the
 * subscriber's onError. The listing works with or without a login, while the cart call always
 * sends the member id and token read at subscribe time.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.CategoryGoodsInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class CategoryDetailModel extends BaseModel {
    public Observable<List<CategoryGoodsInfo>> getList(final String gclass, final int page, final String sort) {
        return Observable.create(new Observable.OnSubscribe<List<CategoryGoodsInfo>>() {
            @Override
            public void call(final Subscriber<? super List<CategoryGoodsInfo>> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                // The token is added only for a logged-in user, so a guest can still fetch the
                // list. No member_id is sent for this call.
                if (getSharedFileUtils().isLogin()) {
                    params.put("token", getSharedFileUtils().getToken());
                }
                params.put("sort", sort);
                params.put("gclass", gclass);
                // page goes into the map as a boxed int, while the values around it are strings.
                params.put("page", page);
                params.put("method", "Goods.getList");

                send("Mobile/Api/getPostData", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Hands the raw response, the subscriber and the CategoryGoodsInfo element
                        // class to parseToBaseResultList, with no extra callback.
                        parseToBaseResultList(response, subscriber, CategoryGoodsInfo.class, null);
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
     * Every id and quantity arrives as a String and is put into the map as given. No numeric check
     * is made here, so a num of "abc" is sent as is.
     */
    public Observable<String> addShoppingcar(final String goodsid,
                                             final String goods_spec_id,
                                             final String num,
                                             final String shopping_type,
                                             final String buyStoreid,
                                             final String goodsType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id", goodsid);
                params.put("goods_spec_id", goods_spec_id);
                params.put("num", num);
                params.put("shopping_type", shopping_type);
                // accumulation_type is the only value added as a fixed integer rather than taken
                // from the arguments.
                params.put("accumulation_type", 1);
                // TextUtils.isEmpty is true for both null and "". So buyStoreid "" or null leaves
                // buy_store_id out of the map rather than sending a blank value, and goodsType
                // below is handled the same way.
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
                        // Parsing goes through parseToBaseResult, the same helper the other
                        // String-returning calls use.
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
