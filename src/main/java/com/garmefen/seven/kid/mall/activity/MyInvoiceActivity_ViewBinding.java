/*
 * Binds MyInvoiceActivity's invoice list view from a root view, the window's decor view by
 * default. unbind clears that field and throws IllegalStateException if the bindings are already
 * cleared.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
    private MyInvoiceActivity target;

    public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
        // The content view must already be set, since the decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
        this.target = target;

        target.rvListAmi = Utils.findRequiredViewAsType(source, R.id.rv_list_ami, "field 'rvListAmi'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListAmi = null;
    }
}
