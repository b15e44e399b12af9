/*
 * Fills the container, image and ScaleFrameLayout fields of HomeHotSaleItemViewHolder_BK from the
 * item view by id with a type check on each, and sets them back to null in unbind(); a missing id
 * or wrong view class makes the constructor throw.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeHotSaleItemViewHolder_BK_ViewBinding implements Unbinder {
  private HomeHotSaleItemViewHolder_BK target;

  public HomeHotSaleItemViewHolder_BK_ViewBinding(HomeHotSaleItemViewHolder_BK target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl_lihs, "field 'sfl'", ScaleFrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleItemViewHolder_BK target = this.target;
    // The holder reference is the binding's only state: unbind() nulls it first, so calling
    // unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.img = null;
    target.sfl = null;
  }
}
