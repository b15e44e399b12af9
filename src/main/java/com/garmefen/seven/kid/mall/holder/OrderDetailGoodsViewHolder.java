/*
 * Fills one goods row of an order-detail list from an OrderDetailListInfo. The constructor binds
 * the annotated views through ButterKnife. The adapter then calls onBindViewHolder for each row,
 * which sets the image, presale mark, name, quantity and price. It also registers the
 * customer-service view with the adapter's item listener, so clicks on it are handled by the
 * adapter rather than here.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.OrderDetailListInfo;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;

public class OrderDetailGoodsViewHolder extends BaseViewHolder<OrderDetailListInfo> {

    @BindView(R.id.iv_goodsimg)
    public ImageView iv_goodsimg;
    @BindView(R.id.tv_pre_mark)
    public TextView tv_pre_mark;
    @BindView(R.id.tv_goodsname)
    public TextView tv_goodsname;
    @BindView(R.id.tv_goodsnum)
    public TextView tv_goodsnum;
    @BindView(R.id.tv_goodsprice)
    public TextView tv_goodsprice;
    @BindView(R.id.tv_customerservice)
    public TextView tv_customerservice;

    public OrderDetailGoodsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(OrderDetailListInfo orderDetailListInfo, final int position, final MultiTypeAdapter adapter) {
        // Image loading is delegated to the adapter, which performs the Glide request for this
        // ImageView.
        adapter.loadImageByGlide(orderDetailListInfo.getGoods_img(), iv_goodsimg);

        // Only sale_status 1 shows the mark; any other value uses GONE, so the mark takes no space
        // in the row.
        tv_pre_mark.setVisibility((orderDetailListInfo.getSale_status() == 1) ? View.VISIBLE : View.GONE);

        // Own-shop goods get a styled "星禾自营" label span followed by two spaces and the name, so a
        // name "Toy" renders as the label then "  Toy". Other goods show the plain name.
        if (orderDetailListInfo.getIs_own_shop() == 1) {
            tv_goodsname.setText(SpanStringUtils.setTextRadius("星禾自营", "#FF7033", "#FFFFFF", 10).append("  " + orderDetailListInfo.getGoods_name()));
        } else{
            tv_goodsname.setText(orderDetailListInfo.getGoods_name());
        }
        // For example, goods_num 2 and goods_pay_price 9.90 give "数量：2" and "¥9.90", with no
        // formatting applied here.
        tv_goodsnum.setText("数量：" + orderDetailListInfo.getGoods_num());
        tv_goodsprice.setText("¥" + orderDetailListInfo.getGoods_pay_price());
        // Passing position and item lets the adapter's listener tell which row's customer-service
        // view was tapped.
        adapter.addItemListener(tv_customerservice, position, orderDetailListInfo);
    }
}
