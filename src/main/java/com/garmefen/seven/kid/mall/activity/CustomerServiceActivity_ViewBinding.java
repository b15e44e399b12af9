/*
 * Links the three rows of CustomerServiceActivity to its OnClick and undoes the link on unbind.
 * Each row is looked up by id, stored in its own field, and given a debouncing listener that
 * forwards the clicked view, so OnClick tells them apart by id. unbind first checks and clears the
 * target, then removes each listener and drops the view references. A second unbind throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View rlRefundreplacementView;

  private View rlRefundView;

  private View rlExchangegoodsView;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the activity's window decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming OnClick in the message; the other two rows follow
    // the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_refundreplacement, "method 'OnClick'");
    rlRefundreplacementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund, "method 'OnClick'");
    rlRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exchangegoods, "method 'OnClick'");
    rlExchangegoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a repeat call, which would otherwise hit the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlRefundreplacementView.setOnClickListener(null);
    rlRefundreplacementView = null;
    rlRefundView.setOnClickListener(null);
    rlRefundView = null;
    rlExchangegoodsView.setOnClickListener(null);
    rlExchangegoodsView = null;
  }
}
