/*
 * Holds the views of one recommended-goods card, with the name, price, sales text and presale mark
 * as public fields so the owning adapter can write them directly.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;

/**
 * 首页推荐商品卡片。The home adapters fill these views themselves, so nothing is bound here.
 */
public class HomeRecommendGoodsViewHolder extends BaseViewHolder<GoodsInfo> {

    @BindView(R.id.container)
    public RelativeLayout container;
    @BindView(R.id.imgPic)
    public ImageView imgPic;
    //预售标记
    @BindView(R.id.tv_pre_mark)
    public TextView tv_pre_mark;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    //销量
    @BindView(R.id.tvUnit)
    public TextView tvUnit;

    public HomeRecommendGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * itemData, position and adapter are ignored; the card shows only what the adapter sets.
     */
    @Override
    public void onBindViewHolder(GoodsInfo itemData, int position, MultiTypeAdapter adapter) {

    }
}
