/*
 * Fills HomeRecommendGoodsViewHolder's container, image and four text fields from its item view
 * when constructed, then nulls the same six on unbind, leaving the holder without view references.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeRecommendGoodsViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendGoodsViewHolder target;

  public HomeRecommendGoodsViewHolder_ViewBinding(HomeRecommendGoodsViewHolder target,
      View source) {
    this.target = target;

    // container must be a RelativeLayout in the layout, or the lookup throws IllegalStateException
    // naming the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    // Every text field is checked as TextView; any other view class under these ids fails at
    // construction.
    target.tv_pre_mark = Utils.findRequiredViewAsType(source, R.id.tv_pre_mark, "field 'tv_pre_mark'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // tvUnit is the last of six lookups; a failure in any one stops the constructor, leaving later
    // fields unset.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendGoodsViewHolder target = this.target;
    // The first unbind clears target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were set; a field added in the constructor needs a
    // matching line here.
    target.container = null;
    target.imgPic = null;
    target.tv_pre_mark = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvUnit = null;
  }
}
