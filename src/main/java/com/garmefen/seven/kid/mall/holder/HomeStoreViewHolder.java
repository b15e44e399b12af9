/*
 * Holds a store section's views together with three plain data fields. The constructor binds the
 * seven views through ButterKnife. The list and adapter fields are not bound, and nothing here
 * assigns them, so whoever uses the holder sets and reads them.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.view.MyLinearLayout;
import com.garmefen.seven.kid.mall.view.MyViewPager;

import java.util.List;

public class HomeStoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.tvHeaderName)
    public TextView tvHeaderName;
    @BindView(R.id.viewpager)
    public MyViewPager viewpager;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.layoutMore)
    public LinearLayout layoutMore;
    @BindView(R.id.viewpagerContainer)
    public MyLinearLayout viewpagerContainer;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    /**
     * storeList and goodsInfoList stay null until outside code assigns them, and they are not
     * touched by ButterKnife or by the binding's unbind.
     */
    public List<StoreInfo> storeList;
    /**
     * An adapter kept on the holder so it can be reused across binds. It is null until set, and
     * unbind leaves it in place.
     */
    public MultiTypeAdapter adapterStoreGoods;
    public List<GoodsInfo> goodsInfoList;

    public HomeStoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
