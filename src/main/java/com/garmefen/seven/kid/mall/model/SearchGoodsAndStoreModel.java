/*
 * Backs a combined search screen: one keyword paged over products and over shops, plus adding a
 * product to the cart. Each method returns a cold RxJava 1 Observable that builds a form map on
 * subscription and posts it through the inherited send. The two searches share the same paging
 * fields and the same _New list parser, differing only in endpoint and element type. The cart call
 * repeats the cart update request used elsewhere, with the stored member credentials.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SearchGoodsAndStoreModel extends BaseModel {

    /**
     * Searches products by keyword and emits one page as a list of GoodsNewInfo.
     */
    public Observable<List<GoodsNewInfo>> getGoodList(final String keyword, final int pageNo, final String accessToken) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsNewInfo>>() {
            @Override
            public void call(final Subscriber<? super List<GoodsNewInfo>> subscriber) {
                Map<String,Object> requestDataMap = new HashMap<>();
                requestDataMap.put("keyword",keyword);
                // page is sent as a boxed int, while rows is the fixed string "10", so every page
                // asks for ten items. Page 3 therefore covers items 21 to 30 if the server counts
                // from 1.
                requestDataMap.put("page",pageNo);
                requestDataMap.put("rows","10");
                send("index.php/Api/Goods/goodsSearchNew", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The element class passed here fixes the type each list entry is parsed
                        // into.
                        parseToBaseResultList_New(result,subscriber,GoodsNewInfo.class,null);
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
     * Mirrors getGoodList with the same keyword, page and fixed ten rows, but hits the shop search
     * endpoint and parses StoreNewInfo.
     */
    public Observable<List<StoreNewInfo>> getStoreList(final String keyword, final int pageNo, final String accessToken) {
        return Observable.create(new Observable.OnSubscribe<List<StoreNewInfo>>() {
            @Override
            public void call(final Subscriber<? super List<StoreNewInfo>> subscriber) {
                Map<String,Object> requestDataMap = new HashMap<>();
                requestDataMap.put("keyword",keyword);
                requestDataMap.put("page",pageNo);
                requestDataMap.put("rows","10");
                // Only the endpoint path and the element class below differ from the product
                // search.
                send("index.php/Api/Store/storeSearchNew", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultList_New(result,subscriber,StoreNewInfo.class,null);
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
     * Adds a product to the member's cart. member_id and token are read from the shared-file store
     * when subscribed, and empty buyStoreid or goodsType are left out.
     */
    public Observable<String> addShoppingcar(final String goodsid, final String goods_spec_id, final String num, final String shopping_type,final String buyStoreid,final String goodsType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> requestDataMap = new HashMap<>();
                requestDataMap.put("member_id",getSharedFileUtils().getMemberId());
                requestDataMap.put("token",getSharedFileUtils().getToken());
                requestDataMap.put("goods_id",goodsid);
                requestDataMap.put("goods_spec_id",goods_spec_id);
                requestDataMap.put("num",num);
                requestDataMap.put("shopping_type",shopping_type);
                // Always the Integer 1, matching the other cart update request in the model
                // package.
                requestDataMap.put("accumulation_type", 1);
                if (!TextUtils.isEmpty(buyStoreid))
                {
                    requestDataMap.put("buy_store_id", buyStoreid);
                }

                if (!TextUtils.isEmpty(goodsType))
                {
                    requestDataMap.put("goods_type", goodsType);
                }

                // Reuses the cart update endpoint. Its reply goes to parseToBaseResult with no
                // extras callback.
                send("index.php/Api/Cart/update", requestDataMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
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
}
