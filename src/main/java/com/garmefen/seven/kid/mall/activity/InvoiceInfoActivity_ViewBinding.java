/*
 * Binds InvoiceInfoActivity's RecyclerView field and routes clicks on the add button to
 * onViewClicked, using the window decor view as the root when given only the activity. unbind
 * clears the field and the listener, and throws if it is called twice.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

/**
 * Viewde活动注入
 */

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
    private InvoiceInfoActivity target;

    private View view2131298235;

    public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceInfoActivity_ViewBinding(final InvoiceInfoActivity target, View source) {
        this.target = target;

        View view;
        target.rvListAii = Utils.findRequiredViewAsType(source, R.id.rv_list_aii, "field 'rvListAii'", RecyclerView.class);
        // The add button has no field, so only the view is kept, for unbind to detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.tvbtn_add_aii, "method 'onViewClicked'");
        view2131298235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvListAii = null;

        view2131298235.setOnClickListener(null);
        view2131298235 = null;
    }
}
