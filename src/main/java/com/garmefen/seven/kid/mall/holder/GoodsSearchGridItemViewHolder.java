/*
 * Fills one search-result grid cell with the goods image, name, sales and rating text, price and
 * store name. The image is drawn with a corner value of 6.0F, passed through CommonUtils.dip2px_
 * with the context. Two views are registered with the adapter's item listener, each with the same
 * position and goods item: the whole cell and the cart icon.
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
import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class GoodsSearchGridItemViewHolder extends BaseViewHolder<GoodsNewInfo> {
    @BindView(R.id.img_goods)
    ImageView mImgGoods;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_salenum_evaluation)
    TextView mTvSalenumEvaluation;
    @BindView(R.id.tv_goods_price)
    MoneyTextView mTvGoodsPrice;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.ic_goods_cart)
    ImageView mIcGoodsCart;

    public GoodsSearchGridItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(final GoodsNewInfo info, int position, MultiTypeAdapter multiTypeAdapter) {
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(multiTypeAdapter.getContext(), info.getGoods_img(), 0, 0, mImgGoods, CommonUtils.dip2px_(multiTypeAdapter.getContext(), 6.0F), true);
        mTvGoodsName.setText(info.getGoods_name());
        // The numbers are joined straight into the text, so a sales count of 120 and an evaluation
        // count of 98 give "120销量  98%好评".
        mTvSalenumEvaluation.setText(info.getGoods_salenum() + "销量  " + info.getEvaluation_count() + "%好评");
        mTvGoodsPrice.setMoneyText(info.getGoods_price());
        mTvStoreName.setText(info.getStore_name());
        multiTypeAdapter.addItemListener(mLlMain, position, info);
        // The cart icon is registered separately from the cell layout, so a tap on it also reports
        // this position and goods item.
        multiTypeAdapter.addItemListener(mIcGoodsCart, position, info);

    }
}
