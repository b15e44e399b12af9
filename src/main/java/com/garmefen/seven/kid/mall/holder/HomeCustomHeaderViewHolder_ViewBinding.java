/*
 * Looks up the holder's header TextView and line View by id when constructed, and nulls both
 * fields again in unbind().
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeCustomHeaderViewHolder_ViewBinding implements Unbinder {
  private HomeCustomHeaderViewHolder target;

  public HomeCustomHeaderViewHolder_ViewBinding(HomeCustomHeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tvHeaderName, "field 'tvHeaderName'", TextView.class);
    target.vLineLmch = Utils.findRequiredView(source, R.id.v_line_lmch, "field 'vLineLmch'");
  }

  @Override
  public void unbind() {
    HomeCustomHeaderViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderName = null;
    target.vLineLmch = null;
  }
}
