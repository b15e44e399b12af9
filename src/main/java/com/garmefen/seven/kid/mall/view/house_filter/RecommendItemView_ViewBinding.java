/*
 * Connects RecommendItemView to its inflated layout. Each required view is fetched by id into the
 * target's fields. Debouncing click listeners on the background container, the clear button and
 * the confirm button each forward to onViewClicked. unbind nulls those fields, removes the three
 * listeners and throws if called a second time.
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

public class RecommendItemView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means unbind has already run.
   */
  private RecommendItemView target;

  /**
   * View references are kept only so unbind can remove their click listeners.
   */
  private View view2131297177;

  private View view2131297754;

  private View view2131298155;

  public RecommendItemView_ViewBinding(final RecommendItemView target, View source) {
    this.target = target;

    View view;
    // The container is both a bound field and a click target, so it gets a cast and a listener
    // like the two buttons.
    view = Utils.findRequiredView(source, R.id.ll_tab_parent, "field 'llTabParent' and method 'onViewClicked'");
    target.llTabParent = Utils.castView(view, R.id.ll_tab_parent, "field 'llTabParent'", LinearLayout.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and grid are plain fields with no click handling, so they are fetched and cast in one
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendItemView target = this.target;
    // Stops a repeated unbind, whose listener removals would otherwise hit null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabParent = null;
    target.tvTitle = null;
    target.rvTab = null;
    target.tvClear = null;
    target.tvSure = null;

    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131298155.setOnClickListener(null);
    view2131298155 = null;
  }
}
