/*
 * Shows one StoreGoodsnfo item in a list row with its image, name, sales count and price, and
 * registers the cart icon and the whole row for clicks through the adapter. The constructor binds
 * the annotated fields once, and onBindViewHolder then fills them for each position.
 */
package com.garmefen.seven.kid.mall.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.holder.BaseViewHolder;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class StoreShopListItemViewHolder extends BaseViewHolder<StoreGoodsnfo>{

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_salenum)
    TextView goodsSalenum;
    @BindView(R.id.tv_goods_price)
    MoneyTextView tvGoodsPrice;
    @BindView(R.id.ic_goods_cart)
    ImageView icGoodsCart;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.goods_img)
    ImageView goods_img;

    public StoreShopListItemViewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, once per view, because onBindViewHolder writes through these
        // fields and they stay null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(StoreGoodsnfo bean, int position, MultiTypeAdapter adapter) {
        // Both listeners receive the position and bean, so a click can report the item this holder
        // currently shows.
        adapter.addItemListener(icGoodsCart,position,bean);
        adapter.addItemListener(llMain,position,bean);
        ImageLoaderUtil.getImageLoaderInstance()
                .loadImgRectangle(adapter.getContext(), bean.getGoods_img(), 0, 0,
                        goods_img, CommonUtils.dip2px_(adapter.getContext(),6.0F));
        tvGoodsName.setText(bean.getGoods_name());
        // A null sales count becomes the text null before the suffix, because string concatenation
        // prints null that way.
        goodsSalenum.setText(bean.getGoods_salenum()+" 销量");
        tvGoodsPrice.setMoneyText(bean.getGoods_price());
    }
}
