/*
 * Fills one product row inside an order. The row shows the image with rounded corners, the name
 * (tagged when the item is sold by the shop itself), a presale mark, quantity, price, delivery
 * mode and a refund-status line. All values come from a single GoodsBean. The refund line is
 * hidden when refund_state is 0. Otherwise its text comes from one of five string resources chosen
 * by the state. The view fields are public, so code outside the holder can reach them.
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
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the other holders, this one registers no click listeners with the adapter.
 */
public class MyOrderGoodsViewHolder extends BaseViewHolder<GoodsBean> {
    @BindView(R.id.iv_goodsimg)
    public ImageView iv_goodsimg;
    @BindView(R.id.tv_goodsname)
    public TagTextView tv_goodsname;
    @BindView(R.id.tv_pre_mark)
    public TextView tv_pre_mark;
    @BindView(R.id.tv_goodsnum)
    public TextView tv_goodsnum;
    @BindView(R.id.tv_goodsprice)
    public TextView tv_goodsprice;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.tv_goods_spec)
    public TextView tv_goods_spec;
    @BindView(R.id.ll_reimburse_lol)
    public LinearLayout llReimburseLol;
    @BindView(R.id.tv_reimburse_lol)
    public TextView tvReimburseLol;

    public MyOrderGoodsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(GoodsBean goodsBean, int position, MultiTypeAdapter adapter) {
        // The last argument sets the corner radius to dip2px_(context, 8).
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(), goodsBean.getGoods_img(), 0, 0, iv_goodsimg, CommonUtils.dip2px_(adapter.getContext(), 8));
        // Only an is_own_shop value of 1 adds the tag; any other value sets plain text.
        if (goodsBean.getIs_own_shop() == 1) {
            List<String> tags = new ArrayList<>();
            tags.add("示例自营");
            // Concatenating with an empty string always yields a String, so a null name is shown
            // as the text "null".
            tv_goodsname.setContentAndTag("" + goodsBean.getGoods_name(), tags);
        } else {
            tv_goodsname.setText(goodsBean.getGoods_name());
        }
        // The mark is visible only when sale_status is 1.
        tv_pre_mark.setVisibility(goodsBean.getSale_status() == 1 ? View.VISIBLE : View.GONE);
        // Quantity is prefixed with "x", so 2 shows as "x2".
        tv_goodsnum.setText("x" + goodsBean.getGoods_num());
        tv_goodsprice.setText("¥" + goodsBean.getGoods_pay_price());
        // The constant is compared first, so a null order_type is not equal to "2" and falls to
        // 送货上门.
        tv_order_type.setText("2".equals(goodsBean.getOrder_type()) ? "到店自提" : "送货上门");
        // Every non-zero state shows the refund line, including states the switch does not cover.
        llReimburseLol.setVisibility(goodsBean.getRefund_state() == 0 ? View.GONE : View.VISIBLE);
        // States 1 to 5 each map to their own string resource. Any other value leaves the line's
        // current text unchanged.
        switch (goodsBean.getRefund_state()) {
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
            default:
                break;
        }
    }
}
