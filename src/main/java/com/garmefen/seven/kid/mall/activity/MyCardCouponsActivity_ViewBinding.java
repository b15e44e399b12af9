/*
 * Binds MyCardCouponsActivity's title text, tab bar and load-more list from a root view, the
 * window's decor view by default, with no click handlers. unbind clears those three fields and the
 * stored target. A second call finds the target null and throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class MyCardCouponsActivity_ViewBinding implements Unbinder {
    private MyCardCouponsActivity target;

    public MyCardCouponsActivity_ViewBinding(MyCardCouponsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCardCouponsActivity_ViewBinding(MyCardCouponsActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCardCouponsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any repeat call fail on the check above.
        this.target = null;

        target.tv_title = null;
        target.tabLayout = null;
        target.mRecyclerView = null;
    }
}
