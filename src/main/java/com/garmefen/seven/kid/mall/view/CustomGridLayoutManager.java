package com.garmefen.seven.kid.mall.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A vertical GridLayoutManager as the screens use it: they ask nothing more of it.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
