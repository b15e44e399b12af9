/*
 * Shows one name/value pair of a goods detail: the name in the left text view and the value in the
 * right one. It sets no click handling.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsDetailBaseInfo;

public class GoodsDetailBaseHolder extends BaseViewHolder<GoodsDetailBaseInfo> {
    @BindView(R.id.tv_left_igdidl)
    TextView tvLeftIgdidl;
    @BindView(R.id.tv_right_igdidl)
    TextView tvRightIgdidl;

    public GoodsDetailBaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(GoodsDetailBaseInfo goodsDetailBaseInfo, int position, MultiTypeAdapter multiTypeAdapter) {
        // Both texts are set on every bind, so a recycled row never keeps an old pair.
        tvLeftIgdidl.setText(goodsDetailBaseInfo.getName());
        tvRightIgdidl.setText(goodsDetailBaseInfo.getValue());
    }
}
