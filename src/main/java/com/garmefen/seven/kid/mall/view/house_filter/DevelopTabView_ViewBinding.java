/*
 * Binds a DevelopTabView to its inflated layout: fills flDevelop, tvClear and tvSure, and sends
 * clicks on the clear and confirm views to its onViewClicked through debouncing listeners. The two
 * click views are also kept here so unbind can remove their listeners.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.garmefen.seven.kid.mall.R;

public class DevelopTabView_ViewBinding implements Unbinder {
  private DevelopTabView target;

  private View view7f0905da;

  private View view7f09076b;

  /**
   * A missing id makes the lookup throw, with the quoted field text in the message.
   */
  public DevelopTabView_ViewBinding(DevelopTabView target, View source) {
    this.target = target;

    View view;
    target.flDevelop = Utils.findRequiredViewAsType(source, R.id.fl_develop, "field 'flDevelop'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f09076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice. It nulls the target's fields before detaching the listeners through
   * the views stored here.
   */
  @Override
  public void unbind() {
    DevelopTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flDevelop = null;
    target.tvClear = null;
    target.tvSure = null;

    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
  }
}
