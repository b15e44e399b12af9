/*
 * Resolves HomeHotSaleItemViewHolder_AD's container, image and ScaleFrameLayout fields from the
 * item view by id, checking each view's class, and nulls all three in unbind(); a missing or
 * mistyped view makes construction throw rather than leave a null field.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeHotSaleItemViewHolder_AD_ViewBinding implements Unbinder {
  private HomeHotSaleItemViewHolder_AD target;

  public HomeHotSaleItemViewHolder_AD_ViewBinding(HomeHotSaleItemViewHolder_AD target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl_lihs, "field 'sfl'", ScaleFrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleItemViewHolder_AD target = this.target;
    // unbind() may run once per binding; a second call sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.img = null;
    target.sfl = null;
  }
}
