/*
 * Connects MyOrderGoodsViewHolder's nine view fields to the views under a source View, checking
 * each by resource id and expected class. unbind() nulls the fields again. The name field is
 * looked up as TagTextView, so the layout must use that widget under that id. Any missing id or
 * class mismatch makes construction throw, and the quoted field name appears in the message.
 * unbind() may run once; a second call throws because target is already cleared.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.widget.TagTextView;

public class MyOrderGoodsViewHolder_ViewBinding implements Unbinder {
  private MyOrderGoodsViewHolder target;

  public MyOrderGoodsViewHolder_ViewBinding(MyOrderGoodsViewHolder target, View source) {
    this.target = target;

    target.iv_goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'iv_goodsimg'", ImageView.class);
    target.tv_pre_mark = Utils.findRequiredViewAsType(source, R.id.tv_pre_mark, "field 'tv_pre_mark'", TextView.class);
    // The class must be TagTextView because the holder calls setContentAndTag on this field.
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TagTextView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    // The spec view is bound here as well, so its id must exist in the layout even though
    // onBindViewHolder does not set it.
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.llReimburseLol = Utils.findRequiredViewAsType(source, R.id.ll_reimburse_lol, "field 'llReimburseLol'", LinearLayout.class);
    target.tvReimburseLol = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_lol, "field 'tvReimburseLol'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderGoodsViewHolder target = this.target;
    // This guard makes unbind() single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views that were held through the public fields.
    target.iv_goodsimg = null;
    target.tv_pre_mark = null;
    target.tv_goodsname = null;
    target.tv_goodsnum = null;
    target.tv_goodsprice = null;
    target.tv_goods_spec = null;
    target.tv_order_type = null;
    target.llReimburseLol = null;
    target.tvReimburseLol = null;
  }
}
