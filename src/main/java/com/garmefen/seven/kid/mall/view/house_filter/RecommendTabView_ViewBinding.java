/*
 * Binds a RecommendTabView's fields to views found in an inflated layout and sends clicks on three
 * of them to its onViewClicked. The constructor does all lookups and listener wiring at once, and
 * unbind undoes it. Each click goes through a ButterKnife DebouncingOnClickListener, so rapid
 * repeat taps are dropped.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class RecommendTabView_ViewBinding implements Unbinder {
  private RecommendTabView target;

  /**
   * Held only so unbind can detach the listener on the tab parent layout. The next two fields do
   * the same for the clear and confirm views.
   */
  private View view7f090399;

  private View view7f0905da;

  private View view7f09076b;

  public RecommendTabView_ViewBinding(RecommendTabView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, using the description string in its
    // message. A layout that lacks this id therefore fails during construction.
    view = Utils.findRequiredView(source, R.id.ll_tab_parent, "field 'llTabParent' and method 'onViewClicked'");
    target.llTabParent = Utils.castView(view, R.id.ll_tab_parent, "field 'llTabParent'", LinearLayout.class);
    view7f090399 = view;
    // All three listeners call the same onViewClicked, so the target must tell the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle and rvTab get no listener, so no view field is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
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

  @Override
  public void unbind() {
    RecommendTabView target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabParent = null;
    target.tvTitle = null;
    target.rvTab = null;
    target.tvClear = null;
    target.tvSure = null;

    // The anonymous listeners capture target, so clearing them stops these views from holding the
    // released target.
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
  }
}
