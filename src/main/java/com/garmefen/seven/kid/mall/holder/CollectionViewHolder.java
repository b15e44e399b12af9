/*
 * Collection (favourites) row: shows the goods image, name and price. In the adapter's edit mode
 * it also shows a selection marker. Both the row and the marker report taps to the adapter's
 * shared listener with this position and model, so the adapter can tell them apart by view.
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
import com.garmefen.seven.kid.mall.entity.CollectionListBean;

public class CollectionViewHolder extends BaseViewHolder<CollectionListBean>{
	@BindView(R.id.iv_goodsimg)
	public ImageView iv_goodsimg;
	@BindView(R.id.tv_goodsname)
	public TextView tv_goodsname;
	@BindView(R.id.tv_goodsnum)
	public TextView tv_goodsnum;
	@BindView(R.id.tv_goodsprice)
	public TextView tv_goodsprice;
	@BindView(R.id.tv_totalprice)
	public TextView tv_totalprice;
	@BindView(R.id.checkBoxthis)
	public ImageView checkBoxthis;
	@BindView(R.id.itemLayout)
	public LinearLayout itemLayout;

	public CollectionViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(CollectionListBean bean, int position, MultiTypeAdapter adapter) {
		// The whole row is registered first, and the check marker is registered separately below,
		// so a tap on either is reported.
		adapter.addItemListener(itemLayout, position, bean);

		adapter.loadImageByGlide(bean.getGoods_img(), iv_goodsimg);
		tv_goodsname.setText(bean.getGoods_name());
		tv_goodsprice.setText("¥"+bean.getGoods_price());

		// The marker is registered even when it will be hidden; while it is GONE it cannot receive
		// taps.
		adapter.addItemListener(checkBoxthis, position, bean);
		// Visibility and selected state are reset on every bind. A recycled row therefore shows
		// the marker only in edit mode, and only marked when this item's model is selected.
		if (adapter.isEditMode()) {
			checkBoxthis.setVisibility(View.VISIBLE);
			if (bean.isSelect()) {
				checkBoxthis.setSelected(true);
			} else {
				checkBoxthis.setSelected(false);
			}
		} else {
			checkBoxthis.setVisibility(View.GONE);
		}
	}
}
