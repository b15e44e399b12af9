/*
 * Fills the four view fields of HomeMenuItemViewHolder from its item view at construction, and
 * nulls them on unbind so the holder releases the views.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeMenuItemViewHolder_ViewBinding implements Unbinder {
  private HomeMenuItemViewHolder target;

  public HomeMenuItemViewHolder_ViewBinding(HomeMenuItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // field that failed.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.imgHots = Utils.findRequiredViewAsType(source, R.id.imgHots, "field 'imgHots'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMenuItemViewHolder target = this.target;
    // Only the first unbind passes; target is cleared next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields set in the constructor are cleared; the two lists must stay in step.
    target.itemLayout = null;
    target.item_img = null;
    target.imgHots = null;
    target.item_name = null;
  }
}
