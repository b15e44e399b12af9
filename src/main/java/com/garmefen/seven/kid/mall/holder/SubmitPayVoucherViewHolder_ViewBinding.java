/*
 * Looks up the voucher image and its cancel icon under the row view and stores them on
 * SubmitPayVoucherViewHolder. unbind nulls both fields, and may be called only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SubmitPayVoucherViewHolder_ViewBinding implements Unbinder {
  private SubmitPayVoucherViewHolder target;

  public SubmitPayVoucherViewHolder_ViewBinding(SubmitPayVoucherViewHolder target, View source) {
    this.target = target;

    target.ivImgIvi = Utils.findRequiredViewAsType(source, R.id.iv_img_ivi, "field 'ivImgIvi'", ImageView.class);
    target.ivCancelIvi = Utils.findRequiredViewAsType(source, R.id.iv_cancel_ivi, "field 'ivCancelIvi'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitPayVoucherViewHolder target = this.target;
    // target is read and cleared before the fields are nulled, so any repeat call fails fast with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgIvi = null;
    target.ivCancelIvi = null;
  }
}
