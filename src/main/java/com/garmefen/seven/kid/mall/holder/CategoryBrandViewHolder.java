/*
 * Brand-list row: shows the logo, name, place of origin and description, and routes taps on the
 * whole row to the adapter's shared item listener.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BrandInfo;

public class CategoryBrandViewHolder extends BaseViewHolder<BrandInfo> {

	@BindView(R.id.tvName)
	public TextView tvName;
	@BindView(R.id.tvProductAddress)
	public TextView tvProductAddress;
	@BindView(R.id.tvIntroduce)
	public TextView tvIntroduce;
	@BindView(R.id.imgPic)
	public ImageView imgPic;
	@BindView(R.id.container)
	public LinearLayout container;

	public CategoryBrandViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(BrandInfo model, int position, MultiTypeAdapter adapter) {
		// Registers the container with the adapter using this row's position and model, so the
		// adapter's click callback can tell which brand was tapped.
		adapter.addItemListener(container, position, model);
		adapter.loadImageByGlide(model.getLogo(), imgPic);

		tvName.setText(model.getBrand_name());
		// The place of origin is shown after a fixed label prefix. A null place would be appended
		// as the text "null".
		tvProductAddress.setText("产地：" + model.getPlace());
		tvIntroduce.setText(model.getDescription());
	}
}
