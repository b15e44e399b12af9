/*
 * Binds the single XRecyclerView under id xrv_aml into LuoFeiFishGoodsListActivity.mRecyclerView
 * and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class LuoFeiFishGoodsListActivity_ViewBinding implements Unbinder {
    private LuoFeiFishGoodsListActivity target;

    /**
     * Searches the window decor view, so setContentView must come first.
     */
    public LuoFeiFishGoodsListActivity_ViewBinding(LuoFeiFishGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LuoFeiFishGoodsListActivity_ViewBinding(LuoFeiFishGoodsListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_aml, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        LuoFeiFishGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
