/*
 * Holds a product section with a nested XRecyclerView and a "more" text view. ButterKnife fills
 * these public fields so the owning adapter can populate and wire them itself.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class LuoFeiFishProductViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.rv_luofeifish_product)
    public XRecyclerView rv_luofeifish_product;
    @BindView(R.id.tv_fish_home_product_more)
    public TextView product_more;
    public LuoFeiFishProductViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
