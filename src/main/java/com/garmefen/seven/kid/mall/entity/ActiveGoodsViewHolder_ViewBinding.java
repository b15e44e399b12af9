/*
 * Connects ActiveGoodsViewHolder's fields to views in its row layout, following ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id and assigns it to the
 * holder. unbind clears those references and may be called only once per binding.
 */
package com.garmefen.seven.kid.mall.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MediumBoldTextView;
import com.garmefen.seven.kid.mall.view.MoneyTextView;

public class ActiveGoodsViewHolder_ViewBinding implements Unbinder {
  private ActiveGoodsViewHolder target;

  public ActiveGoodsViewHolder_ViewBinding(ActiveGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type. The quoted description names the field in that error.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.icGoodsCart = Utils.findRequiredViewAsType(source, R.id.ic_goods_cart, "field 'icGoodsCart'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", MoneyTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tvOriginalPrice'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveGoodsViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.imgPic = null;
    target.container = null;
    target.icGoodsCart = null;
    target.tvName = null;
    target.tvGoodsPrice = null;
    target.tvOriginalPrice = null;
    target.tvSupplierName = null;
  }
}
