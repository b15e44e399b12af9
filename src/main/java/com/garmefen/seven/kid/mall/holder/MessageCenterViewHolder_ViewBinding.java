/*
 * Connects MessageCenterViewHolder's four view fields to the views under a source View, and
 * releases them in unbind(). Each lookup fails with an exception if the id is missing or the view
 * has the wrong class. unbind() may be called once; a second call throws.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MessageCenterViewHolder_ViewBinding implements Unbinder {
  private MessageCenterViewHolder target;

  public MessageCenterViewHolder_ViewBinding(MessageCenterViewHolder target, View source) {
    this.target = target;

    // The order of lookups does not matter; each one is independent and required.
    target.llImc = Utils.findRequiredViewAsType(source, R.id.ll_imc, "field 'llImc'", LinearLayout.class);
    target.ivImc = Utils.findRequiredViewAsType(source, R.id.iv_imc, "field 'ivImc'", ImageView.class);
    target.tvNumImc = Utils.findRequiredViewAsType(source, R.id.tv_num_imc, "field 'tvNumImc'", TextView.class);
    target.tvNameImc = Utils.findRequiredViewAsType(source, R.id.tv_name_imc, "field 'tvNameImc'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageCenterViewHolder target = this.target;
    // A second unbind() throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping these views.
    target.llImc = null;
    target.ivImc = null;
    target.tvNumImc = null;
    target.tvNameImc = null;
  }
}
