/*
 * Holds the views of a hot-sale block: an outer LinearLayout, left and right column LinearLayouts,
 * three ScaleFrameLayouts and four ImageViews. ButterKnife fills all of them from itemView in the
 * constructor.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

/**
 * 首页热卖
 */

public class HomeHotSaleNewViewHolder extends BaseViewHolder<InsideBean_Mask> {
    @BindView(R.id.ll_hot_sale_parent)
    public LinearLayout ll_hot_sale_parent;

    /**
     * The left column's LinearLayout and its three ScaleFrameLayouts are bound here; the right
     * column follows them.
     */
    @BindView(R.id.ll_hot_sale_left_parent)
    public LinearLayout ll_hot_sale_left_parent;
    @BindView(R.id.sfl_hot_sale_left_parent)
    public ScaleFrameLayout sfl_hot_sale_left_parent;
    @BindView(R.id.sfl_hot_sale_left_parent_02)
    public ScaleFrameLayout sfl_hot_sale_left_parent_02;
    @BindView(R.id.sfl_hot_sale_left_parent_4)
    public ScaleFrameLayout sfl_hot_sale_left_parent_4;
    @BindView(R.id.ll_hot_sale_right_parent)
    public LinearLayout ll_hot_sale_right_parent;

    /**
     * Four picture slots, numbered 01 to 04 as in their view ids.
     */
    @BindView(R.id.iv_hot_sale_01)
    public ImageView iv_hot_sale_01;
    @BindView(R.id.iv_hot_sale_02)
    public ImageView iv_hot_sale_02;
    @BindView(R.id.iv_hot_sale_03)
    public ImageView iv_hot_sale_03;
    @BindView(R.id.iv_hot_sale_04)
    public ImageView iv_hot_sale_04;


    public HomeHotSaleNewViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills all ten @BindView fields through the generated binding; a view id
        // missing from itemView makes it throw.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(InsideBean_Mask data, int position, MultiTypeAdapter adapter) {

    }
}
