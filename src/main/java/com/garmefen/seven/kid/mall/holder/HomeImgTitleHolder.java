/*
 * Holds the title image, the LinearLayout around it and a divider view for a home title row, all
 * looked up once from the item view at construction.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;

/**
 * 功能：图片显示标题  VIEWHOLDER
 */

public class HomeImgTitleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_hot_sale_title_lmhs)
    public ImageView ivHotSaleTitleLmhs;
    @BindView(R.id.ll_hot_sale_title_lmhs)
    public LinearLayout llHotSaleTitleLmhs;
    @BindView(R.id.v_line_ihitl)
    public View vLineLmhs;

    public HomeImgTitleHolder(View view) {
        super(view);
        // Fills the three annotated fields from view; a missing id throws here rather than later
        // at use.
        ButterKnife.bind(this,view);
    }
}
