/*
 * Connects CategoryDetailActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by id in a source view, assigns it to the activity field, and
 * installs debouncing listeners that forward clicks to target.onClick. unbind reverses this by
 * clearing the fields and listeners, so it must run once, after construction.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class CategoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a second unbind then throws IllegalStateException.
   */
  private CategoryDetailActivity target;

  /**
   * References to the clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131298100;

  private View view2131298104;

  private View view2131297159;

  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    // By default the source is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryDetailActivity_ViewBinding(final CategoryDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onClick'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc' and method 'onClick'");
    target.mTvSortSalenumDesc = Utils.castView(view, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc'", TextView.class);
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price text view gets no listener; its clicks are handled through the container
    // ll_sort_price_asc.
    target.mTvSortPriceAsc = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_asc, "field 'mTvSortPriceAsc'", TextView.class);
    target.rvCategoryDetail = Utils.findRequiredViewAsType(source, R.id.rv_category_detail, "field 'rvCategoryDetail'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_price_asc, "method 'onClick'");
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails fast.
    this.target = null;

    target.mTvSort = null;
    target.mTvSortSalenumDesc = null;
    target.mTvSortPriceAsc = null;
    target.rvCategoryDetail = null;

    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
  }
}
