/*
 * Holds the views of a home block made of several titled sections, each with a header, an image
 * and a ScaleFrameLayout wrapper. All fields are bound from the item view at construction.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeReserveViewHolder extends RecyclerView.ViewHolder {

    /**
     * Header text for the Zxq section that follows.
     */
    @BindView(R.id.tvHeaderName)
    public TextView tvHeaderName;

    @BindView(R.id.imgZxq)
    public ImageView imgZxq;
    @BindView(R.id.layoutZxq)
    public ScaleFrameLayout layoutZxq;
    @BindView(R.id.ll_item_zq)
    public LinearLayout ll_item_zq;

    /**
     * xn section: title image, header text, title row, main image, its ScaleFrameLayout and the
     * outer LinearLayout.
     */
    @BindView(R.id.iv_xn_title_new)
    public ImageView iv_xn_title_new;
    @BindView(R.id.tv_xn_HeaderName)
    public TextView tv_xn_HeaderName;
    @BindView(R.id.ll_xn_title)
    public LinearLayout ll_xn_title;
    @BindView(R.id.imgXN)
    public ImageView imgXN;
    @BindView(R.id.sfl_xn)
    public ScaleFrameLayout sfl_xn;
    @BindView(R.id.ll_XN)
    public LinearLayout ll_XN;

    /**
     * mszq section, laid out like the xn group: title image, header, title row, image,
     * ScaleFrameLayout and outer layout.
     */
    @BindView(R.id.iv_mszq_title_new)
    public ImageView iv_mszq_title_new;
    @BindView(R.id.tv_mszq_HeaderName)
    public TextView tv_mszq_HeaderName;
    @BindView(R.id.ll_mszq_title)
    public LinearLayout ll_mszq_title;
    @BindView(R.id.img_mszq)
    public ImageView img_mszq;
    @BindView(R.id.sfl_mszq)
    public ScaleFrameLayout sfl_mszq;
    @BindView(R.id.ll_mszq)
    public LinearLayout ll_mszq;

    /**
     * Yxq image and its ScaleFrameLayout wrapper.
     */
    @BindView(R.id.imgYxq)
    public ImageView imgYxq;
    @BindView(R.id.layoutYxq)
    public ScaleFrameLayout layoutYxq;

    /**
     * Yyq image and its ScaleFrameLayout wrapper.
     */
    @BindView(R.id.imgYyq)
    public ImageView imgYyq;
    @BindView(R.id.layoutYyq)
    public ScaleFrameLayout layoutYyq;
    /**
     * Shares its id with HomeImgTitleHolder's title image, so the same id can appear in more than
     * one item layout.
     */
    @BindView(R.id.iv_hot_sale_title_lmhs)
    public ImageView ivHotSaleTitleLmhs;
    @BindView(R.id.ll_text_title_lmr)
    public LinearLayout llTextTitleLmr;
    @BindView(R.id.ll_tuye_bg_lmr)
    public LinearLayout llTuYeBgLmr;

    public HomeReserveViewHolder(View view) {
        super(view);
        // Fills all twenty-one annotated fields from view; any missing id or wrong view class
        // throws here.
        ButterKnife.bind(this, view);
    }
}
