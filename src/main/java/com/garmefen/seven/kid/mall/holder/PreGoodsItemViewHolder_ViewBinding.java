/*
 * Fills the ten view fields of a PreGoodsItemViewHolder from the views under source and clears
 * them again on unbind. Each field is set by resource id with a class check. The pair of calls is
 * one-shot: after unbind the instance keeps no target, so calling unbind again throws.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class PreGoodsItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; the guard in unbind uses it as the done flag.
   */
  private PreGoodsItemViewHolder target;

  public PreGoodsItemViewHolder_ViewBinding(PreGoodsItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, with the quoted field description in the
    // message.
    target.ll_item_parent = Utils.findRequiredViewAsType(source, R.id.ll_item_parent, "field 'll_item_parent'", LinearLayout.class);
    target.iv_item_head = Utils.findRequiredViewAsType(source, R.id.iv_item_head, "field 'iv_item_head'", ImageView.class);
    target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_start_tip = Utils.findRequiredViewAsType(source, R.id.tv_start_tip, "field 'tv_start_tip'", TextView.class);
    // The hour, minute and second countdown texts are three separate views, bound one by one.
    target.tv_count_down_hour = Utils.findRequiredViewAsType(source, R.id.tv_count_down_hour, "field 'tv_count_down_hour'", TextView.class);
    target.tv_count_down_minute = Utils.findRequiredViewAsType(source, R.id.tv_count_down_minute, "field 'tv_count_down_minute'", TextView.class);
    target.tv_count_down_second = Utils.findRequiredViewAsType(source, R.id.tv_count_down_second, "field 'tv_count_down_second'", TextView.class);
    target.tv_btn_sub = Utils.findRequiredViewAsType(source, R.id.tv_btn_sub, "field 'tv_btn_sub'", TextView.class);
  }

  @Override
  public void unbind() {
    PreGoodsItemViewHolder target = this.target;
    // A second unbind fails here because the first one nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor stored, in the same order.
    target.ll_item_parent = null;
    target.iv_item_head = null;
    target.tv_goods_status = null;
    target.tv_item_name = null;
    target.tv_goods_price = null;
    target.tv_start_tip = null;
    target.tv_count_down_hour = null;
    target.tv_count_down_minute = null;
    target.tv_count_down_second = null;
    target.tv_btn_sub = null;
  }
}
