/*
 * Shows one logistics message row: event time, goods name and image, the com_cn and nu values, and
 * a status title chosen from the item's state. The row layout is registered with the adapter so
 * the adapter can connect it back to this item.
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
import com.garmefen.seven.kid.mall.entity.LogisticsMessageInfo;

public class LogisticsMessageViewHolder extends BaseViewHolder<LogisticsMessageInfo> {
    @BindView(R.id.tv_time_imll)
    TextView tvTimeImll;
    @BindView(R.id.tv_title_imll)
    TextView tvTitleImll;
    @BindView(R.id.iv_icon_imll)
    ImageView ivIconImll;
    @BindView(R.id.tv_name_imll)
    TextView tvNameImll;
    @BindView(R.id.tv_style_imll)
    TextView tvStyleImll;
    @BindView(R.id.ll_item_imll)
    LinearLayout llItemImll;

    public LogisticsMessageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(LogisticsMessageInfo item, int position, MultiTypeAdapter adapter) {
        tvTimeImll.setText(item.getTime());
        tvNameImll.setText(item.getGoods_name());
        // Image loading is delegated to the adapter's loadImageByGlide, with the goods image value
        // and the target ImageView.
        adapter.loadImageByGlide(item.getGoods_img(), ivIconImll);
        // Joins com_cn and nu with a colon, for example "X:123". A null part would show as the
        // text null.
        tvStyleImll.setText(item.getCom_cn() + ":" + item.getNu());
        // Registers the row layout with the adapter, together with position and item, before the
        // title is set.
        adapter.addItemListener(llItemImll, position, item);
        // States 0 to 3 map to shipped, in transit, out for delivery and signed for. Any other
        // value leaves the title text unchanged.
        switch (item.getState()) {
            case 1:
                tvTitleImll.setText("订单运输中");
                break;
            case 2:
                tvTitleImll.setText("订单派件中");
                break;
            case 3:
                tvTitleImll.setText("订单已签收");
                break;
            case 0:
                tvTitleImll.setText("订单已发货");
                break;
        }
    }
}
