/*
 * Wires SearchOrderActivity to its layout by filling the search-box and tag-container fields and
 * routing clicks on the cancel and clear views to onViewClicked. The two clicked views are kept in
 * fields so unbind can detach their listeners and drop the references along with the activity
 * fields.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class SearchOrderActivity_ViewBinding implements Unbinder {
    private SearchOrderActivity target;

    private View view7f0905ce;
    private View view7f0905db;

    @UiThread
    public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
        this.target = target;

        target.etSearchAso = Utils.findRequiredViewAsType(source, R.id.et_search_aso, "field 'etSearchAso'", ClearEditText.class);
        target.flTagAso = Utils.findRequiredViewAsType(source, R.id.fl_tag_aso, "field 'flTagAso'", FlexboxLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel_aso, "method 'onViewClicked'");
        view7f0905ce = view;
        // Clicks pass through ButterKnife's DebouncingOnClickListener, which calls doClick and
        // from there onViewClicked with the tapped view, whose id selects the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_aso, "method 'onViewClicked'");
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchOrderActivity target = this.target;
        // Throws on a second unbind; after the first call, target and the held views are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchAso = null;
        target.flTagAso = null;

        view7f0905ce.setOnClickListener(null);
        view7f0905ce = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
    }
}
