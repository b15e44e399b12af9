/*
 * Binds PaySuccessActivity's views: it stores the amount TextView in the activity's tvMoneyPs
 * field and routes clicks on both buttons to onViewClicked through debouncing listeners, and
 * unbind clears those references again.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View tvCheckOrderPsView;
  private View tvGoHomePsView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoneyPs = Utils.findRequiredViewAsType(source, R.id.tv_money_ps, "field 'tvMoneyPs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_order_ps, "method 'onViewClicked'");
    tvCheckOrderPsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home_ps, "method 'onViewClicked'");
    tvGoHomePsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyPs = null;

    tvCheckOrderPsView.setOnClickListener(null);
    tvCheckOrderPsView = null;
    tvGoHomePsView.setOnClickListener(null);
    tvGoHomePsView = null;
  }
}
