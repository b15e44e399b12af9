/*
 * Fills a related-goods row with an image, name, formatted price and sales count. It registers the
 * row layout with the adapter's item listener using this position and bean. The image is loaded
 * through the shared ImageLoaderUtil instance's loadImgDefault method, not through the adapter's
 * Glide helper.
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
import com.garmefen.seven.kid.mall.entity.RelevantListBean;
import com.garmefen.seven.kid.mall.view.MoneyTextView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class DetailGoodsViewHolder extends BaseViewHolder<RelevantListBean> {
    @BindView(R.id.iv_goodsimg)
    ImageView iv_goodsimg;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_goodsprice)
    MoneyTextView tv_goodsprice;
    @BindView(R.id.tv_specifications)
    TextView tv_specifications;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    public DetailGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(RelevantListBean relevantListBean, int position, MultiTypeAdapter multiTypeAdapter) {

        // This is registered again on each bind because the position and bean change when the
        // holder is recycled for another item.
        multiTypeAdapter.addItemListener(itemLayout,position,relevantListBean);
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(multiTypeAdapter.getContext(), relevantListBean.getGoods_img(), iv_goodsimg);
        tv_goodsname.setText(relevantListBean.getGoods_name());
        tv_goodsprice.setMoneyText(relevantListBean.getGoods_price());
        // A fixed label comes before the sales count, so a count of 25 shows the label followed
        // directly by 25.
        tv_specifications.setText("销量"+relevantListBean.getGoods_salenum());

    }
}
