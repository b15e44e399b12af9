/*
 * Holds the views of one goods row, with the image, name, shop name, price and sales text as
 * public fields so the owning adapter can fill them directly.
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
import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;

/**
 * 罗非鱼首页商品行。LuoFeiFishHomeAdapter fills these views itself, so nothing is bound here.
 */
public class LuoFeiFishGoodsViewHolder extends BaseViewHolder<LuoFeiFishGoodsInfo> {

    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.imgPic)
    public ImageView imgPic;
    @BindView(R.id.tvName)
    public TextView tvName;
    //店铺名
    @BindView(R.id.tv_goods_source)
    public TextView tv_goods_source;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    //销量
    @BindView(R.id.tvUnit)
    public TextView tvUnit;

    /**
     * The fields are filled from itemView by ButterKnife.bind after super has run; a layout
     * without one of the required ids throws here.
     */
    public LuoFeiFishGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * itemData, position and adapter go unused, so a row changes only through the adapter writing
     * the public fields.
     */
    @Override
    public void onBindViewHolder(LuoFeiFishGoodsInfo itemData, int position, MultiTypeAdapter adapter) {

    }
}
