/*
 * Row holder for an empty brand-list entry: it binds its container and puts no data into it.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BrandInfo;

public class CategoryBrandEmptyViewHolder extends BaseViewHolder<BrandInfo> {

	@BindView(R.id.container)
	public LinearLayout container;

	public CategoryBrandEmptyViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * Deliberately sets nothing; the row shows its layout unchanged, whatever model is passed.
	 */
	@Override
	public void onBindViewHolder(BrandInfo model, int position, MultiTypeAdapter adapter) {

	}
}
