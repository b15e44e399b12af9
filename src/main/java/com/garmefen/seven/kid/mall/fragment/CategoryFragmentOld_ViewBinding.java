/*
 * Binds CategoryFragmentOld's annotated view fields to the views of an inflated layout and wires
 * its two tab views to onTabClicked. The constructor looks up each view by id, casts it to the
 * field's type and fails when a view is missing. It keeps the two clickable views so their
 * listeners can be removed later. unbind clears every field and listener once, and refuses a
 * second call.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.DrawableCenterEditText;
import com.garmefen.seven.kid.mall.view.IndexBar;

public class CategoryFragmentOld_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CategoryFragmentOld target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tabCategoryView;
  private View tabBrandView;

  public CategoryFragmentOld_ViewBinding(final CategoryFragmentOld target, View source) {
    this.target = target;

    View view;
    target.ll_category_fragment_parent = Utils.findRequiredViewAsType(source, R.id.ll_category_fragment_parent, "field 'll_category_fragment_parent'", LinearLayout.class);
    // Looked up once as a plain View, so the same view can be cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tabCategory, "field 'tabCategory' and method 'onTabClicked'");
    target.tabCategory = Utils.castView(view, R.id.tabCategory, "field 'tabCategory'", RelativeLayout.class);
    tabCategoryView = view;
    // The debouncing listener ignores further clicks, on any view using it, until a runnable it
    // posts re-enables them, so a rapid double tap calls onTabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    target.tab_category = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tab_category'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tabBrand, "field 'tabBrand' and method 'onTabClicked'");
    target.tabBrand = Utils.castView(view, R.id.tabBrand, "field 'tabBrand'", RelativeLayout.class);
    tabBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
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
  }

  @Override
  public void unbind() {
    CategoryFragmentOld target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any use of them fails with a
    // NullPointerException.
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

    // Listeners are removed so the views no longer reference the fragment through them.
    tabCategoryView.setOnClickListener(null);
    tabCategoryView = null;
    tabBrandView.setOnClickListener(null);
    tabBrandView = null;
  }
}
