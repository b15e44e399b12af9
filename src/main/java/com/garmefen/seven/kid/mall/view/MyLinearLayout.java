/*
 * Passes every touch on this container to its first visible ViewPager child, so a swipe anywhere
 * in the container, including beside the pager, drags the pager. With no visible pager it
 * dispatches like a plain LinearLayout.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager的外层容器：ViewPager两侧露出相邻页（clipChildren=false）时，
 * 在容器上（包括两侧露出的部分）滑动也交给ViewPager处理
 */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewPager pager = findPager();
        if (pager == null) {
            // While a pager is found, the other children never receive touches.
            return super.dispatchTouchEvent(ev);
        }
        // The event is moved into the pager's coordinates, so a touch on the visible edge of the
        // next page still drags the pager.
        MotionEvent event = MotionEvent.obtain(ev);
        // For a pager at left 40, top 0, a touch at x 20 in the container reaches the pager at x
        // -20.
        event.offsetLocation(-pager.getLeft(), -pager.getTop());
        boolean handled = pager.dispatchTouchEvent(event);
        // Only the copy made by obtain is recycled. The original ev stays with the caller.
        event.recycle();
        return handled;
    }

    private ViewPager findPager() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The pager is looked up again on every event, so a pager that is GONE or INVISIBLE
            // stops taking touches at once.
            if (child instanceof ViewPager && child.getVisibility() == VISIBLE) {
                return (ViewPager) child;
            }
        }
        return null;
    }
}
