/*
 * Fills one grid cell from a CategoryGoodsInfo. After ButterKnife binds the fields in the
 * constructor, onBindViewHolder loads the image, sets the name, the sales-and-rating text and the
 * price, then registers two views with the adapter.
 */
package com.garmefen.seven.kid.mall.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.holder.BaseViewHolder;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class GoodsCategoryGridItemViewHolder extends BaseViewHolder<CategoryGoodsInfo> {
	/**
	 * Fields are package-private because the binding class in this same package assigns them
	 * directly.
	 */
	@BindView(R.id.img_goods)
	ImageView mImgGoods;

	@BindView(R.id.ll_main)
	LinearLayout mLlMain;

	@BindView(R.id.tv_goods_name)
	TextView mTvGoodsName;

	@BindView(R.id.ic_goods_cart)
	ImageView mIcGoodsCart;
	@BindView(R.id.tv_salenum_evaluation)
	TextView mTvSalenumEvaluation;
	@BindView(R.id.tv_goods_price)
	MoneyTextView mTvGoodsPrice;

	public GoodsCategoryGridItemViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(CategoryGoodsInfo item, int position, MultiTypeAdapter adapter) {
		ImageLoaderUtil.getImageLoaderInstance()
				.loadImgRectangle(adapter.getContext(), item.getGoods_img(), 0, 0, mImgGoods,
						CommonUtils.dip2px_(adapter.getContext(), 6.0F), true);
		mTvGoodsName.setText(item.getGoods_name());
		// Builds, for example, "120销量  98%好评" from salenum 120 and evaluation_count 98; any null
		// value concatenates as the text null.
		mTvSalenumEvaluation.setText(item.getGoods_salenum() + "销量" + "  " + item.getEvaluation_count() + "%好评");
		mTvGoodsPrice.setMoneyText(item.getGoods_price());
		adapter.addItemListener(mLlMain, position, item);
		// The row layout and the cart icon are registered separately, each with the same position
		// and item.
		adapter.addItemListener(mIcGoodsCart, position, item);
	}

}
