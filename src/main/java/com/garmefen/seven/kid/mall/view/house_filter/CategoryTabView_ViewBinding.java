/*
 * Looks up the views a CategoryTabView needs in an inflated layout, stores them in its fields, and
 * routes clicks on the clear, confirm and tab-parent views to its onViewClicked. The constructor
 * does all of the binding at once, and unbind reverses it. Each click view is also kept in a field
 * here, so unbind can detach its listener after the target's fields are nulled.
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

public class CategoryTabView_ViewBinding implements Unbinder {
  private CategoryTabView target;

  private View view7f0905da;

  private View view7f09076b;

  private View view7f090399;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source, so the
   * layout must contain all five ids. The three click views share one handler through debouncing
   * listeners, and that handler tells them apart by view id.
   */
  public CategoryTabView_ViewBinding(CategoryTabView target, View source) {
    this.target = target;

    View view;
    target.rvLevelFirst = Utils.findRequiredViewAsType(source, R.id.rv_level_first, "field 'rvLevelFirst'", RecyclerView.class);
    target.rvLevelSecond = Utils.findRequiredViewAsType(source, R.id.rv_level_second, "field 'rvLevelSecond'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_tab_parent, "field 'llTabParent' and method 'onViewClicked'");
    target.llTabParent = Utils.castView(view, R.id.ll_tab_parent, "field 'llTabParent'", LinearLayout.class);
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once, because a second call finds target null and throws. Listeners are removed
   * through the fields kept here rather than through the target, whose view fields are already
   * null by then.
   */
  @Override
  public void unbind() {
    CategoryTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLevelFirst = null;
    target.rvLevelSecond = null;
    target.tvClear = null;
    target.tvSure = null;
    target.llTabParent = null;

    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
