/*
 * RecyclerView holder for a home-page heading row with a name text and a "more" text; the
 * constructor has ButterKnife fill both @BindView TextView fields from itemView.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;

/**
 * 首页头布局
 */

public class HomeHeadMoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_head_name)
    public TextView tv_head_name;
    @BindView(R.id.tv_head_more)
    public TextView tv_head_more;

    public HomeHeadMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
