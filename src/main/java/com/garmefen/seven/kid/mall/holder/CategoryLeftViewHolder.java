/*
 * Left-hand category list row: shows the category name and marks the selected category. Selection
 * is drawn through the container's selected state and a heavier text stroke.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.view.MediumBoldTextView;

public class CategoryLeftViewHolder extends BaseViewHolder<CategoryInfo> {

	@BindView(R.id.tvName)
	public MediumBoldTextView tvName;

	@BindView(R.id.container)
	public RelativeLayout container;

	public CategoryLeftViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(CategoryInfo model, int position, MultiTypeAdapter adapter) {
		// Taps on the row go to the adapter's listener with this position and model, so selection
		// changes are handled outside this holder.
		adapter.addItemListener(container, position, model);

		// Both branches set the selected state and the stroke width, so a recycled row never keeps
		// another category's highlight. The stroke is 1.0 when selected and 0.6 otherwise.
		if (model.isSelect()) {
			container.setSelected(true);
			tvName.setLigthtStrokeWith(1.0f);

		} else {
			tvName.setLigthtStrokeWith(0.6f);
			container.setSelected(false);
		}
		tvName.setText(model.getGc_name());
	}
}
