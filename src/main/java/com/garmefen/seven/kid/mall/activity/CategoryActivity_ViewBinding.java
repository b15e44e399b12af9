/*
 * Connects CategoryActivity's views to its fields by id and routes clicks on the two tab headers
 * and the back button to onTabClicked, under the ButterKnife Unbinder contract. The back button is
 * hooked only to the click method and has no field on the activity. Views that carry listeners are
 * also kept here, so unbind can detach them after clearing the activity's fields. unbind may run
 * only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.DrawableCenterEditText;
import com.garmefen.seven.kid.mall.view.IndexBar;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View tabCategoryView;

  private View tabBrandView;

  private View ivBackView;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or its view has another
    // type, so a layout change that drops or retypes a view fails here at bind time.
    target.ll_category_fragment_parent = Utils.findRequiredViewAsType(source, R.id.ll_category_fragment_parent, "field 'll_category_fragment_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tabCategory, "field 'tabCategory' and method 'onTabClicked'");
    target.tabCategory = Utils.castView(view, R.id.tabCategory, "field 'tabCategory'", RelativeLayout.class);
    tabCategoryView = view;
    // Debounced, so a quick double tap on the header reaches onTabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    target.tab_category = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tab_category'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tabBrand, "field 'tabBrand' and method 'onTabClicked'");
    target.tabBrand = Utils.castView(view, R.id.tabBrand, "field 'tabBrand'", RelativeLayout.class);
    tabBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.layoutCategory, "field 'layoutCategory'", LinearLayout.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layoutBrand, "field 'layoutBrand'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", DrawableCenterEditText.class);
    target.mRecyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewBrand, "field 'mRecyclerViewBrand'", RecyclerView.class);
    target.mRecyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewCategory, "field 'mRecyclerViewCategory'", RecyclerView.class);
    target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewDetail, "field 'mRecyclerViewDetail'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvIndexHint = Utils.findRequiredViewAsType(source, R.id.tvIndexHint, "field 'tvIndexHint'", TextView.class);
    // Looked up only for its listener; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onTabClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_category_fragment_parent = null;
    target.tabCategory = null;
    target.tab_category = null;
    target.tabBrand = null;
    target.layoutCategory = null;
    target.layoutBrand = null;
    target.edSearch = null;
    target.mRecyclerViewBrand = null;
    target.mRecyclerViewCategory = null;
    target.mRecyclerViewDetail = null;
    target.indexBar = null;
    target.tvIndexHint = null;

    // Listeners are detached through the saved views, because the activity's fields were nulled
    // just above and the back button never had one.
    tabCategoryView.setOnClickListener(null);
    tabCategoryView = null;
    tabBrandView.setOnClickListener(null);
    tabBrandView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
