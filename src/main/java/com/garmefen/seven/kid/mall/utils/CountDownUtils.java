/*
 * Count-down timer bound to a verification-code button. While it runs, the TextView is disabled
 * and shows the remaining seconds; on finish the view is enabled again with a retry label. The
 * view is optional, and with none set the timer runs without visible effect.
 */
package com.garmefen.seven.kid.mall.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：begin() 后按钮不可点并显示剩余秒数（如 "59s"），结束后恢复可点并显示 "重新获取"
 */
public class CountDownUtils extends CountDownTimer {
    private TextView textView;

    public CountDownUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * 开始倒计时；正在计时时调用会从头重新开始
     */
    public void begin() {
        // Cancelling first stops a run already in progress, so start() begins a fresh span.
        cancel();
        if (textView != null) {
            textView.setEnabled(false);
        }
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // Rounded up, so a 60000 ms run starts at "60s" and never shows "0s".
            textView.setText((millisUntilFinished + 999) / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setEnabled(true);
            textView.setText("重新获取");
        }
    }
}
