/*
 * Binds CollectionActivity's single editor field by id from a root view and clears it in unbind(),
 * which throws if it is called twice.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // Looks the field up under the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        target.edEditor = Utils.findRequiredViewAsType(source, R.id.edEditor, "field 'edEditor'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edEditor = null;
    }
}
