/*
 * Resolves the four message row views into SystemMessageViewHolder's fields at construction and
 * clears them in unbind. The assignments are direct field writes, so the field names and view
 * classes must match the holder's declarations.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SystemMessageViewHolder_ViewBinding implements Unbinder {
  private SystemMessageViewHolder target;

  public SystemMessageViewHolder_ViewBinding(SystemMessageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException when an id is missing or has the
    // wrong class. The layout and the holder must therefore change together.
    target.tvTimeImsl = Utils.findRequiredViewAsType(source, R.id.tv_time_imsl, "field 'tvTimeImsl'", TextView.class);
    target.tvTitleImsl = Utils.findRequiredViewAsType(source, R.id.tv_title_imsl, "field 'tvTitleImsl'", TextView.class);
    target.tvMsgImsl = Utils.findRequiredViewAsType(source, R.id.tv_msg_imsl, "field 'tvMsgImsl'", TextView.class);
    target.llItemImsl = Utils.findRequiredViewAsType(source, R.id.ll_item_imsl, "field 'llItemImsl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageViewHolder target = this.target;
    // A null target means unbind already ran. The field is cleared before the views are nulled, so
    // this check catches a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeImsl = null;
    target.tvTitleImsl = null;
    target.tvMsgImsl = null;
    target.llItemImsl = null;
  }
}
