/*
 * Looks up the six views an OrderDetailGoodsViewHolder needs by resource id, writes them into its
 * public fields, and nulls them again on unbind. Construction must come before unbind. unbind
 * works only once, because the second call finds target null and throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class OrderDetailGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodsViewHolder target;

  public OrderDetailGoodsViewHolder_ViewBinding(OrderDetailGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: it throws while the holder is created if its id is missing from
    // source or the view has another type, naming the field in the message.
    target.iv_goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'iv_goodsimg'", ImageView.class);
    target.tv_pre_mark = Utils.findRequiredViewAsType(source, R.id.tv_pre_mark, "field 'tv_pre_mark'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.tv_customerservice = Utils.findRequiredViewAsType(source, R.id.tv_customerservice, "field 'tv_customerservice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the guard above reject repeated unbinds before any field is
    // touched.
    this.target = null;

    target.iv_goodsimg = null;
    target.tv_pre_mark = null;
    target.tv_goodsname = null;
    target.tv_goodsnum = null;
    target.tv_goodsprice = null;
    target.tv_customerservice = null;
  }
}
