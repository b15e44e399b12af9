/*
 * Fills each annotated view field of SearchGoodsAndStoreActivity by finding its id in a root view,
 * and clears the fields again. Utils.findRequiredViewAsType returns the view cast to the field's
 * type and takes the field name for its error text. unbind drops the activity reference first and
 * then nulls every field, so the views can no longer be reached through the activity.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.SearchClearEditText;
import com.garmefen.seven.kid.mall.view.SelectorImageView;

public class SearchGoodsAndStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind.
   */
  private SearchGoodsAndStoreActivity target;

  public SearchGoodsAndStoreActivity_ViewBinding(SearchGoodsAndStoreActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsAndStoreActivity_ViewBinding(SearchGoodsAndStoreActivity target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing or wrongly typed view reports which field failed.
    target.mTabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'mTabSearch'", TabLayout.class);
    target.mListviewSearch = Utils.findRequiredViewAsType(source, R.id.listview_search, "field 'mListviewSearch'", XRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchClearEditText.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", SelectorImageView.class);
    target.mLlGoodTab = Utils.findRequiredViewAsType(source, R.id.ll_good_tab, "field 'mLlGoodTab'", LinearLayout.class);
    target.mLlStoreTab = Utils.findRequiredViewAsType(source, R.id.ll_store_tab, "field 'mLlStoreTab'", LinearLayout.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mTvSortSalenumDesc = Utils.findRequiredViewAsType(source, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc'", TextView.class);
    target.mTvSortPriceAsc = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_asc, "field 'mTvSortPriceAsc'", TextView.class);
    target.mTvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_sort_synthesize, "field 'mTvSortSynthesize'", TextView.class);
    target.mTvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_sort_sale, "field 'mTvSortSale'", TextView.class);
    target.mTvSortGood = Utils.findRequiredViewAsType(source, R.id.tv_sort_good, "field 'mTvSortGood'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchGoodsAndStoreActivity target = this.target;
    // A second unbind call throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSearch = null;
    target.mListviewSearch = null;
    target.etSearch = null;
    target.mIvSelect = null;
    target.mLlGoodTab = null;
    target.mLlStoreTab = null;
    target.mTvSort = null;
    target.mTvSortSalenumDesc = null;
    target.mTvSortPriceAsc = null;
    target.mTvSortSynthesize = null;
    target.mTvSortSale = null;
    target.mTvSortGood = null;
  }
}
