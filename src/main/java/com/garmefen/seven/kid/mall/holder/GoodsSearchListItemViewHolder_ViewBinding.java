/*
 * Connects a list search row holder to its layout. It uses the same seven ids and view types as
 * the grid item binding and writes each view into the matching holder field. unbind resets every
 * field to null. A second unbind call throws because the stored target has already been cleared.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MoneyTextView;

public class GoodsSearchListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, and that null is the only record that unbind
   * ran.
   */
  private GoodsSearchListItemViewHolder target;

  public GoodsSearchListItemViewHolder_ViewBinding(GoodsSearchListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away, naming the quoted field, if the row layout lacks the id or
    // holds a view of another class. This stops a later null dereference in onBindViewHolder.
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvSalenumEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_salenum_evaluation, "field 'mTvSalenumEvaluation'", TextView.class);
    // mTvGoodsPrice must be a MoneyTextView in the layout, because onBindViewHolder calls
    // setMoneyText on it.
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", MoneyTextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mIcGoodsCart = Utils.findRequiredViewAsType(source, R.id.ic_goods_cart, "field 'mIcGoodsCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before it is cleared, so the resets below still reach the
    // holder.
    GoodsSearchListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGoods = null;
    target.mTvGoodsName = null;
    target.mTvSalenumEvaluation = null;
    target.mTvGoodsPrice = null;
    target.mTvStoreName = null;
    target.mLlMain = null;
    target.mIcGoodsCart = null;
  }
}
