// Part of the stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview, not served by any registry):
// the pull-to-refresh row XRecyclerView puts before everything else. Its height follows the finger; past
// the trigger height a release starts the refresh, and refreshComplete shrinks it away again.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class RefreshHeader extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;
    static final int STATE_DONE = 3;

    private final int triggerHeight;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private int state = STATE_NORMAL;
    private ValueAnimator animator;

    RefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        triggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        addView(progressBar, new LayoutParams(size, size));
        statusText = new TextView(context);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = size / 2;
        addView(statusText, textParams);
        setState(STATE_NORMAL);
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                progressBar.setVisibility(View.INVISIBLE);
                statusText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                progressBar.setVisibility(View.VISIBLE);
                statusText.setText("正在刷新...");
                break;
            case STATE_DONE:
                progressBar.setVisibility(View.INVISIBLE);
                statusText.setText("刷新完成");
                break;
            default:
                progressBar.setVisibility(View.INVISIBLE);
                statusText.setText("下拉刷新");
                break;
        }
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : lp.height;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Finger moved by delta pixels (already damped) while the list is at its top. */
    void onMove(float delta) {
        if (state >= STATE_REFRESHING) {
            return;
        }
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            setState(getVisibleHeight() > triggerHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
        }
    }

    /** Finger lifted: returns true when this starts a refresh. */
    boolean releaseAction() {
        boolean refreshing = false;
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            refreshing = true;
        }
        smoothScrollTo(state == STATE_REFRESHING ? triggerHeight : 0);
        return refreshing;
    }

    /** Shows the refreshing state at full height, as when a refresh is started from code. */
    void startRefreshing() {
        setState(STATE_REFRESHING);
        smoothScrollTo(triggerHeight);
    }

    void refreshComplete() {
        setState(STATE_DONE);
        // through a Handler, as the library does: the header of a list without pull-to-refresh is never
        // attached, and a View.postDelayed would then never run, leaving the list unable to load more
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0);
                setState(STATE_NORMAL);
            }
        }, 200);
    }

    void reset() {
        if (animator != null) {
            animator.cancel();
        }
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

    private void smoothScrollTo(int destHeight) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
