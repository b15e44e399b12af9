/*
 * Binds SearchOrderListActivity's order list, payment-total text, payment-style list, layouts,
 * password grid and empty view to the activity's fields, and sends clicks from five views to the
 * activity's single OnClick handler. layoutInputPwd is both a field and a click source, so it is
 * found once, cast to RelativeLayout and given a listener. Each clicked view is held in its own
 * field so unbind can remove its listener after clearing the activity fields, and unbind works
 * only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.garmefen.seven.kid.mall.R;

public class SearchOrderListActivity_ViewBinding implements Unbinder {
    private SearchOrderListActivity target;

    private View view7f0902c2;
    private View view7f090220;
    private View view7f0901e4;
    private View view7f090582;
    private View view7f0906e4;

    @UiThread
    public SearchOrderListActivity_ViewBinding(SearchOrderListActivity target) {
        // Searches the activity's whole window decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOrderListActivity_ViewBinding(final SearchOrderListActivity target, View source) {
        this.target = target;

        target.xrvListAso = Utils.findRequiredViewAsType(source, R.id.xrv_list_aso, "field 'xrvListAso'", XRecyclerView.class);
        target.tvTotalPayBlps = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_blps, "field 'tvTotalPayBlps'", TextView.class);
        target.rvPayStyleBlps = Utils.findRequiredViewAsType(source, R.id.rv_pay_style_blps, "field 'rvPayStyleBlps'", RecyclerView.class);
        target.rlLayoutBlps = Utils.findRequiredViewAsType(source, R.id.rl_layout_blps, "field 'rlLayoutBlps'", RelativeLayout.class);
        View view;
        // One lookup serves both roles; castView checks that the found view is a RelativeLayout
        // before it is stored.
        view = Utils.findRequiredView(source, R.id.layoutInputPwd, "field 'layoutInputPwd' and method 'OnClick'");
        target.layoutInputPwd = Utils.castView(view, R.id.layoutInputPwd, "field 'layoutInputPwd'", RelativeLayout.class);
        view7f0902c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", GridPasswordView.class);
        // layoutEmpty is kept as a plain View, so no type check is made on it.
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
        // The remaining four views are click sources only, and each one calls target.OnClick,
        // passing in the tapped view.
        view = Utils.findRequiredView(source, R.id.iv_cancel_blps, "method 'OnClick'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgPopupDismiss, "method 'OnClick'");
        view7f0901e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'OnClick'");
        view7f090582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_style_blps, "method 'OnClick'");
        view7f0906e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchOrderListActivity target = this.target;
        // target is nulled first, so a repeated unbind throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrvListAso = null;
        target.tvTotalPayBlps = null;
        target.rvPayStyleBlps = null;
        target.rlLayoutBlps = null;
        target.layoutInputPwd = null;
        target.passwordView = null;
        target.layoutEmpty = null;

        // Listeners are removed from each held view because each listener refers back to the
        // activity through the captured target.
        view7f0902c2.setOnClickListener(null);
        view7f0902c2 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f090582.setOnClickListener(null);
        view7f090582 = null;
        view7f0906e4.setOnClickListener(null);
        view7f0906e4 = null;
    }
}
