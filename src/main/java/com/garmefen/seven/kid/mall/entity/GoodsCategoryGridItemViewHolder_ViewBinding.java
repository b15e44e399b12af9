/*
 * The binding class that ButterKnife.bind finds for GoodsCategoryGridItemViewHolder. The
 * constructor fills all six @BindView fields from the item view, and unbind clears them, once per
 * instance.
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

public class GoodsCategoryGridItemViewHolder_ViewBinding implements Unbinder {
	private GoodsCategoryGridItemViewHolder target;

	public GoodsCategoryGridItemViewHolder_ViewBinding(GoodsCategoryGridItemViewHolder target,
													   View source) {
		this.target = target;
		// Each lookup throws with a message naming the field if the id is missing or the view is
		// of another class, so a layout lacking any of these ids breaks construction of the
		// holder.
		target.mImgGoods =
				Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
		target.mTvGoodsName =
				Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'",
						TextView.class);
		target.mTvSalenumEvaluation =
				Utils.findRequiredViewAsType(source, R.id.tv_salenum_evaluation, "field 'mTvSalenumEvaluation'",
						TextView.class);
		// The price view is looked up as MoneyTextView, so the layout must use that class for
		// tv_goods_price or the lookup throws.
		target.mTvGoodsPrice= Utils.findRequiredViewAsType(source,
				R.id.tv_goods_price, "field 'mTvGoodsPrice'", MoneyTextView.class);
		target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'",
				LinearLayout.class);
		target.mIcGoodsCart = Utils.findRequiredViewAsType(source, R.id.ic_goods_cart, "field " +
				"'mIcGoodsCart'", ImageView.class);
	}

	@Override public void unbind() {
		GoodsCategoryGridItemViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind throw at the check above.
		this.target = null;

		target.mImgGoods = null;
		target.mTvGoodsName = null;
		target.mTvSalenumEvaluation = null;
		target.mTvGoodsPrice = null;
		target.mLlMain = null;
		target.mIcGoodsCart = null;
	}
}
