/*
 * Looks up the left and right text views of GoodsDetailBaseHolder by id and assigns them to its
 * fields. unbind sets both fields to null and throws IllegalStateException if it is called again.
 * A view that is missing, or is not a TextView, makes the lookup throw with the field named in the
 * message.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class GoodsDetailBaseHolder_ViewBinding implements Unbinder {
  private GoodsDetailBaseHolder target;

  public GoodsDetailBaseHolder_ViewBinding(GoodsDetailBaseHolder target, View source) {
    this.target = target;

    target.tvLeftIgdidl = Utils.findRequiredViewAsType(source, R.id.tv_left_igdidl, "field 'tvLeftIgdidl'", TextView.class);
    target.tvRightIgdidl = Utils.findRequiredViewAsType(source, R.id.tv_right_igdidl, "field 'tvRightIgdidl'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailBaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftIgdidl = null;
    target.tvRightIgdidl = null;
  }
}
