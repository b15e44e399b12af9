/*
 * Decides, gesture by gesture, whether the parent may intercept touches. On down it blocks the
 * parent. After a move past the touch slop, it keeps blocking only for a horizontal drag that this
 * pager can still follow. Up or cancel releases the parent. Every event is still passed on to
 * ViewPager.
 */
package com.garmefen.seven.kid.mall.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * 嵌套在另一个ViewPager里的子ViewPager：
 * 子ViewPager还能往手指方向翻页时由它自己处理，翻到第一页/最后一页后再交给外层ViewPager
 */
public class ChildViewPager extends ViewPager {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public ChildViewPager(Context context) {
        this(context, null);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Keep the gesture until its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Until either axis passes the slop, the block set on down stays; for example with
                // slop 16, dx 10 and dy 5 nothing changes.
                if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        // A drag to the right shows the previous page (direction -1), a drag to
                        // the left the next one. At either end the outer pager takes over.
                        boolean canScroll = canScrollHorizontally(dx > 0 ? -1 : 1);
                        // For example, on the last page a drag to the left gives
                        // canScrollHorizontally(1) false, so the parent may intercept.
                        getParent().requestDisallowInterceptTouchEvent(canScroll);
                    } else {
                        // A mostly vertical drag is left to the parent.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
