/*
 * Shows one store in a store search list, bound to a StoreNewInfo. The row holds the store image,
 * the store name, a line that combines good-comment rate and follower count, a go-to-store button,
 * and up to three of the store's goods in fixed slots. Taps on the button and on each filled slot
 * are registered with the adapter, and all of them carry the same StoreNewInfo and position.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class StoreSearchListItemViewHolder extends BaseViewHolder<StoreNewInfo> {
    @BindView(R.id.iv_store_img)
    ImageView mIvStoreImg;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_comment_bind)
    TextView mTvCommentBind;
    @BindView(R.id.tv_go_store)
    TextView mTvGoStore;
    @BindView(R.id.iv_goods_img_one)
    ImageView mIvGoodsImgOne;
    @BindView(R.id.tv_goods_price_one)
    MoneyTextView mTvGoodsPriceOne;
    @BindView(R.id.ll_store_good_one)
    LinearLayout mLlStoreGoodOne;
    @BindView(R.id.iv_goods_img_two)
    ImageView mIvGoodsImgTwo;
    @BindView(R.id.tv_goods_price_two)
    MoneyTextView mTvGoodsPriceTwo;
    @BindView(R.id.ll_store_good_two)
    LinearLayout mLlStoreGoodTwo;
    @BindView(R.id.iv_goods_img_three)
    ImageView mIvGoodsImgThree;
    @BindView(R.id.tv_goods_price_three)
    MoneyTextView mTvGoodsPriceThree;
    @BindView(R.id.ll_store_good_three)
    LinearLayout mLlStoreGoodThree;
    @BindView(R.id.tv_goods_name_one)
    TextView mTvGoodsNameOne;
    @BindView(R.id.tv_goods_name_two)
    TextView mTvGoodsNameTwo;
    @BindView(R.id.tv_goods_name_three)
    TextView mTvGoodsNameThree;

    public StoreSearchListItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(StoreNewInfo info, int position, MultiTypeAdapter adapter) {
        // A null entry returns before anything is set, leaving the views as they were.
        if (info==null)return;
        // The store image passes default_load_fail for both image arguments, while goods images
        // below go through the adapter's Glide loader.
        ImageLoaderUtil.getImageLoaderInstance().loadImg(adapter.getContext(), info.getStore_img(),R.mipmap.default_load_fail,R.mipmap.default_load_fail,mIvStoreImg);
        mTvStoreName.setText(info.getStore_name());
        // A rate value R and a bind_num N give "好评率R | N人关注". Both values are inserted exactly as
        // the getters return them.
        mTvCommentBind.setText("好评率"+info.getGood_comment_rate()+" | "+info.getBind_num()+"人关注");

        // The go-to-store button and each goods slot are registered, carrying the StoreNewInfo for
        // this position.
        adapter.addItemListener(mTvGoStore, position , info);//去店铺

        // Up to three of the store's goods fill the slots, in order; a slot without goods is hidden.
        LinearLayout[] slots = {mLlStoreGoodOne, mLlStoreGoodTwo, mLlStoreGoodThree};
        // These arrays are indexed in parallel with slots, so index i gives the layout, image,
        // name and price views of slot i.
        ImageView[] imgs = {mIvGoodsImgOne, mIvGoodsImgTwo, mIvGoodsImgThree};
        TextView[] names = {mTvGoodsNameOne, mTvGoodsNameTwo, mTvGoodsNameThree};
        MoneyTextView[] prices = {mTvGoodsPriceOne, mTvGoodsPriceTwo, mTvGoodsPriceThree};
        List<GoodsNewInfo> goods = info.getGoodsList();
        for (int i = 0; i < slots.length; i++) {
            // With three goods all slots show, with one good slots 1 and 2 are hidden, and a null
            // list hides all three. INVISIBLE keeps the space of the hidden slots, so the row
            // layout does not shift.
            boolean shown = goods != null && i < goods.size();
            slots[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            if (shown) {
                adapter.loadImageByGlide(goods.get(i).getGoods_img(), imgs[i]);
                names[i].setText(goods.get(i).getGoods_name());
                // Prices go through MoneyTextView.setMoneyText rather than setText.
                prices[i].setMoneyText(goods.get(i).getGoods_price());
                adapter.addItemListener(slots[i], position, info);
            }
        }


    }
}
