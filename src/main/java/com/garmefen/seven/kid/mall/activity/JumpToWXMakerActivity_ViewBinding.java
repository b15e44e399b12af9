/*
 * Stores the ImageView found under id iv_gif in JumpToWXMakerActivity.iv_gif, and throws if that
 * view is absent or of another type. unbind nulls the field and the target, and throws when called
 * a second time.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class JumpToWXMakerActivity_ViewBinding implements Unbinder {
    private JumpToWXMakerActivity target;

    public JumpToWXMakerActivity_ViewBinding(JumpToWXMakerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JumpToWXMakerActivity_ViewBinding(JumpToWXMakerActivity target, View source) {
        this.target = target;

        target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    }

    @Override
    public void unbind() {
        JumpToWXMakerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_gif = null;
    }
}
