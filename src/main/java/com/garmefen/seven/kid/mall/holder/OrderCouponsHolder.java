/*
 * Fills one coupon row on the order-confirmation screen with the reduction amount, the title and
 * the validity period. The "use" button is registered with the adapter and carries the coupon
 * object.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;

/**
 * 确认订单---优惠券列表
 */
public class OrderCouponsHolder extends BaseViewHolder<MyCardCouponsInfo> {
    @BindView(R.id.tv_carddisccount)
    TextView tvCarddisccount;
    @BindView(R.id.tv_cardlimitaddress)
    TextView tvCardlimitaddress;
    @BindView(R.id.tv_cardlimittime)
    TextView tvCardlimittime;
    @BindView(R.id.tv_usecard)
    TextView tvUsecard;

    public OrderCouponsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onBindViewHolder(MyCardCouponsInfo couponBean, int position, MultiTypeAdapter adapter) {
        // The "use" button, not the whole row, is the click target, and the coupon is passed as
        // the item.
        adapter.addItemListener(tvUsecard, position, couponBean);
        tvCarddisccount.setText(couponBean.getReduce_price());
        tvCardlimitaddress.setText(couponBean.getTitle());
        // The period is built as the label 有效期:, then the start value, then 至, then the end value,
        // with no formatting applied.
        tvCardlimittime.setText("有效期:" + couponBean.getStart_time() + "至" + couponBean.getEnd_time());
    }


}
