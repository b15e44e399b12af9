/*
 * Holds a news section made of a nested XRecyclerView for the entries and a "more" text view. Both
 * fields are public, so code outside this holder sets up their content and listeners.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishNewsInfo;

public class LuoFeiFishNewsViewHolder extends BaseViewHolder<LuoFeiFishNewsInfo>{
    @BindView(R.id.rv_luofeifish_info)
    public XRecyclerView rv_luofeifish_info;
    @BindView(R.id.tv_fish_home_info_more)
    public TextView info_more;
    public LuoFeiFishNewsViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(LuoFeiFishNewsInfo model, int position, MultiTypeAdapter mAdapter){

    }
}
