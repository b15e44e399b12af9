/*
 * Shows one market goods item with an image, a price and a name. The adapter loads the image and
 * registers the item's listener, and this holder sets the two text views.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MarketGoodsListInfo;

public class MarketGoodsListViewHolder extends BaseViewHolder<MarketGoodsListInfo>{
    @BindView(R.id.iv_goodimg)
    public ImageView iv_goodimg;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_goodsname)
    public TextView tv_goodsname;
    /**
     * This public field hides RecyclerView.ViewHolder's own itemView. Inside this class, itemView
     * therefore means this bound LinearLayout, not the row root passed to the constructor.
     */
    @BindView(R.id.itemView)
    public LinearLayout itemView;

    public MarketGoodsListViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(MarketGoodsListInfo model, int position, MultiTypeAdapter mAdapter){
        mAdapter.loadImageByGlide(model.getGoods_img(), iv_goodimg);
        // The text is the R.string.RMB resource followed by the raw price with no formatting, so a
        // price of 12.5 displays as that prefix plus "12.5".
        tv_money.setText(mAdapter.getContext().getResources().getString(R.string.RMB)+model.getGoods_price() );
        tv_goodsname.setText(model.getGoods_name());
        mAdapter.addItemListener(itemView, position, model);
    }
}
