/*
 * Builds a load-more footer for SmartRefreshLayout from a centred row holding a spinner and a
 * status text, and updates both as the layout reports states. The mNoMoreData flag, changed only
 * through setNoMoreData, pins the text to the no-more message. While it is true, onStateChanged
 * does nothing and onFinish only hides the spinner and returns 0. Otherwise onFinish shows the
 * finished or failed text and returns FINISH_DURATION ms as the time to keep it visible.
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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * SmartRefreshLayout 的上拉加载尾：居中显示状态文字，加载中在文字左边显示转圈；
 * 没有更多数据时固定显示 "没有更多数据了"
 */
public class MyClassicsFooter extends SimpleComponent implements RefreshFooter {

    private static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private static final String REFRESH_FOOTER_LOADING = "正在加载...";
    private static final String REFRESH_FOOTER_FINISH = "加载完成";
    private static final String REFRESH_FOOTER_FAILED = "加载失败";
    private static final String REFRESH_FOOTER_NOTHING = "没有更多数据了";
    /**
     * 加载结束后 "加载完成" 停留的时间(ms)
     */
    private static final int FINISH_DURATION = 500;

    private TextView mTitleText;
    private ProgressBar mProgressView;
    private boolean mNoMoreData = false;

    public MyClassicsFooter(Context context) {
        this(context, null);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate style lets the footer move in with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);

        // The spinner is an 18 dp square with a 10 dp gap before the text. At density 3 these are
        // 54 px and 30 px.
        int size = dp(18);
        mProgressView = new ProgressBar(context);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = dp(10);
        // The spinner stays hidden until a loading state, so the idle footer shows text only.
        mProgressView.setVisibility(GONE);
        center.addView(mProgressView, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText(REFRESH_FOOTER_PULLING);
        center.addView(mTitleText);

        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);
        setMinimumHeight(dp(60));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // After no-more-data is set, state changes must not overwrite its message or show the
        // spinner again.
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                mProgressView.setVisibility(GONE);
                break;
            // The spinner is left as it is, which is hidden after PullUpToLoad.
            case ReleaseToLoad:
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
            case LoadReleased:
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                mProgressView.setVisibility(VISIBLE);
                break;
            // Any other state keeps the current text and spinner.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner is hidden before the flag check, so it goes away in both branches.
        mProgressView.setVisibility(GONE);
        if (mNoMoreData) {
            // The finish text is not shown here, so 0 asks for no delay before closing.
            return 0;
        }
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return FINISH_DURATION;
    }

    /**
     * 设置是否没有更多数据
     *
     * @return true 表示本footer支持"没有更多数据"的显示
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The views change only when the flag actually changes, so repeated calls with the same
        // value keep the current text. Clearing the flag puts back the pull text.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mProgressView.setVisibility(GONE);
            mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        }
        return true;
    }

    private int dp(float value) {
        // The int cast truncates the result: 10 dp at density 2.75 is 27.5 px, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
