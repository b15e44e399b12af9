/*
 * Connects MyCollectionActivity to its layout. It fills the list, delete bar and select-all icon
 * fields, then sends clicks on the select-all icon to onClick and clicks on the delete text to
 * onDeleteClick. The root is the window's decor view unless another view is passed. The two
 * clicked views are kept so unbind can remove their listeners, and unbind throws if it runs a
 * second time.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    private View checkBoxAllView;
    private View tvDeleteView;

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
        // The select-all view is looked up once and serves both as the checkBoxAll field, cast to
        // ImageView, and as the click source; the description names both uses for the error
        // message.
        view = Utils.findRequiredView(source, R.id.checkBoxAll, "field 'checkBoxAll' and method 'onClick'");
        target.checkBoxAll = Utils.castView(view, R.id.checkBoxAll, "field 'checkBoxAll'", ImageView.class);
        checkBoxAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onDeleteClick'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.rlDelete = null;
        target.checkBoxAll = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // call back into the released activity.
        checkBoxAllView.setOnClickListener(null);
        checkBoxAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
