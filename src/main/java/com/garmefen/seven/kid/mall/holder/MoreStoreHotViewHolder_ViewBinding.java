/*
 * Connects MoreStoreHotViewHolder's four view fields to the views under a source View by resource
 * id and class, and nulls them in unbind(). A missing id or a class mismatch makes the constructor
 * throw. unbind() works once; after that it throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MoreStoreHotViewHolder_ViewBinding implements Unbinder {
  private MoreStoreHotViewHolder target;

  public MoreStoreHotViewHolder_ViewBinding(MoreStoreHotViewHolder target, View source) {
    this.target = target;

    target.ivIconImsh = Utils.findRequiredViewAsType(source, R.id.iv_icon_imsh, "field 'ivIconImsh'", ImageView.class);
    target.tvStorenameImsh = Utils.findRequiredViewAsType(source, R.id.tv_storename_imsh, "field 'tvStorenameImsh'", TextView.class);
    // The class passed here must match the holder field's declared type, which is TextView, so the
    // layout view under this id must be a TextView.
    target.ivStoreiconImsh = Utils.findRequiredViewAsType(source, R.id.iv_storeicon_imsh, "field 'ivStoreiconImsh'", TextView.class);
    target.tv_hot_store_more = Utils.findRequiredViewAsType(source, R.id.tv_hot_store_more, "field 'tv_hot_store_more'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreStoreHotViewHolder target = this.target;
    // This guard makes unbind() single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the holder.
    target.ivIconImsh = null;
    target.tvStorenameImsh = null;
    target.ivStoreiconImsh = null;
    target.tv_hot_store_more = null;
  }
}
