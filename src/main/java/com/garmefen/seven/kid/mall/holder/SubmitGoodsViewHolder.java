/*
 * Binds one goods entry of an order submission list in one of two layouts, chosen by the entry's
 * isDetails flag. With 0 the row shows only a single image and shrinks to its content width. With
 * 1 it widens to the parent and fills in name, count, price and a mark driven by sale status,
 * hiding the single image. ButterKnife fills the view fields in the constructor, before any bind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;

public class SubmitGoodsViewHolder extends BaseViewHolder<SubmitOrderInfo.GoodsListBean> {
    //goodlist
    @BindView(R.id.iv_goodsimg)
    ImageView ivGoodsimg;
    @BindView(R.id.tv_pre_mark)
    public TextView tv_pre_mark;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_goodsprice)
    TextView tvGoodsprice;
    @BindView(R.id.ll_item_purchase)
    LinearLayout llItemPurchase;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.item_gooods_purchase)
    FrameLayout flItem;
    public SubmitGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(SubmitOrderInfo.GoodsListBean bean, int position, MultiTypeAdapter adapter) {
        // An isDetails value other than 0 or 1 changes nothing, so the views keep whatever the
        // previous bind of this reused holder set.
        if(bean.getIsDetails()==0){
            adapter.loadImageByGlide(bean.getGoods_img(),itemImg);
            llItemPurchase.setVisibility(View.GONE);
            itemImg.setVisibility(View.VISIBLE);
            // Width is written into the existing layout params, and both branches set it, so a
            // reused row does not keep the other mode's width.
            flItem.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
        }else if(bean.getIsDetails()==1){
            flItem.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            if (bean.getIs_own_shop() == 1) {
                // Own-shop entries (flag exactly 1) get a label from
                // SpanStringUtils.setTextRadius, using the colours and size 10 passed here, with
                // two spaces and the name appended to the same builder. Every other value shows
                // the plain name.
                tvGoodsname.setText(SpanStringUtils.setTextRadius("星禾自营", "#FF7033", "#FFFFFF", 10).append("  " + bean.getGoods_name()));

            } else {
                tvGoodsname.setText(bean.getGoods_name());

            }
            // Count shows as X followed by the number, so 3 becomes X3. The price is the RMB
            // string resource followed directly by the raw goods price.
            tvNum.setText("X" + bean.getNum());
            tvGoodsprice.setText(adapter.getContext().getString(R.string.RMB) + bean.getGoods_price());
            adapter.loadImageByGlide(bean.getGoods_img(), ivGoodsimg);
            // Visible only when sale status is exactly 1. The mark is set on every detailed bind,
            // so a reused row drops a mark left from an earlier entry.
            tv_pre_mark.setVisibility(bean.getSale_status() == 1 ? View.VISIBLE : View.GONE);
            llItemPurchase.setVisibility(View.VISIBLE);
            itemImg.setVisibility(View.GONE);
        }
    }
}
