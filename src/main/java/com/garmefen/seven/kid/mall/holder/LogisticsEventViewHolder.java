/*
 * Draws one step of a logistics timeline: connector lines above and below, the date and time of
 * the event, and its text. The row's position in the adapter decides which connector lines are
 * visible and where the body text sits vertically. The event time string is split at its first
 * space into a date part and a time part.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;

public class LogisticsEventViewHolder extends BaseViewHolder<LogisticsInfo.LogisticsListBean> {
    @BindView(R.id.v_line_top_ile)
    View vLineTopIle;
    @BindView(R.id.v_line_bottom_ile)
    View vLineBottomIle;
    @BindView(R.id.tv_time_ile)
    TextView tvTimeIle;
    @BindView(R.id.tv_time_ymd_ile)
    TextView tvTimeYMDIle;
    @BindView(R.id.tv_body_ile)
    TextView tvBodyIle;
    public LogisticsEventViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(LogisticsInfo.LogisticsListBean item, int position, MultiTypeAdapter adapter) {
        // The first row hides the top line and pins the body to the top. When the adapter holds a
        // single item, this branch runs, so that lone row keeps its bottom line.
        if (position == 0) {
            vLineTopIle.setVisibility(View.GONE);
            vLineBottomIle.setVisibility(View.VISIBLE);
            // The cast requires tvBodyIle to sit directly inside a LinearLayout. Otherwise it
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBodyIle.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            tvBodyIle.setLayoutParams(layoutParams);
        } else if (position == adapter.getItemCount() - 1) {
            vLineBottomIle.setVisibility(View.GONE);
            vLineTopIle.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBodyIle.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM;
            tvBodyIle.setLayoutParams(layoutParams);
        } else {
            vLineTopIle.setVisibility(View.VISIBLE);
            vLineBottomIle.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBodyIle.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            tvBodyIle.setLayoutParams(layoutParams);
        }
        // getTime must contain a space. With none, indexOf returns -1 and the substring calls
        // below throw StringIndexOutOfBoundsException.
        String ymd = item.getTime();
        String ymdTemp = ymd.substring(ymd.indexOf(" "));
        // The time view gets everything from the first space to the end, including that space. For
        // "day hh:mm" it shows " hh:mm".
        tvTimeIle.setText(item.getTime().substring(item.getTime().indexOf(" "), item.getTime().length()));
        // The date view gets everything before the first space, "day" in the same example.
        tvTimeYMDIle.setText(item.getTime().substring(0, item.getTime().indexOf(" ")));
        // The context field is preferred. The content field is used only when context is null or
        // empty.
        tvBodyIle.setText(TextUtils.isEmpty(item.getContext()) ? item.getContent() : item.getContext());
    }
}
