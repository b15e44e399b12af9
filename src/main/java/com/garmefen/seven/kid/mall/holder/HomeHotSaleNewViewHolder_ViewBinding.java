/*
 * Looks up the ten views of HomeHotSaleNewViewHolder in the item view by id, checks each one's
 * class and stores it on the holder; unbind() later sets all ten fields back to null. The binding
 * keeps only the holder reference, and unbind() clears that first, so the reference also acts as
 * the flag that allows a single release.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeHotSaleNewViewHolder_ViewBinding implements Unbinder {
  private HomeHotSaleNewViewHolder target;

  public HomeHotSaleNewViewHolder_ViewBinding(HomeHotSaleNewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another class, naming the
    // field in the message, so construction stops at the first failure with earlier fields already
    // set.
    target.ll_hot_sale_parent = Utils.findRequiredViewAsType(source, R.id.ll_hot_sale_parent, "field 'll_hot_sale_parent'", LinearLayout.class);
    target.ll_hot_sale_left_parent = Utils.findRequiredViewAsType(source, R.id.ll_hot_sale_left_parent, "field 'll_hot_sale_left_parent'", LinearLayout.class);
    target.sfl_hot_sale_left_parent = Utils.findRequiredViewAsType(source, R.id.sfl_hot_sale_left_parent, "field 'sfl_hot_sale_left_parent'", ScaleFrameLayout.class);
    target.sfl_hot_sale_left_parent_02 = Utils.findRequiredViewAsType(source, R.id.sfl_hot_sale_left_parent_02, "field 'sfl_hot_sale_left_parent_02'", ScaleFrameLayout.class);
    target.sfl_hot_sale_left_parent_4 = Utils.findRequiredViewAsType(source, R.id.sfl_hot_sale_left_parent_4, "field 'sfl_hot_sale_left_parent_4'", ScaleFrameLayout.class);
    target.ll_hot_sale_right_parent = Utils.findRequiredViewAsType(source, R.id.ll_hot_sale_right_parent, "field 'll_hot_sale_right_parent'", LinearLayout.class);
    // The four pictures are checked only as ImageView, so a subclass of ImageView in the layout
    // still passes the type check.
    target.iv_hot_sale_01 = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale_01, "field 'iv_hot_sale_01'", ImageView.class);
    target.iv_hot_sale_02 = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale_02, "field 'iv_hot_sale_02'", ImageView.class);
    target.iv_hot_sale_03 = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale_03, "field 'iv_hot_sale_03'", ImageView.class);
    target.iv_hot_sale_04 = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale_04, "field 'iv_hot_sale_04'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleNewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the views of source.
    target.ll_hot_sale_parent = null;
    target.ll_hot_sale_left_parent = null;
    target.sfl_hot_sale_left_parent = null;
    target.sfl_hot_sale_left_parent_02 = null;
    target.sfl_hot_sale_left_parent_4 = null;
    target.ll_hot_sale_right_parent = null;
    target.iv_hot_sale_01 = null;
    target.iv_hot_sale_02 = null;
    target.iv_hot_sale_03 = null;
    target.iv_hot_sale_04 = null;
  }
}
