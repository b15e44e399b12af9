/*
 * Reads and removes entries from the member's collection as cold Observables. getCollectionlist
 * emits one CollectionInfo page through parseToBaseResultBean, and deleteInfomation emits a String
 * result through parseToBaseResult. Both send the stored member_id and token with a fixed type of
 * "0". Neither forwards the callback's start to the subscriber, since both onStart bodies are
 * empty.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.CollectionInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MyCollectionModel extends BaseModel {


    /**
     * 获取收藏列表
     * */
    public Observable<CollectionInfo> getCollectionlist(final String page_no) {
        return Observable.create(new Observable.OnSubscribe<CollectionInfo>() {
            @Override
            public void call(final Subscriber<? super CollectionInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // deleteInfomation sends the same "0"; changing one without the other would list
                // and cancel under different type values.
                params.put("type", "0");
                params.put("page_no",page_no);
                send("index.php/Api/User/getCollection", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, CollectionInfo.class, null);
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
     * 删除收藏
     * */
    public Observable<String> deleteInfomation(final String targetId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("type", "0");
                // targetId is sent unchanged as target_id; nothing here checks it against the
                // loaded list.
                params.put("target_id",targetId);
                send("index.php/Api/User/cancelCollection", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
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
}
