/*
 * Loads a good's comments page by page for a chosen comment type, and separately loads how many
 * comments fall into each type. The list request keeps its subscription in a field, so each new
 * request cancels the pending one first. Each list request ends by hiding the loading view and
 * closing load-more. A NoMoreDataException reaches the view as a null list, not a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.entity.CommentTypeNumInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.CommentModel;
import com.garmefen.seven.kid.mall.view.CommentView;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评论展示
 *
 */

public class CommentPresenter extends BasePresenter<CommentView, CommentModel> {
    /**
     * Holds only the latest list subscription, which is also in the base composite, so dispose()
     * cancels it too; null before the first request.
     */
    private Subscription commentListSubscription;

    @Override
    protected CommentModel initModel() {
        return new CommentModel();
    }

    /**
     * 获取评论列表
     * @param goodId
     * @param comment_type
     * @param page
     */
    public void getCommentList(String goodId, String comment_type, int page) {

        // The page number is sent as a string, e.g. page 3 becomes "3". A newer request drops the
        // pending one, so a late answer for another page or tab can't land on the list.
        dispose(commentListSubscription);
        // The assignment sits inside the addSubscription argument, so the field and the composite
        // hold the same subscription.
        addSubscription(commentListSubscription = mModel.getCommentList(goodId, comment_type, page + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CommentListInfo>>() {
            @Override
            public void onCompleted() {
                getView().dismissLoadingView();
                getView().loadMoreComplete();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingView();
                getView().loadMoreComplete();
                if (e instanceof NoMoreDataException){
                    // Here the view receives null, not an empty list, and must treat null as the
                    // end-of-data signal.
                    getView().setCommentRecyclerViewData(null);
                }else {
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(List<CommentListInfo> commentListInfos) {
                getView().setCommentRecyclerViewData(commentListInfos);
            }
        }));
    }

    /**
     * 获取评论类别个数
     * @param goodId
     */
    public void getCommentList(String goodId) {
        // This one-argument overload fetches per-type counts, not comments, and is not tied to
        // commentListSubscription. A list request neither cancels it nor is cancelled by it.
        addSubscription(mModel.getCommenTypeNum(goodId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommentTypeNumInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(CommentTypeNumInfo commentTypeNumInfo) {
                getView().getCommenTypeNum(commentTypeNumInfo);
            }
        }));
    }

}
