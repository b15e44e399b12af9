/*
 * Binds HomeHotSaleItemViewHolder_Mask's container, ImageView and ScaleFrameLayout to views of
 * source found by id and type-checked, and clears the three fields in unbind(); any lookup that
 * fails throws from the constructor.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeHotSaleItemViewHolder_Mask_ViewBinding implements Unbinder {
  private HomeHotSaleItemViewHolder_Mask target;

  public HomeHotSaleItemViewHolder_Mask_ViewBinding(HomeHotSaleItemViewHolder_Mask target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl_lihs, "field 'sfl'", ScaleFrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleItemViewHolder_Mask target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind() fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.img = null;
    target.sfl = null;
  }
}
