/*
 * Holds two images for a home section, looked up from the item view at construction.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;

/**
 * 功能：扶贫板块  Holder
 */

public class HomePovertyReliefModuleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_poverty_module_01)
    public ImageView iv_poverty_module_01;
    @BindView(R.id.iv_poverty_module_02)
    public ImageView iv_poverty_module_02;

    public HomePovertyReliefModuleHolder(View view) {
        super(view);
        // A missing id throws here, at construction.
        ButterKnife.bind(this,view);
    }
}
