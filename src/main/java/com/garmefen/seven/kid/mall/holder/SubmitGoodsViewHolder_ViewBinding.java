/*
 * Connects the eight submit-goods row views to SubmitGoodsViewHolder's fields and clears them
 * again. The constructor resolves each id under source and assigns it straight to the target's
 * field. unbind nulls the same eight fields and may run only once per binding.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SubmitGoodsViewHolder_ViewBinding implements Unbinder {
  private SubmitGoodsViewHolder target;

  public SubmitGoodsViewHolder_ViewBinding(SubmitGoodsViewHolder target, View source) {
    this.target = target;

    // ButterKnife raises IllegalStateException for a missing id or a view of another class. The
    // quoted field text appears only in that error.
    target.ivGoodsimg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsimg'", ImageView.class);
    target.tv_pre_mark = Utils.findRequiredViewAsType(source, R.id.tv_pre_mark, "field 'tv_pre_mark'", TextView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tvGoodsprice'", TextView.class);
    target.llItemPurchase = Utils.findRequiredViewAsType(source, R.id.ll_item_purchase, "field 'llItemPurchase'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    // The id item_gooods_purchase is bound to the field flItem. The holder rewrites this
    // FrameLayout's width on each bind, so the id must stay on a view that has layout params.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.item_gooods_purchase, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SubmitGoodsViewHolder target = this.target;
    // The target field doubles as the bound flag. It is cleared right after this check, so a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsimg = null;
    target.tv_pre_mark = null;
    target.tvGoodsname = null;
    target.tvNum = null;
    target.tvGoodsprice = null;
    target.llItemPurchase = null;
    target.itemImg = null;
    target.flItem = null;
  }
}
