/*
 * Binds a transaction record row. The constructor binds five view fields, but the bind step writes
 * only the creation time, into both the day view and the time view. The other three views keep
 * whatever the layout or an earlier bind put there.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.TransactionRecordInfo;

public class TransactionRecordHolder extends BaseViewHolder<TransactionRecordInfo> {
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Bound as a TextView, so the view with id iv_logo must be a TextView or a subclass of it.
     */
    @BindView(R.id.iv_logo)
    TextView ivLogo;
    @BindView(R.id.tv_cashwithdrawal)
    TextView tvCashwithdrawal;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    public TransactionRecordHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void onBindViewHolder(TransactionRecordInfo info, int position, MultiTypeAdapter adapter) {
        tvDay.setText(info.getCreatetime());
        tvTime.setText(info.getCreatetime());
    }
}
