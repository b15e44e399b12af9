/*
 * Connects GuideActivity's guide_pfl view to its guidePfl field. unbind clears the field, and a
 * second call throws because the target reference is already null.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.PageFrameLayout;

public class GuideActivity_ViewBinding implements Unbinder {

    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // Uses the window's decor view as the search root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.guidePfl = Utils.findRequiredViewAsType(source, R.id.guide_pfl, "field 'guidePfl'", PageFrameLayout.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.guidePfl = null;

    }
}
