/*
 * Wires the sixteen views of a store search result row into the holder's fields, and later
 * releases them. The constructor looks up each id under the given root view, casts it to the
 * declared widget class and stores it on the target. unbind drops the holder reference and sets
 * every field back to null. The two calls form a pair: construct once per holder, then unbind at
 * most once.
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

public class StoreSearchListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private StoreSearchListItemViewHolder target;

  public StoreSearchListItemViewHolder_ViewBinding(StoreSearchListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the requested class. The quoted field text is used only in that message. Lookups run in
    // order, so a failure partway leaves the earlier fields already assigned.
    target.mIvStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'mIvStoreImg'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvCommentBind = Utils.findRequiredViewAsType(source, R.id.tv_comment_bind, "field 'mTvCommentBind'", TextView.class);
    target.mIvGoodsImgOne = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_one, "field 'mIvGoodsImgOne'", ImageView.class);
    target.mIvGoodsImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_two, "field 'mIvGoodsImgTwo'", ImageView.class);
    target.mIvGoodsImgThree = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_three, "field 'mIvGoodsImgThree'", ImageView.class);
    target.mTvGoodsNameOne = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_one, "field 'mTvGoodsNameOne'", TextView.class);
    target.mTvGoodsNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_two, "field 'mTvGoodsNameTwo'", TextView.class);
    target.mTvGoodsNameThree = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_three, "field 'mTvGoodsNameThree'", TextView.class);
    // The three price fields are requested as MoneyTextView, so the layout must use that class for
    // these ids or the cast check fails here.
    target.mTvGoodsPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_one, "field 'mTvGoodsPriceOne'", MoneyTextView.class);
    target.mTvGoodsPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_two, "field 'mTvGoodsPriceTwo'", MoneyTextView.class);
    target.mTvGoodsPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_three, "field 'mTvGoodsPriceThree'", MoneyTextView.class);
    target.mTvGoStore = Utils.findRequiredViewAsType(source, R.id.tv_go_store, "field 'mTvGoStore'", TextView.class);
    target.mLlStoreGoodOne = Utils.findRequiredViewAsType(source, R.id.ll_store_good_one, "field 'mLlStoreGoodOne'", LinearLayout.class);
    target.mLlStoreGoodTwo = Utils.findRequiredViewAsType(source, R.id.ll_store_good_two, "field 'mLlStoreGoodTwo'", LinearLayout.class);
    target.mLlStoreGoodThree = Utils.findRequiredViewAsType(source, R.id.ll_store_good_three, "field 'mLlStoreGoodThree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled. A second unbind
    // therefore finds null and throws instead of passing silently.
    StoreSearchListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row views. Any later use of these fields inside the
    // holder would see null.
    target.mIvStoreImg = null;
    target.mTvStoreName = null;
    target.mTvCommentBind = null;
    target.mIvGoodsImgOne = null;
    target.mIvGoodsImgTwo = null;
    target.mIvGoodsImgThree = null;
    target.mTvGoodsNameOne = null;
    target.mTvGoodsNameTwo = null;
    target.mTvGoodsNameThree = null;
    target.mTvGoodsPriceOne = null;
    target.mTvGoodsPriceTwo = null;
    target.mTvGoodsPriceThree = null;
    target.mTvGoStore = null;
    target.mLlStoreGoodOne = null;
    target.mLlStoreGoodTwo = null;
    target.mLlStoreGoodThree = null;
  }
}
