/*
 * Holds the views of the home page banner header: the status bar spacer, search box, camera icon,
 * banner pager, indicator circles, category icon and header background. ButterKnife binds them in
 * the constructor. onBindViewHolder leaves them untouched, so code outside this class configures
 * the public fields.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BrandInfo;

public class HomeBannerViewHolder extends BaseViewHolder<BrandInfo> {

    @BindView(R.id.view_statusbar)
    public View view_statusbar;
    @BindView(R.id.layoutSearch)
    public LinearLayout layoutSearch;
    @BindView(R.id.imgCamera)
    public ImageView imgCamera;
    @BindView(R.id.viewpagerBanner)
    public ViewPager viewpagerBanner;
    @BindView(R.id.layoutCircleGroups)
    public LinearLayout layoutCircleGroups;
    @BindView(R.id.ivCategory)
    public ImageView ivCategory;

    @BindView(R.id.ll_head_bg)
    public LinearLayout ll_head_bg;

    public HomeBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The BrandInfo, classIcon and adapter are ignored. Binding a row of this type changes no
     * view.
     */
    @Override
    public void onBindViewHolder(BrandInfo brandInfo, int classIcon, MultiTypeAdapter adapter) {

    }
}
