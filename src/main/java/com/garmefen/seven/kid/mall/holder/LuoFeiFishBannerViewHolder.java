/*
 * Holds the Banner of a RecyclerView row; the constructor has ButterKnife fill the public
 * home_banner field, so the adapter can configure it directly.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.youth.banner.Banner;

public class LuoFeiFishBannerViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.home_banner)
    public Banner home_banner;
    public LuoFeiFishBannerViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
