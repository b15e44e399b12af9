/*
 * Connects MyBalanceActivity to its layout. Starting from a root view (the window's decor view by
 * default), it assigns the balance text view and the list view to the activity's fields. Clicks on
 * the back icon and on the record text both go to the activity's single onViewClicked, which must
 * tell them apart by the clicked view. The two clicked views are kept so unbind can detach their
 * listeners.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

import zxing.view.MyListView;

public class MyBalanceActivity_ViewBinding implements Unbinder {
    private MyBalanceActivity target;

    private View ivBackMbView;
    private View tvRecordMbView;

    public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
        // The decor view is searched, so setContentView must already have run; a required view
        // that is missing makes the find calls throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoneyMb = Utils.findRequiredViewAsType(source, R.id.tv_money_mb, "field 'tvMoneyMb'", TextView.class);
        target.mlvAm = Utils.findRequiredViewAsType(source, R.id.mlv_am, "field 'mlvAm'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_mb, "method 'onViewClicked'");
        ivBackMbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record_mb, "method 'onViewClicked'");
        tvRecordMbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyBalanceActivity target = this.target;
        // Clearing target first means a second unbind fails at once instead of touching an
        // activity it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoneyMb = null;
        target.mlvAm = null;

        ivBackMbView.setOnClickListener(null);
        ivBackMbView = null;
        tvRecordMbView.setOnClickListener(null);
        tvRecordMbView = null;
    }
}
