package com.garmefen.seven.kid.mall.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A vertical GridLayoutManager whose vertical scrolling can be switched off, for example when
 * the grid sits inside another scrolling view.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
