package com.garmefen.seven.kid.mall.utils;

import android.os.CountDownTimer;

/**
 * 倒计时：从服务器的当前时间数到目标时间（均为毫秒），每秒回调一次剩余的天、时、分、秒，到点回调onFinish。
 * Runs on the main thread. start() replaces any countdown still running; onDestroy() stops it
 * without calling onFinish.
 */
public class CountDownUtil {
    private CountDownTimer timer;

    public interface OnCountDownCallBack {
        void onProcess(int day, int hour, int minute, int second);

        void onFinish();
    }

    /**
     * A target not after now calls onFinish at once.
     */
    public void start(long nowMillis, long targetMillis, final OnCountDownCallBack callBack) {
        onDestroy();
        long remain = targetMillis - nowMillis;
        if (remain <= 0) {
            callBack.onFinish();
            return;
        }
        // onTick first fires at once with the full span; the extra 999 ms rounds the remaining
        // seconds up, so e.g. 3600000 ms first shows 01:00:00.
        timer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalSeconds = (millisUntilFinished + 999) / 1000;
                int day = (int) (totalSeconds / (24 * 3600));
                int hour = (int) (totalSeconds % (24 * 3600) / 3600);
                int minute = (int) (totalSeconds % 3600 / 60);
                int second = (int) (totalSeconds % 60);
                callBack.onProcess(day, hour, minute, second);
            }

            @Override
            public void onFinish() {
                callBack.onProcess(0, 0, 0, 0);
                callBack.onFinish();
            }
        };
        timer.start();
    }

    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
