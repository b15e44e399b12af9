/*
 * Fills HomeHeadMoreViewHolder's two TextView fields from the item view by id at construction and
 * clears them in unbind(); ButterKnife.bind in the holder's constructor is what creates this
 * object.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeHeadMoreViewHolder_ViewBinding implements Unbinder {
  private HomeHeadMoreViewHolder target;

  public HomeHeadMoreViewHolder_ViewBinding(HomeHeadMoreViewHolder target, View source) {
    this.target = target;

    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.tv_head_more = Utils.findRequiredViewAsType(source, R.id.tv_head_more, "field 'tv_head_more'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHeadMoreViewHolder target = this.target;
    // target doubles as the bound flag: once it is nulled, any later unbind() throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_name = null;
    target.tv_head_more = null;
  }
}
