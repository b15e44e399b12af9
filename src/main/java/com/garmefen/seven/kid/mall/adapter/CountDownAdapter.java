/*
 * Lists pre-sale goods in a RecyclerView, and each row shows a countdown in hours, minutes and
 * seconds. One shared clock, systemTime, is in seconds and starts from the first item's now_time.
 * A Handler runnable adds one to it every second. Each bind takes that clock as the countdown
 * start and picks the end time from buy_status. Timers are kept per goods id in mTimeMap, and when
 * a waiting item's countdown ends, its status is raised and the row is bound again.
 * cancelAllTimers destroys every timer and stops the clock.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.PreGoodsInfo;
import com.garmefen.seven.kid.mall.holder.PreGoodsItemViewHolder;
import com.garmefen.seven.kid.mall.utils.CountDownUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 倒计时adapter
 */

public class CountDownAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the holder most recently created or bound; setCountDownData reads this field, so
     * onBindViewHolder must assign it before calling that method.
     */
    private PreGoodsItemViewHolder preGoodsItemViewHolder;
    /**
     * Keyed by goods id so that binding the same goods again can destroy its earlier timer,
     * leaving one running timer per id.
     */
    private HashMap<String, CountDownUtil> mTimeMap = new HashMap<>();
    private Context mContext;
    private List<PreGoodsInfo> mDataList;
    private long systemTime;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When systemTime is not positive the runnable does not re-post itself, so the clock
            // stays stopped until setSystemTime posts it again.
            if (systemTime > 0) {
                systemTime++;
                // 1秒后重新执行
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownAdapter(Context context, List<PreGoodsInfo> mDataList) {
        super(context);
        this.mContext = context;
        this.mDataList = mDataList;
        initData();
    }

    private void initData() {
        if (mDataList != null && !mDataList.isEmpty()) {
            // The first item's now_time drives every row; with a null or empty list systemTime
            // stays 0 and no tick is posted.
            systemTime = mDataList.get(0).getNow_time();
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list, unlike initData which checks for null.
        return mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pre_goods, parent, false);
        preGoodsItemViewHolder = new PreGoodsItemViewHolder(view);
        return preGoodsItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The field must be set here because setCountDownData works on the field, not on the
        // holder parameter.
        preGoodsItemViewHolder = (PreGoodsItemViewHolder) holder;
        PreGoodsInfo preGoodsInfo = mDataList.get(position);
        loadImageByGlide(mDataList.get(position).getGoods_img(), preGoodsItemViewHolder.iv_item_head);
        addItemListener(preGoodsItemViewHolder.ll_item_parent, position, preGoodsInfo);
        addItemListener(preGoodsItemViewHolder.tv_btn_sub, position, preGoodsInfo);
        addItemListener(preGoodsItemViewHolder.iv_item_head, position, preGoodsInfo);
        preGoodsItemViewHolder.tv_item_name.setText(preGoodsInfo.getGoods_name());
        preGoodsItemViewHolder.tv_goods_price.setText("¥ " + preGoodsInfo.getGoods_price());
        setCountDownData(position, preGoodsInfo);

    }

    private void setCountDownData(int position, PreGoodsInfo data) {
        long endDate = 0L;
        // Snapshot of the shared clock at bind time; later ticks do not change this countdown's
        // start.
        long startTime = systemTime;
        // 倒计时回调只更新当前绑定的这一项
        final PreGoodsItemViewHolder itemHolder = preGoodsItemViewHolder;

        int buy_status = data.getBuy_status();
        int tmpStatus = buy_status;
        switch (tmpStatus) {
            case 1:
                preGoodsItemViewHolder.tv_btn_sub.setSelected(false);
                preGoodsItemViewHolder.tv_btn_sub.setClickable(false);
                preGoodsItemViewHolder.tv_btn_sub.setText("等待抢购");
                preGoodsItemViewHolder.tv_start_tip.setText("");
                // Times are decimal strings of seconds, since they are multiplied by 1000 below; a
                // non-numeric string throws NumberFormatException.
                endDate = Long.parseLong(data.getBuy_start_time());
                break;
            case 2:
                preGoodsItemViewHolder.tv_btn_sub.setSelected(true);
                preGoodsItemViewHolder.tv_btn_sub.setClickable(true);
                preGoodsItemViewHolder.tv_btn_sub.setText("立即抢购");
                preGoodsItemViewHolder.tv_start_tip.setText("抢购中");
                endDate = Long.parseLong(data.getBuy_end_time());
                break;
        }

        CountDownUtil countDownUtil = mTimeMap.get(data.getId());
        if (countDownUtil != null) {
            // Stops the timer from an earlier bind of the same goods so two timers never write to
            // the row.
            countDownUtil.onDestroy();
        }

        CountDownUtil timer = new CountDownUtil();
        // Seconds become milliseconds: clock 1000 and end 4661 give a span of 3,661,000 ms, i.e. 1
        // h 1 m 1 s.
        timer.start(startTime * 1000, endDate * 1000, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int d, int h, int m, int s) {
                if (d > 0) {
                    // Days fold into hours, so d=1, h=2 shows "26".
                    h += d * 24;
                }
                // Zero-pads to two digits: h=5 gives "05"; 100 hours or more show three digits.
                String hour = h < 10 ? "0" + h : "" + h;
                String minute = m < 10 ? "0" + m : "" + m;
                String second = s < 10 ? "0" + s : "" + s;
                // 复用的holder已绑定其它项时不再写入
                if (itemHolder.tv_btn_sub.getTag() != data) {
                    return;
                }
                itemHolder.tv_count_down_hour.setText(hour);
                itemHolder.tv_count_down_minute.setText(minute);
                itemHolder.tv_count_down_second.setText(second);

            }

            @Override
            public void onFinish() {
                // Only a waiting item moves to status 2; rebinding it starts a new countdown
                // toward buy_end_time, while a finished selling countdown changes nothing.
                if (data.getBuy_status() == 1) {
                    data.setBuy_status(data.getBuy_status() + 1);
                    notifyItemChanged(position);
                }
            }

        });
        mTimeMap.put(data.getId(), timer);

    }

    /**
     * 设置时间
     */
    public void setSystemTime(long systemTime) {
        // Removing the pending tick first keeps a single loop; without it two loops would advance
        // the clock twice per second.
        handler.removeCallbacks(runnable);
        this.systemTime = systemTime;
        handler.postDelayed(runnable, 1000);
    }

    /**
     * 取消所有定时任务
     */
    public void cancelAllTimers() {
        if (mTimeMap != null) {
            for (Map.Entry<String, CountDownUtil> entry : mTimeMap.entrySet()) {
                entry.getValue().onDestroy();
            }
            mTimeMap.clear();
        }
        handler.removeCallbacks(runnable);
    }

}
