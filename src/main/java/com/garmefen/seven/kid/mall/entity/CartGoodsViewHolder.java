/*
 * Displays one GoodsCartInfo in a list row. The constructor binds the views through ButterKnife,
 * then onBindViewHolder fills image, mark, name, price and sales text and registers the container
 * with the adapter.
 */
package com.garmefen.seven.kid.mall.entity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.holder.BaseViewHolder;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class CartGoodsViewHolder extends BaseViewHolder<GoodsCartInfo> {
	@BindView(R.id.container)
	public RelativeLayout container;
	@BindView(R.id.imgPic)
	public ImageView imgPic;
	@BindView(R.id.tv_pre_mark)
	public TextView tv_pre_mark;
	@BindView(R.id.tvName)
	public TextView tvName;
	@BindView(R.id.tvPrice)
	public TextView tvPrice;

	@BindView(R.id.tvUnit)
	public TextView tvUnit;

	public CartGoodsViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBindViewHolder(GoodsCartInfo item, int position, MultiTypeAdapter adapter) {
		ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(),
				item.getGoods_img(), 0, 0, imgPic, CommonUtils.dip2px_(adapter.getContext(), 6.0F), true);
		adapter.addItemListener(container, position, item);
		// Only sale_status 1 shows the mark, and any other value hides it with GONE. Setting
		// visibility both ways on every bind keeps an earlier bind of this holder from carrying
		// over.
		tv_pre_mark.setVisibility(item.getSale_status() == 1 ? View.VISIBLE : View.GONE);
		// When is_own_shop is 1, the name is a styled label span followed by two spaces and the
		// goods name; otherwise it is the plain name.
		if (item.getIs_own_shop() == 1)
			tvName.setText(
					SpanStringUtils.setTextRadius("星河自营", "#FA5F1E", "#FFFFFF", 2).append("  " + item.getGoods_name()));
		else
			tvName.setText(item.getGoods_name());
		SpannableString priceStr = new SpannableString(adapter.getContext().getString(R.string.RMB) + " " + item.getGoods_price());
		// Index 0 to 1 covers only the first character, at 13 dip; index 1 to the end gets 20 dip.
		// For a one-character symbol and price 12.50, the text has 7 characters: the symbol is
		// small, and the space and 12.50 are large.
		priceStr.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceStr.setSpan(new AbsoluteSizeSpan(20, true), 1, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvPrice.setText(priceStr);
		tvUnit.setText("销量" + item.getMoon_salenum());

	}


}
