/*
 * Fills the image, money, name and item layout fields of a MarketGoodsListViewHolder by finding
 * each id in the source view with its widget type. Unbind releases the holder and nulls the same
 * four fields.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MarketGoodsListViewHolder_ViewBinding implements Unbinder {
  private MarketGoodsListViewHolder target;

  public MarketGoodsListViewHolder_ViewBinding(MarketGoodsListViewHolder target, View source) {
    this.target = target;

    target.iv_goodimg = Utils.findRequiredViewAsType(source, R.id.iv_goodimg, "field 'iv_goodimg'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    // target has the static type MarketGoodsListViewHolder, so this writes the subclass's hiding
    // itemView field. The ViewHolder's root view is left unchanged, here and in unbind.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketGoodsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodimg = null;
    target.tv_money = null;
    target.tv_goodsname = null;
    target.itemView = null;
  }
}
