/*
 * Wraps two search-related server calls as lazy RxJava 1 Observables built on BaseModel's send
 * helper. Each Observable builds its request parameters only when subscribed, so every
 * subscription issues a fresh request, and the request callback is bridged straight onto the
 * subscriber. hotKeyword hands the raw response to BaseModel's list parser. searchRecommend parses
 * the response itself, so it can stamp the searched keyword onto every returned item and turn a
 * missing or empty page into NoMoreDataException.
 */
package com.garmefen.seven.kid.mall.model;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HotKeywordInfo;
import com.garmefen.seven.kid.mall.entity.SearchRecommenInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.others.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SearchHistoryModel extends BaseModel {

    public SearchHistoryModel() {
        super();
    }


    /**
     * Sends the stored member id and token to the hot keyword endpoint and leaves decoding of the
     * response body to parseToBaseResultList, with HotKeywordInfo as the element type.
     */
    public Observable<List<HotKeywordInfo>> hotKeyword() {
        return Observable.create(new Observable.OnSubscribe<List<HotKeywordInfo>>() {
            @Override
            public void call(Subscriber<? super List<HotKeywordInfo>> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Search/hotKeyword", mDataSet, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // Relays the request's start event to the subscriber's onStart hook.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultList(o, subscriber, HotKeywordInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures reach the subscriber unchanged through onError, so
                        // callers see the original exception type.
                        subscriber.onError(e);
                    }

                });

            }
        });
    }



    /**
     * Sends no member id or token. The page number goes in as an int while page size and type are
     * fixed strings, so asking for page 2 always means page 2 at 25 per page with type 1.
     */
    public Observable<List<SearchRecommenInfo.SearchRecommen>> searchRecommend(final String keyword , final int pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<SearchRecommenInfo.SearchRecommen>>() {
            @Override
            public void call(final Subscriber<? super List<SearchRecommenInfo.SearchRecommen>> subscriber) {
                Map<String, Object> mDataSet = new HashMap<String, Object>();

                mDataSet.put("keyword",keyword);
                mDataSet.put("page",pageNo);
                mDataSet.put("perpage","25");
                mDataSet.put("type","1");

                send("index.php/Api/Search/searchRecommend", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        // Parses by hand rather than through a BaseModel helper. A malformed body
                        // is only logged here, which leaves resultInfo null, so the final else
                        // branch reports a parse error instead of the exception escaping the
                        // callback.
                        SearchRecommenInfo resultInfo = null;
                        try {
                            resultInfo = gson.fromJson(o, new TypeToken<SearchRecommenInfo>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            Log.d("ddddddddd",e.getMessage()+"//////////////");
                            e.printStackTrace();
                        }
                        if (resultInfo != null) {
                            // A code of 1 is the success case; any other code becomes a plain
                            // Exception carrying the server's message.
                            if (resultInfo.getCode() == 1) {
                                if (resultInfo.getData() != null ) {
                                    if( resultInfo.getData().getLists()!= null&& !resultInfo.getData().getLists().isEmpty()){
                                        // Stamps the searched keyword onto each item before
                                        // emitting, so each row carries the query that produced
                                        // it. The list is emitted once and the stream then
                                        // completes.
                                        resultInfo.getData().getLists().forEach(item->item.setKeyword(keyword));
                                        subscriber.onNext(resultInfo.getData().getLists());
                                        subscriber.onCompleted();
                                    }else{
                                        // A null or empty list, like null data below, ends the
                                        // stream with NoMoreDataException rather than an empty
                                        // list, so onNext never receives an empty page.
                                        subscriber.onError(new NoMoreDataException(MyApplication.getInstance().getResources().getString(R.string.error_data_empty)));
                                    }
                                } else {
                                    subscriber.onError(new NoMoreDataException(MyApplication.getInstance().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(resultInfo.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(MyApplication.getInstance().getResources().getString(R.string.error_gson_parse)));
                        }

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
