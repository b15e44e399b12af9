/*
 * Same single nested RecyclerView holder shape, typed for InsideBean_Mask data instead of
 * HomePicInfo.InsideBean; ButterKnife fills mRecyclerViewHotSaleImg from itemView when the holder
 * is constructed.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;

/**
 * 热卖
 */

public class HomeHotSaleViewHolder_Mask extends BaseViewHolder<InsideBean_Mask> {
    @BindView(R.id.mRecyclerViewHotSaleImg)
    public RecyclerView mRecyclerViewHotSaleImg;

    public HomeHotSaleViewHolder_Mask(View itemView) {
        super(itemView);
        // ButterKnife.bind throws if itemView lacks the id, so the inflated layout must contain
        // it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(InsideBean_Mask data, int position, MultiTypeAdapter adapter) {

    }
}
