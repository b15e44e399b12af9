/*
 * Binds one promotional goods entry into a row of the multi-type list. The row shows an image, the
 * name, the price, an optional supplier name and an optional struck-through original price.
 * ButterKnife injects the fields in the constructor. onBindViewHolder fills them and registers
 * both the row container and the cart icon with the adapter, each with this position and item.
 */
package com.garmefen.seven.kid.mall.entity;

import android.graphics.Paint;
import android.text.TextUtils;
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
import com.garmefen.seven.kid.mall.view.MediumBoldTextView;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class ActiveGoodsViewHolder extends BaseViewHolder<GoodsActiveInfo> {
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.ic_goods_cart)
    ImageView icGoodsCart;
    @BindView(R.id.tvName)
    MediumBoldTextView tvName;
    @BindView(R.id.tv_goods_price)
    MoneyTextView tvGoodsPrice;
    @BindView(R.id.tv_originalprice)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;


    public ActiveGoodsViewHolder(View view) {
        super(view);
        // Must run before any binding, since every annotated field stays null until it is injected
        // here.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(final GoodsActiveInfo goodsActiveInfo, int position, MultiTypeAdapter adapter) {
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(), goodsActiveInfo.getGoods_img(), 0, 0, imgPic, CommonUtils.dip2px_(adapter.getContext(), 6),true);
        adapter.addItemListener(container, position, goodsActiveInfo);
        adapter.addItemListener(icGoodsCart, position, goodsActiveInfo);
        tvName.setText(goodsActiveInfo.getGoods_name());
        tvGoodsPrice.setMoneyText(goodsActiveInfo.getGoods_price());
        // TextUtils.isEmpty treats null and "" alike and hides the label for both. Setting the
        // visibility in each branch stops a recycled row from showing the previous item's
        // supplier.
        if (!TextUtils.isEmpty(goodsActiveInfo.getSupplier_name())) {
            tvSupplierName.setText(goodsActiveInfo.getSupplier_name());
            tvSupplierName.setVisibility(View.VISIBLE);
        } else {
            tvSupplierName.setVisibility(View.GONE);
        }
        // Only the exact string "0.00" hides the label. Any other value, for example "12.00", is
        // shown as "原价: ¥12.00" with a line through it. The market price must be non-null, because
        // equals is called on it.
        if (!goodsActiveInfo.getGoods_marketprice().equals("0.00")) {
            tvOriginalPrice.setText("原价: ¥" + goodsActiveInfo.getGoods_marketprice());
            // setFlags replaces the paint's whole flag set with strike-through alone; it does not
            // add to the existing flags.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
        }
    }
}
