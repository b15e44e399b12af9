/*
 * Right-hand category grid item: loads the category image through the app's image loader and shows
 * the category name. Taps are forwarded to the adapter's shared listener.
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
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class CategoryRightViewHolder extends BaseViewHolder<CategoryInfo> {

	@BindView(R.id.tvName)
	public TextView tvName;
	@BindView(R.id.imgPic)
	public ImageView imgPic;
	@BindView(R.id.container)
	public LinearLayout container;

	public CategoryRightViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(CategoryInfo model, int position, MultiTypeAdapter adapter) {
		adapter.addItemListener(container, position, model);
		// The last argument is 8dp converted to pixels for the adapter's context, so the value
		// scales with screen density.
		ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(),
				model.getGc_img(),
				0, 0, imgPic, CommonUtils.dip2px_(adapter.getContext(),8f));

		tvName.setText(model.getGc_name());
	}
}
