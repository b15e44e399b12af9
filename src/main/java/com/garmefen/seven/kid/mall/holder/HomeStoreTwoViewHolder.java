/*
 * Holds the views of a store block: a container, an image, four text views and two XRecyclerView
 * lists. It only binds them through ButterKnife and has no bind method, so other code fills every
 * field directly through these public references.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class HomeStoreTwoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.iv_goodsImg)
    public ImageView iv_goodsImg;
    @BindView(R.id.tv_storename)
    public TextView tv_storename;
    @BindView(R.id.tv_storeintroduce)
    public TextView tv_storeintroduce;
    @BindView(R.id.tv_povertynum)
    public TextView tv_povertynum;
    @BindView(R.id.tv_povertystory)
    public TextView tv_povertystory;
    /**
     * The field is named xRecyclerView but is bound from the id rv_goodslist, so code searching by
     * field name will not find that id.
     */
    @BindView(R.id.rv_goodslist)
    public XRecyclerView xRecyclerView;
    /**
     * Both lists are XRecyclerView, so the layout must use that class at rv_goodslist and
     * rv_discountlist.
     */
    @BindView(R.id.rv_discountlist)
    public XRecyclerView rvDiscountlist;

    public HomeStoreTwoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
