/*
 * Holds a hot-sale section of the home page as a single nested RecyclerView, which ButterKnife
 * fills from itemView in the constructor; the holder is typed for HomePicInfo.InsideBean data.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;

public class HomeHotSaleViewHolder extends BaseViewHolder<HomePicInfo.InsideBean> {

    //首页热卖布局
    @BindView(R.id.mRecyclerViewHotSaleImg)
    public RecyclerView mRecyclerViewHotSaleImg;

    public HomeHotSaleViewHolder(View itemView) {
        super(itemView);
        // Binding throws if itemView lacks the mRecyclerViewHotSaleImg id.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(HomePicInfo.InsideBean data, int position, MultiTypeAdapter adapter) {

    }
}
