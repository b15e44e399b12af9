/*
 * Binds the coupon screen's list view into the activity's mRecyclerView field through ButterKnife
 * and clears that field again on unbind.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class OrderCardCouponsActivity_ViewBinding implements Unbinder {
  private OrderCardCouponsActivity target;

  public OrderCardCouponsActivity_ViewBinding(OrderCardCouponsActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCardCouponsActivity_ViewBinding(OrderCardCouponsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderCardCouponsActivity target = this.target;
    // Clearing target before the field means a second unbind throws here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
