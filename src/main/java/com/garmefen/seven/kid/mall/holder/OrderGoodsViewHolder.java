/*
 * Renders one GoodsBean as a row in an order's goods list: image, optional own-shop label, presale
 * mark, quantity, unit price, line total and a refund-status strip. ButterKnife fills the
 * annotated fields in the constructor. onBindViewHolder, called through MultiTypeAdapter, then
 * sets text and visibility from the bean, so a reused row is refreshed for its new item.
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
import com.garmefen.seven.kid.mall.entity.GoodsBean;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;

public class OrderGoodsViewHolder extends BaseViewHolder<GoodsBean> {

    @BindView(R.id.iv_goodsimg)
    public ImageView iv_goodsimg;
    @BindView(R.id.tv_goodsname)
    public TextView tv_goodsname;
    @BindView(R.id.tv_goodsnum)
    public TextView tv_goodsnum;
    @BindView(R.id.tv_goodsprice)
    public TextView tv_goodsprice;
    @BindView(R.id.tv_totalprice)
    public TextView tv_totalprice;


    /**
     * Container for the refund-status text; it is hidden whenever refund_state is 0.
     */
    @BindView(R.id.ll_reimburse_lol)
    public LinearLayout llReimburseLol;
    @BindView(R.id.tv_reimburse_lol)
    public TextView tvReimburseLol;


    @BindView(R.id.tv_pre_mark)
    public TextView tv_pre_mark;

    public OrderGoodsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(GoodsBean goodsBean, final int position, final MultiTypeAdapter adapter) {
        adapter.loadImageByGlide(goodsBean.getGoods_img(),iv_goodsimg);

        if (goodsBean.getIs_own_shop() == 1) {
            // The label span here uses a different background colour and last argument than the
            // order-detail row, with two spaces before the name.
            tv_goodsname.setText(SpanStringUtils.setTextRadius("星禾自营", "#FA5F1E", "#FFFFFF", 2).append("  " + goodsBean.getGoods_name()));
        } else {
            tv_goodsname.setText(goodsBean.getGoods_name());
        }

        tv_pre_mark.setVisibility((goodsBean.getSale_status() == 1) ? View.VISIBLE : View.GONE);

        tv_goodsnum.setText("数量：" +goodsBean.getGoods_num());
        tv_goodsprice.setText("¥" + goodsBean.getGoods_pay_price());
        // goods_total is shown exactly as supplied; it is not computed here from price and
        // quantity.
        tv_totalprice.setText("¥" + goodsBean.getGoods_total());

        // Any nonzero refund_state shows the strip, and the switch below picks its text for states
        // 1 to 5. For example, refund_state 3 shows R.string.refund_state_3. A value outside 0 to
        // 5 shows the strip but leaves the text it already held.
        llReimburseLol.setVisibility(goodsBean.getRefund_state() == 0? View.GONE: View.VISIBLE);
        switch (goodsBean.getRefund_state()){
            case 1:
                tvReimburseLol.setText(adapter.getContext().getString(R.string.refund_state_1));
                break;
            case 2:
                tvReimburseLol.setText(adapter.getContext().getString(R.string.refund_state_2));
                break;
            case 3:
                tvReimburseLol.setText(adapter.getContext().getString(R.string.refund_state_3));
                break;
            case 4:
                tvReimburseLol.setText(adapter.getContext().getString(R.string.refund_state_4));
                break;
            case 5:
                tvReimburseLol.setText(adapter.getContext().getString(R.string.refund_state_5));
                break;
        }
    }

}
