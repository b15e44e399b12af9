/*
 * Brand-list section header: shows the model's zimu value as the header text and attaches no click
 * listener.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BrandInfo;

public class CategoryBrandHeaderViewHolder extends BaseViewHolder<BrandInfo> {

	@BindView(R.id.tvName)
	public TextView tvName;

	@BindView(R.id.container)
	public LinearLayout container;

	public CategoryBrandHeaderViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(BrandInfo model, int position, MultiTypeAdapter adapter) {
		// Only the text is set; the container is bound but left without a listener, so headers
		// don't react to item clicks.
		tvName.setText(model.getZimu());
	}
}
