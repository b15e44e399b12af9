/*
 * Binds CommentActivity's recycler list and tag row by id from a root view, throwing if either is
 * missing or of another class. unbind() nulls both fields and may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.tagview.TagView;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    public CommentActivity_ViewBinding(CommentActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(CommentActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.temptation_tag_custom_tagview, "field 'tvTags'", TagView.class);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvTags = null;
    }
}
