/*
 * Fills one system message row with time, title and body, and colours the title by read state. The
 * whole row container is registered with the adapter's item listener together with the position
 * and message, so taps on the row are handed to the adapter.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;

public class SystemMessageViewHolder extends BaseViewHolder<SystemMessageInfo> {
    @BindView(R.id.tv_time_imsl)
    TextView tvTimeImsl;
    @BindView(R.id.tv_title_imsl)
    TextView tvTitleImsl;
    @BindView(R.id.tv_msg_imsl)
    TextView tvMsgImsl;
    @BindView(R.id.ll_item_imsl)
    LinearLayout llItemImsl;

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(SystemMessageInfo systemMessageInfo, int position, MultiTypeAdapter adapter) {
        tvTimeImsl.setText(systemMessageInfo.getCreatetime());
        // Only the exact string "1" counts as read and gets text_color_02. Null, "0" or any other
        // value gives text_color_01. The colour is set on every bind, so reused rows do not keep a
        // stale colour.
        tvTitleImsl.setTextColor("1".equals(systemMessageInfo.getIs_read()) ? adapter.getContext().getResources().getColor(R.color.text_color_02) : adapter.getContext().getResources().getColor(R.color.text_color_01));
        tvTitleImsl.setText(systemMessageInfo.getMessage_title());
        tvMsgImsl.setText(systemMessageInfo.getMessage_value());
        // Called on every bind with the current position and message, so the adapter receives the
        // entry this row now shows.
        adapter.addItemListener(llItemImsl, position, systemMessageInfo);


    }
}
