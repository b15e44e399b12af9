/*
 * View contract for comments: pages of data, per-type counts, a load-more finished signal and the
 * user's empty state.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.entity.CommentTypeNumInfo;

import java.util.List;

public interface CommentView extends IBaseInterfacesView {

    void loadMoreComplete();

    void setCommentRecyclerViewData(List<CommentListInfo> data);

    void getCommenTypeNum(CommentTypeNumInfo commentTypeNumInfo);

    void setMyCommentEmpty();
}
