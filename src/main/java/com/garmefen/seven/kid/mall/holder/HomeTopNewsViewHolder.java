/*
 * Wraps a row holding a single ViewFlipper that ButterKnife binds in the constructor.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MenuInfo;

public class HomeTopNewsViewHolder extends BaseViewHolder<MenuInfo> {

    @BindView(R.id.tvNewsTipView)
    public ViewFlipper tvNewsTipView;

    public HomeTopNewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binding changes nothing, so a reused holder keeps the flipper's current children and state.
     */
    @Override
    public void onBindViewHolder(MenuInfo data, int position, MultiTypeAdapter adapter) {

    }


}
