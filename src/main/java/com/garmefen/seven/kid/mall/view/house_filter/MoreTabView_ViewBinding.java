/*
 * Binds a MoreTabView to its inflated layout: fills the two grids, the developer FlexboxLayout and
 * the clear and confirm text views. It routes clicks on those two text views to its onViewClicked
 * through debouncing listeners. The click views are also stored here so unbind can later detach
 * them.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.garmefen.seven.kid.mall.R;

public class MoreTabView_ViewBinding implements Unbinder {
  private MoreTabView target;

  private View view7f0905da;

  private View view7f09076b;

  /**
   * The source must contain all five ids; a missing one makes the lookup throw, with the quoted
   * field text in its message. Both buttons share one handler, which branches on view id.
   */
  public MoreTabView_ViewBinding(MoreTabView target, View source) {
    this.target = target;

    View view;
    target.rv_more_area = Utils.findRequiredViewAsType(source, R.id.rv_more_area, "field 'rv_more_area'", RecyclerView.class);
    target.rv_more_purpose = Utils.findRequiredViewAsType(source, R.id.rv_more_purpose, "field 'rv_more_purpose'", RecyclerView.class);
    target.fl_more_develop = Utils.findRequiredViewAsType(source, R.id.fl_more_develop, "field 'fl_more_develop'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f09076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Allowed once, because a repeat call finds target null and throws. The target's fields are
   * nulled first, then the listeners are removed through the stored views.
   */
  @Override
  public void unbind() {
    MoreTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_more_area = null;
    target.rv_more_purpose = null;
    target.fl_more_develop = null;
    target.tv_clear = null;
    target.tv_sure = null;

    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
  }
}
