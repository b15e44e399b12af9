/*
 * Connects BottomViewHolder's four bound views to its cell and clears them again. The constructor
 * looks up each field by id and type in the cell view. unbind first checks that the holder is
 * still attached to this binding, then clears the four fields.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

@SuppressWarnings("UnusedDeclaration")
public class BottomViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private BottomViewHolder target;

    @UiThread
    public BottomViewHolder_ViewBinding(BottomViewHolder target, View source) {
        this.target = target;

        // The lookups do not depend on each other. A missing id or a wrong view class stops the
        // constructor with an exception that names the field.
        target.llIgi = Utils.findRequiredViewAsType(source, R.id.ll_igi, "field 'llIgi'", LinearLayout.class);
        target.ivIgi = Utils.findRequiredViewAsType(source, R.id.iv_igi, "field 'ivIgi'", ImageView.class);
        target.tvIgi = Utils.findRequiredViewAsType(source, R.id.tv_igi, "field 'tvIgi'", TextView.class);
        target.ivMsgIgi = Utils.findRequiredViewAsType(source, R.id.iv_msg_igi, "field 'ivMsgIgi'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomViewHolder target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are set to null so the cell's views are no longer reachable through the
        // holder.
        target.llIgi = null;
        target.ivIgi = null;
        target.tvIgi = null;
        target.ivMsgIgi = null;
    }
}
