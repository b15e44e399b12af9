/*
 * Connects HomeHotSaleItemViewHolder's container, image and ScaleFrameLayout fields to views of
 * the item layout by id, verifying each view's class, and releases them in unbind(); a missing or
 * mistyped view stops construction with an exception.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeHotSaleItemViewHolder_ViewBinding implements Unbinder {
  private HomeHotSaleItemViewHolder target;

  public HomeHotSaleItemViewHolder_ViewBinding(HomeHotSaleItemViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl_lihs, "field 'sfl'", ScaleFrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleItemViewHolder target = this.target;
    // Only one unbind() per binding succeeds; after that target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.img = null;
    target.sfl = null;
  }
}
