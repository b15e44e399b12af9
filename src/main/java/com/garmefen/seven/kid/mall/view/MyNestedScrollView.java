/*
 * A NestedScrollView that never takes a gesture from its children once the finger has moved mostly
 * sideways past the touch slop, so horizontal lists and banners inside it keep scrolling. The
 * ACTION_DOWN position is the origin for each later move, and every other case, vertical drags
 * included, goes to NestedScrollView's own interception.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * 只拦截竖直滑动的NestedScrollView：横向滑动留给里面的横向列表、轮播图等子控件。
 * 滚动位置通过 NestedScrollView 的 setOnScrollChangeListener 回调。
 */
public class MyNestedScrollView extends NestedScrollView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // A mostly horizontal drag is never taken from the child.
                if (dx > mTouchSlop && dx > dy) {
                    // With a slop of 8 px, a move of 20 px across and 5 px down returns false; the
                    // test is repeated on every move, since no decision is remembered between
                    // events.
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
