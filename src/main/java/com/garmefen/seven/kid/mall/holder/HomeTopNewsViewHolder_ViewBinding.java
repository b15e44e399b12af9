/*
 * Binds the single ViewFlipper field of a HomeTopNewsViewHolder and clears it in unbind, which may
 * run only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeTopNewsViewHolder_ViewBinding implements Unbinder {
  private HomeTopNewsViewHolder target;

  public HomeTopNewsViewHolder_ViewBinding(HomeTopNewsViewHolder target, View source) {
    this.target = target;

    // Throws when tvNewsTipView is missing from the item view or is not a ViewFlipper.
    target.tvNewsTipView = Utils.findRequiredViewAsType(source, R.id.tvNewsTipView, "field 'tvNewsTipView'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    HomeTopNewsViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTipView = null;
  }
}
