/*
 * Builds a pull-to-refresh header for SmartRefreshLayout from a centred row holding a spinner and
 * a status text. onStateChanged switches the text between the pull, release and refreshing
 * messages and shows the spinner only while refreshing. onFinish hides the spinner, shows the
 * finished or failed text and returns FINISH_DURATION. The header keeps no state of its own beyond
 * the two child views, so each callback sets the views from the new state alone.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * SmartRefreshLayout 的下拉刷新头：居中显示状态文字，刷新中在文字左边显示转圈
 */
public class MyClassicsHeader extends SimpleComponent implements RefreshHeader {

    private static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    private static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";
    private static final String REFRESH_HEADER_FAILED = "刷新失败";
    /**
     * 刷新结束后 "刷新完成" 停留的时间(ms)
     */
    private static final int FINISH_DURATION = 500;

    private TextView mTitleText;
    private ProgressBar mProgressView;

    public MyClassicsHeader(Context context) {
        this(context, null);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate style lets the header move down with the content instead of staying behind it.
        mSpinnerStyle = SpinnerStyle.Translate;

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);

        // An 18 dp spinner with a 10 dp right margin. At density 2 these are 36 px and 20 px.
        int size = dp(18);
        mProgressView = new ProgressBar(context);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = dp(10);
        // The spinner starts hidden, so the first pull shows text only.
        mProgressView.setVisibility(GONE);
        center.addView(mProgressView, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText(REFRESH_HEADER_PULLING);
        center.addView(mTitleText);

        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);
        setMinimumHeight(dp(60));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None resets the views after a refresh closes, so the next pull starts from the pull text
        // with no spinner.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                mProgressView.setVisibility(GONE);
                break;
            // Only the text changes here. The spinner is still hidden from the pull state.
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                mProgressView.setVisibility(VISIBLE);
                break;
            // States not listed keep whatever text and spinner the last handled state set.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner is hidden first, so it never keeps turning behind the finished or failed
        // text.
        mProgressView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        // The returned time keeps the finish text on screen before the header closes.
        return FINISH_DURATION;
    }

    /**
     * The int cast truncates: 18 dp at density 1.5 is exactly 27 px, and 10 dp at 2.75 gives 27
     * from 27.5.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
