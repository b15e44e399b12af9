/*
 * Connects GoEvaluationActivity to its layout: rv_age is stored in rvAge, and a debouncing click
 * listener on sent_btn forwards taps to OnClick. unbind releases both, and the activity triggers
 * it from onDestroy.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class GoEvaluationActivity_ViewBinding implements Unbinder {

    private GoEvaluationActivity target;

    private View sentBtnView;

    public GoEvaluationActivity_ViewBinding(GoEvaluationActivity target) {
        // Searches the window's decor view, so views anywhere in the activity layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public GoEvaluationActivity_ViewBinding(final GoEvaluationActivity target, View source) {
        this.target = target;

        target.rvAge = Utils.findRequiredViewAsType(source, R.id.rv_age, "field 'rvAge'", RecyclerView.class);

        // The view reference is kept so unbind can remove the listener later.
        sentBtnView = Utils.findRequiredView(source, R.id.sent_btn, "method 'OnClick'");
        sentBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoEvaluationActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rvAge = null;

        sentBtnView.setOnClickListener(null);
        sentBtnView = null;

    }
}
