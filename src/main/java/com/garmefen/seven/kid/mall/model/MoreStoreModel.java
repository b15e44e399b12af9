/*
 * Store-binding calls exposed as cold Observables: list the member's bound stores, page through
 * popular unbound stores, bind one store, and save an ordering of followed stores. Every method
 * fills a parameter map, posts it with send, and forwards start and failure to the subscriber. It
 * gives the success body to a parser matched to its result shape: parseToBaseResultList for the
 * bound list, parseToBaseResultList_New for the unbound page, and parseToBaseResult for the two
 * write calls. Only getNotBindList works for a logged-out user; the other methods always send the
 * stored member_id and token.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.MoreStoreHotInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MoreStoreModel extends BaseModel {

    /**
     * 获取已绑定店铺
     * */
    public Observable<List<MoreStoreInfo>> getBindList(){

        return Observable.create(new Observable.OnSubscribe<List<MoreStoreInfo>>() {
            @Override
            public void call(final Subscriber<? super List<MoreStoreInfo>> subscriber) {
                Map<String,Object> params=new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // Integer.MAX_VALUE becomes the string "2147483647", the largest int, so the
                // request asks for up to that many rows in a single page instead of paging.
                params.put("rows", Integer.MAX_VALUE+"");
                send("index.php/Api/Store/getBindList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultList(result,subscriber,MoreStoreInfo.class,null);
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
     * 获取热门未绑定店铺
     * */
    public Observable<List<MoreStoreHotInfo>> getNotBindList(final int page){

        // page is the only parameter always sent. It goes out as its decimal string, so page 3 is
        // sent as "3".
        return Observable.create(new Observable.OnSubscribe<List<MoreStoreHotInfo>>() {
            @Override
            public void call(final Subscriber<? super List<MoreStoreHotInfo>> subscriber) {
                Map<String,Object> params=new HashMap<>();
                //如果已登录，则传用户信息
                if (getSharedFileUtils().isLogin()) {
                    // For a guest these keys are left out entirely rather than sent empty, so the
                    // same request serves logged-in and anonymous users.
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                params.put("page", page+"");
                send("index.php/Api/Store/getUnBindList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultList_New(result,subscriber,MoreStoreHotInfo.class,null);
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
    * 关注商家
    * */
    public Observable<String> bindMember(final String storeId){
        // Follows the store identified by storeId for the current member and emits the String
        // produced by parseToBaseResult.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("store_id",storeId);
                send("index.php/Api/store/bindMember", params, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber,null);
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
     * storeIds is sent unchanged as one store_id value, so the caller must already have joined the
     * ids in the order and format the server expects.
     */
    public Observable<String> myAttentionStoreSort(final String storeIds) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("store_id",storeIds);
                send("index.php/Api/Store/myAttentionStoreSort", params, new IRequestCallback() {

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
