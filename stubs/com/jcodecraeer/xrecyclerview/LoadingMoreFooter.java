// Stand-in for com.jcodecraeer.xrecyclerview.LoadingMoreFooter (XRecyclerView library, not served by any registry).
// The load-more row XRecyclerView puts after the adapter's items. HomePageFragment reaches its fields
// "mText" and "progressCon" by reflection, so those two names are kept.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;

public class LoadingMoreFooter extends LinearLayout {

    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NOMORE = 2;

    private SimpleViewSwitcher progressCon;
    private TextView mText;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);

        progressCon = new SimpleViewSwitcher(context);
        setProgressStyle(ProgressStyle.BallPulse);
        addView(progressCon);

        mText = new TextView(context);
        mText.setText(loadingHint);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding;
        addView(mText, textParams);
        setState(STATE_COMPLETE);
    }

    /**
     * No indicator colour is set here, so the spinner keeps the ProgressBar's default tint;
     * XRecyclerView's footer sets its indicator to a light grey.
     */
    void setProgressStyle(int style) {
        AVLoadingIndicatorView indicator = new AVLoadingIndicatorView(getContext());
        indicator.setIndicatorId(style);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        indicator.setLayoutParams(new LayoutParams(size, size));
        progressCon.setView(indicator);
    }

    void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                progressCon.setVisibility(View.VISIBLE);
                mText.setText(loadingHint);
                setVisibility(View.VISIBLE);
                break;
            case STATE_NOMORE:
                progressCon.setVisibility(View.GONE);
                mText.setText(noMoreHint);
                setVisibility(View.VISIBLE);
                break;
            default:
                mText.setText(loadingHint);
                setVisibility(View.GONE);
                break;
        }
    }
}
