/*
 * Connects MoreStoreViewHolder's five view fields to the views under a source View, checking each
 * by resource id and expected class, and nulls them again in unbind(). A missing id or wrong class
 * makes construction throw, and the quoted field name appears in the message. unbind() can run
 * once; a repeated call throws IllegalStateException because target is already null.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MoreStoreViewHolder_ViewBinding implements Unbinder {
  private MoreStoreViewHolder target;

  public MoreStoreViewHolder_ViewBinding(MoreStoreViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all five ids with compatible view
    // classes.
    target.ivIconImsb = Utils.findRequiredViewAsType(source, R.id.iv_icon_imsb, "field 'ivIconImsb'", ImageView.class);
    target.tvStorenameImsb = Utils.findRequiredViewAsType(source, R.id.tv_storename_imsb, "field 'tvStorenameImsb'", TextView.class);
    target.ivStoreiconImsb = Utils.findRequiredViewAsType(source, R.id.iv_storeicon_imsb, "field 'ivStoreiconImsb'", ImageView.class);
    target.llItemImsb = Utils.findRequiredViewAsType(source, R.id.ll_item_imsb, "field 'llItemImsb'", LinearLayout.class);
    target.tv_bind_store_more = Utils.findRequiredViewAsType(source, R.id.tv_bind_store_more, "field 'tv_bind_store_more'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreStoreViewHolder target = this.target;
    // This guard turns a second unbind() into an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the views.
    target.ivIconImsb = null;
    target.tvStorenameImsb = null;
    target.ivStoreiconImsb = null;
    target.llItemImsb = null;
    target.tv_bind_store_more = null;
  }
}
