/*
 * Shows one row of the goods search list. The constructor binds seven views through ButterKnife.
 * onBindViewHolder then fills them from a GoodsNewInfo and registers the row and its cart icon
 * with the adapter for clicks. The views must be bound before any onBindViewHolder call.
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
import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class GoodsSearchListItemViewHolder extends BaseViewHolder<GoodsNewInfo> {

    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.img_goods)
    ImageView mImgGoods;

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_salenum_evaluation)
    TextView mTvSalenumEvaluation;
    @BindView(R.id.tv_goods_price)
    MoneyTextView mTvGoodsPrice;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;

    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.ic_goods_cart)
    ImageView mIcGoodsCart;

    public GoodsSearchListItemViewHolder(View itemView) {
        super(itemView);
        // Binding here, once per holder, means recycled rows reuse the same view references on
        // every later bind.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(GoodsNewInfo entity, int classIcon, MultiTypeAdapter adapter) {
        // Loads the goods image into mImgGoods. The last argument is 6 passed through
        // CommonUtils.dip2px_ with the adapter's context.
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(), entity.getGoods_img(),
                0, 0, mImgGoods, CommonUtils.dip2px_(adapter.getContext(), 6));


        mTvGoodsName.setText(entity.getGoods_name());
        // Joins the sale count with the sales label and the evaluation count with the
        // positive-rating label. For example, 120 and 98 give "120销量  98%好评".
        mTvSalenumEvaluation.setText(entity.getGoods_salenum() + "销量  " + entity.getEvaluation_count() + "%好评");
        mTvGoodsPrice.setMoneyText(entity.getPrice());
        mTvStoreName.setText(entity.getStore_name());

        // The row and the cart icon get the same classIcon and entity, so the adapter's handling
        // sees the same item whichever of the two views is tapped.
        adapter.addItemListener(mLlMain,classIcon,entity);
        adapter.addItemListener(mIcGoodsCart,classIcon,entity);
    }
}
