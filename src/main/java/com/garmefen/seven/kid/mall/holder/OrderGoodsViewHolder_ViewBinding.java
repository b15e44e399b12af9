/*
 * Wires the eight views of an OrderGoodsViewHolder, from goods image to refund strip, into its
 * fields by resource id and clears them on unbind. unbind is single-use: it nulls the stored
 * target before the fields, so calling it again throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsViewHolder target;

  public OrderGoodsViewHolder_ViewBinding(OrderGoodsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or mismatched type throws while the holder is
    // being created, naming the field.
    target.iv_goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'iv_goodsimg'", ImageView.class);
    target.tv_pre_mark = Utils.findRequiredViewAsType(source, R.id.tv_pre_mark, "field 'tv_pre_mark'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.tv_totalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tv_totalprice'", TextView.class);
    // The refund container is fetched as a LinearLayout, so ll_reimburse_lol in the layout must be
    // that type or binding throws.
    target.llReimburseLol = Utils.findRequiredViewAsType(source, R.id.ll_reimburse_lol, "field 'llReimburseLol'", LinearLayout.class);
    target.tvReimburseLol = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_lol, "field 'tvReimburseLol'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes the guard above catch a second unbind.
    this.target = null;

    target.iv_goodsimg = null;
    target.tv_pre_mark = null;
    target.tv_goodsname = null;
    target.tv_goodsnum = null;
    target.tv_goodsprice = null;
    target.tv_totalprice = null;
    target.llReimburseLol = null;
    target.tvReimburseLol = null;
  }
}
