/*
 * Looks up the seven views of a collection row for CollectionViewHolder by id: the goods image,
 * the name, count, price and total text fields, the check marker and the row layout. It clears all
 * seven on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionViewHolder target;

  public CollectionViewHolder_ViewBinding(CollectionViewHolder target, View source) {
    this.target = target;

    // Each of the seven ids is required, including the count and total fields. Removing any of
    // them from the row layout makes construction throw.
    target.iv_goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'iv_goodsimg'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.tv_totalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tv_totalprice'", TextView.class);
    target.checkBoxthis = Utils.findRequiredViewAsType(source, R.id.checkBoxthis, "field 'checkBoxthis'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind one-shot; a second call throws IllegalStateException.
    this.target = null;

    // Every bound field is nulled, so the holder must not be bound again with data after unbind.
    target.iv_goodsimg = null;
    target.tv_goodsname = null;
    target.tv_goodsnum = null;
    target.tv_goodsprice = null;
    target.tv_totalprice = null;
    target.checkBoxthis = null;
    target.itemLayout = null;
  }
}
