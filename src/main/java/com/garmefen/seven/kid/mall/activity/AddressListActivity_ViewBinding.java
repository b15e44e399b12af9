/*
 * Binds AddressListActivity's RecyclerView field and routes debounced clicks on the view that
 * opens AddressActivity into onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind clears the field and the listener, and throws if called a second time.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    private View view7f0906b3;

    public AddressListActivity_ViewBinding(AddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        target.rvListAl = Utils.findRequiredViewAsType(source, R.id.rv_list_al, "field 'rvListAl'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_new_al, "method 'onViewClicked'");
        view7f0906b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListAl = null;

        // Detaching the listener drops the view's reference back to the activity before the stored
        // view is released.
        view7f0906b3.setOnClickListener(null);
        view7f0906b3 = null;
    }
}
