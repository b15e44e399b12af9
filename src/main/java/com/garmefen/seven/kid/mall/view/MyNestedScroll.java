/*
 * A NestedScrollView that takes over vertical drags once a LinearLayoutManager has been handed to
 * it, so a drag that starts on the list inside scrolls the whole page. The position saved on
 * ACTION_DOWN is the origin for every later move test, so both events must reach
 * onInterceptTouchEvent in that order. Until a non-null manager is set, interception is left
 * entirely to NestedScrollView.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 包着RecyclerView（关闭了自身嵌套滑动）的NestedScrollView：
 * 竖直拖动一律由外层滚动，列表随整页一起滚动；滚动位置通过 setOnScrollChangeListener 回调
 */
public class MyNestedScroll extends NestedScrollView {

    /**
     * Device-scaled distance a finger must travel before a move counts as a drag; read once in the
     * constructor.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private LinearLayoutManager mLinearLayoutManager;

    public MyNestedScroll(Context context) {
        this(context, null);
    }

    public MyNestedScroll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置里面列表的LayoutManager：列表按全部内容高度测量，滚动条随整页平滑变化
     */
    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        // Besides turning on smooth scrollbars, a non-null manager here is what switches on the
        // vertical interception; passing null switches it off again.
        mLinearLayoutManager = linearLayoutManager;
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        }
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
                // While the list is attached, a vertical drag that starts on a list row scrolls
                // the whole page instead of being kept by the row.
                if (mLinearLayoutManager != null && dy > mTouchSlop && dy > dx) {
                    // With a slop of 8 px, a move of 12 px down and 3 px across is taken here,
                    // while 5 px down falls through to the superclass.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
