/*
 * Queries a goods item's comments as RxJava Observables. One call fetches a page of comments of a
 * given type, and the other fetches the counts per type. Both send only the goods id plus their
 * filters, with no member id or token, so they do not depend on login state. They hand the
 * response to the inherited parse helpers. Each subscription sends a fresh request.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.entity.CommentTypeNumInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 类描述：查询商品评论相关的数据
 */

public class CommentModel extends BaseModel {
    /**
     * comment_type and page are Strings passed through unchanged, so paging is whatever number the
     * caller formats.
     */
    public Observable<List<CommentListInfo>> getCommentList(final String goodsid,
                                                            final String comment_type,
                                                            final String page) {
        return Observable.create(new Observable.OnSubscribe<List<CommentListInfo>>() {
            @Override
            public void call(final Subscriber<? super List<CommentListInfo>> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("goods_id", goodsid);
                params.put("comment_type", comment_type);
                params.put("page", page);

                send("index.php/Api/Goods/getCommentList", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The response is turned into a list of CommentListInfo by
                        // parseToBaseResultList, with no extra callback.
                        parseToBaseResultList(response, subscriber, CommentListInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    // This is left empty, so the subscriber is not told when the request starts.
                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }

    /**
     * Only goods_id is sent, so the counts cover every comment type at once.
     */
    public Observable<CommentTypeNumInfo> getCommenTypeNum(final String goodsid) {
        return Observable.create(new Observable.OnSubscribe<CommentTypeNumInfo>() {
            @Override
            public void call(final Subscriber<? super CommentTypeNumInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("goods_id", goodsid);

                send("index.php/Api/Goods/getCommentNum", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The counts arrive as a single object, so parseToBaseResultBean is used
                        // here rather than the list helper.
                        parseToBaseResultBean(response, subscriber, CommentTypeNumInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures reach the subscriber unchanged.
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
