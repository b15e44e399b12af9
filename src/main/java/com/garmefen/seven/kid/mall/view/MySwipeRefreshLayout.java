/*
 * A SwipeRefreshLayout that keeps pull-to-refresh from starting when a gesture begins sideways.
 * The first clearly horizontal move sets a flag that makes every later move in the same gesture
 * skip interception. ACTION_DOWN, UP and CANCEL clear it, so each new touch starts undecided, and
 * moves that are not horizontal fall through to SwipeRefreshLayout's own handling.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局：横向滑动（网页里的轮播图、横向列表）不会触发下拉刷新
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * 本次手势是否已判定为横向滑动
     */
    private boolean mIsHorizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Checked before the distance test so a finger that later drifts vertically cannot
                // hand the gesture back to the refresh pull.
                if (mIsHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Once a gesture is judged horizontal it stays with the child until the finger
                // lifts.
                if (dx > mTouchSlop && dx > dy) {
                    // With a slop of 8 px, a move of 15 px across and 6 px down sets the flag and
                    // returns false.
                    mIsHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsHorizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
