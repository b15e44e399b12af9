/*
 * Holds the views of one PreGoodsInfo row: an image, status, name and price texts, a start tip,
 * hour, minute and second countdown texts, and a button. ButterKnife fills them when the holder is
 * built, and binding a row reads none of its data.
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
import com.garmefen.seven.kid.mall.entity.PreGoodsInfo;

public class PreGoodsItemViewHolder extends BaseViewHolder<PreGoodsInfo> {
    @BindView(R.id.ll_item_parent)
    public LinearLayout ll_item_parent;
    @BindView(R.id.iv_item_head)
    public ImageView iv_item_head;
    @BindView(R.id.tv_goods_status)
    public TextView tv_goods_status;
    @BindView(R.id.tv_item_name)
    public TextView tv_item_name;
    @BindView(R.id.tv_goods_price)
    public TextView tv_goods_price;
    @BindView(R.id.tv_start_tip)
    public TextView tv_start_tip;
    @BindView(R.id.tv_count_down_hour)
    public TextView tv_count_down_hour;
    @BindView(R.id.tv_count_down_minute)
    public TextView tv_count_down_minute;
    @BindView(R.id.tv_count_down_second)
    public TextView tv_count_down_second;
    @BindView(R.id.tv_btn_sub)
    public TextView tv_btn_sub;


    public PreGoodsItemViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor fills the fields before the adapter can bind a row; a missing
        // id throws here.
        ButterKnife.bind(this, itemView);
    }


    /**
     * Empty: data, position and adapter are ignored, so the views keep whatever text they already
     * hold.
     */
    @Override
    public void onBindViewHolder(PreGoodsInfo data, int position, MultiTypeAdapter adapter) {

    }
}
