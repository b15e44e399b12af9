/*
 * Finds the RecyclerView with id rv_list_aimi under the given root and stores it in
 * InvoiceManageListActivity.rvListAimi; the lookup throws if the view is missing or is not a
 * RecyclerView. unbind nulls that field and the stored target, and throws on a second call because
 * target is already null.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class InvoiceManageListActivity_ViewBinding implements Unbinder {
    private InvoiceManageListActivity target;

    public InvoiceManageListActivity_ViewBinding(InvoiceManageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceManageListActivity_ViewBinding(InvoiceManageListActivity target, View source) {
        this.target = target;

        target.rvListAimi = Utils.findRequiredViewAsType(source, R.id.rv_list_aimi, "field 'rvListAimi'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InvoiceManageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListAimi = null;
    }
}
