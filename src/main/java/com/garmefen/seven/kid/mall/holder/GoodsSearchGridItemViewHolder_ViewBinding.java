/*
 * Connects a grid search item holder to its layout by looking up seven child views by resource id
 * and storing each in the matching holder field, then setting all of them back to null on unbind.
 * The constructor does all the lookups in one pass, so every field is usable once it returns.
 * unbind works once: it clears the stored target, so a second call throws.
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

public class GoodsSearchGridItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. A null value marks that unbind has already run.
   */
  private GoodsSearchGridItemViewHolder target;

  public GoodsSearchGridItemViewHolder_ViewBinding(GoodsSearchGridItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvSalenumEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_salenum_evaluation, "field 'mTvSalenumEvaluation'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", MoneyTextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mIcGoodsCart = Utils.findRequiredViewAsType(source, R.id.ic_goods_cart, "field 'mIcGoodsCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be reset after the guard state changes.
    GoodsSearchGridItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references lets the item's views be collected while the holder object is still
    // held elsewhere.
    target.mImgGoods = null;
    target.mTvGoodsName = null;
    target.mTvSalenumEvaluation = null;
    target.mTvGoodsPrice = null;
    target.mTvStoreName = null;
    target.mLlMain = null;
    target.mIcGoodsCart = null;
  }
}
