/*
 * Attaches and detaches the six view fields of CommentViewHolder. The constructor looks up each
 * view by id in the row view and assigns it to the holder's field, and unbind sets every field
 * back to null. ButterKnife.bind in the holder's constructor leads here, and unbind may run only
 * once per instance.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.CircleImageView;

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is not of the expected class.
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score_lic, "field 'rb_score'", RatingBar.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username_lic, "field 'tv_username'", TextView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_lic, "field 'tv_evaluate'", TextView.class);
    target.tvTimeLic = Utils.findRequiredViewAsType(source, R.id.tv_time_lic, "field 'tvTimeLic'", TextView.class);
    target.civAvatarLic = Utils.findRequiredViewAsType(source, R.id.civ_avatar_lic, "field 'civAvatarLic'", CircleImageView.class);
    target.xrv_commentimgslist = Utils.findRequiredViewAsType(source, R.id.xrv_commentimgslist_lic, "field 'xrv_commentimgslist'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_score = null;
    target.tv_username = null;
    target.tv_evaluate = null;
    target.tvTimeLic = null;
    target.civAvatarLic = null;
    target.xrv_commentimgslist = null;
  }
}
