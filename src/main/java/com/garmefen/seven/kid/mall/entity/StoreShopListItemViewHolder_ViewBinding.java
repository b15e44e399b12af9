/*
 * Looks up each view of StoreShopListItemViewHolder by id in the source view and assigns it to the
 * matching field, then clears all of those fields on unbind.
 */
package com.garmefen.seven.kid.mall.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MoneyTextView;

public class StoreShopListItemViewHolder_ViewBinding implements Unbinder {
  private StoreShopListItemViewHolder target;

  public StoreShopListItemViewHolder_ViewBinding(StoreShopListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a layout that drops one of these views fails at
    // construction.
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goods_img'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.goodsSalenum = Utils.findRequiredViewAsType(source, R.id.goods_salenum, "field 'goodsSalenum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", MoneyTextView.class);
    target.icGoodsCart = Utils.findRequiredViewAsType(source, R.id.ic_goods_cart, "field 'icGoodsCart'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreShopListItemViewHolder target = this.target;
    // The first call sets target to null, so this check makes a second unbind throw instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_img = null;
    target.tvGoodsName = null;
    target.goodsSalenum = null;
    target.tvGoodsPrice = null;
    target.icGoodsCart = null;
    target.llMain = null;
  }
}
