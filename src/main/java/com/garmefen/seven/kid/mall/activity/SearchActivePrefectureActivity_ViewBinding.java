/*
 * Connects SearchActivePrefectureActivity's annotated fields to views found by id under a root
 * view, and routes taps on the back and search buttons to its onClick. Each lookup is required and
 * typed, so a view that is absent or of the wrong type fails at bind time. unbind reverses this by
 * nulling the fields and detaching both listeners, and it can run only once per binding.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.SearchClearEditText;

public class SearchActivePrefectureActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private SearchActivePrefectureActivity target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View imgBackView;

    private View tvSearchView;

    @UiThread
    public SearchActivePrefectureActivity_ViewBinding(SearchActivePrefectureActivity target) {
        // Binding from an activity uses its window's decor view as the root, so every id is
        // searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivePrefectureActivity_ViewBinding(final SearchActivePrefectureActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup names its field in the message, so a failed bind reports which field could
        // not be found.
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", XRecyclerView.class);
        target.mTvSortPriceAsc = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_asc, "field 'mTvSortPriceAsc'", TextView.class);
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
        target.mTvSortSalenumDesc = Utils.findRequiredViewAsType(source, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchClearEditText.class);
        target.mLlGoodTab = Utils.findRequiredViewAsType(source, R.id.ll_good_tab, "field 'mLlGoodTab'", LinearLayout.class);
        target.mLlStoreTab = Utils.findRequiredViewAsType(source, R.id.ll_store_tab, "field 'mLlStoreTab'", LinearLayout.class);
        target.mTvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_sort_synthesize, "field 'mTvSortSynthesize'", TextView.class);
        target.mTvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_sort_sale, "field 'mTvSortSale'", TextView.class);
        target.mTvSortGood = Utils.findRequiredViewAsType(source, R.id.tv_sort_good, "field 'mTvSortGood'", TextView.class);
        target.mTabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'mTabSearch'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        // Debouncing listeners drop rapid repeat taps before they reach onClick; the search case
        // also has the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivePrefectureActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the bound views.
        target.rvRecommend = null;
        target.mTvSortPriceAsc = null;
        target.mTvSort = null;
        target.mTvSortSalenumDesc = null;
        target.etSearch = null;
        target.mLlGoodTab = null;
        target.mLlStoreTab = null;
        target.mTvSortSynthesize = null;
        target.mTvSortSale = null;
        target.mTvSortGood = null;
        target.mTabSearch = null;

        // Listeners are removed before the saved views are cleared, because these fields are this
        // class's only handles to those views.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
