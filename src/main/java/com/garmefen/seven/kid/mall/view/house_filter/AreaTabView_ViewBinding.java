/*
 * Connects an AreaTabView to its inflated layout. The constructor looks up each required view in
 * source, stores it in the target's fields, and routes clicks on the clear, confirm and background
 * views to target.onViewClicked. unbind reverses all of this exactly once by nulling the fields
 * and detaching the listeners.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class AreaTabView_ViewBinding implements Unbinder {
  private AreaTabView target;

  /**
   * Kept so unbind can detach the click listeners from the same views later.
   */
  private View clearView;
  private View sureView;
  private View areaParentView;

  public AreaTabView_ViewBinding(AreaTabView target, View source) {
    this.target = target;

    // Throws with the given description in the message if the id is missing or the view has a
    // different type.
    target.rv_area = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rv_area'", RecyclerView.class);
    target.rv_town = Utils.findRequiredViewAsType(source, R.id.rv_town, "field 'rv_town'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    clearView = view;
    // Drops a repeat click that arrives while an earlier click is still being handled, so fast
    // double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background container gets only a click listener and has no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_tab_area_parent, "method 'onViewClicked'");
    areaParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaTabView target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_area = null;
    target.rv_town = null;
    target.tv_clear = null;
    target.tv_sure = null;

    clearView.setOnClickListener(null);
    clearView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    areaParentView.setOnClickListener(null);
    areaParentView = null;
  }
}
