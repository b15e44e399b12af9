package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑删除控件：布局里放两个子View，第一个是内容，第二个是操作区（如删除按钮），
 * 操作区放在内容右侧屏幕外，向左滑动内容把操作区拉出来（打开），向右滑动收回（关闭）。
 * 打开/关闭状态变化时通过 SweepViewOnListener 回调
 */
public class SweepView extends ViewGroup {

    private View mContentView;//内容
    private View mDeleteView;//操作区
    private final ViewDragHelper mHelper;
    private SweepViewOnListener mListener;
    /**
     * 当前是否打开（最近一次停稳时的状态）
     */
    private boolean isOpen = false;

    public SweepView(Context context) {
        this(context, null);
    }

    public SweepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = ViewDragHelper.create(this, new MyCallBack());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mDeleteView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!hasBothChildren()) {
            // Without content and action area there is nothing to lay out or swipe.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        // The content fills the width; the action area is as wide as its layout says and as tall
        // as the content.
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = mContentView.getMeasuredHeight();
        LayoutParams deleteParams = mDeleteView.getLayoutParams();
        int deleteWidthSpec = deleteParams.width >= 0
                ? MeasureSpec.makeMeasureSpec(deleteParams.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        mDeleteView.measure(deleteWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!hasBothChildren()) {
            return;
        }
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        // A re-layout keeps the current state, so an open row stays open.
        int offset = isOpen ? -mDeleteView.getMeasuredWidth() : 0;
        mContentView.layout(offset, 0, width + offset, height);
        mDeleteView.layout(width + offset, 0, width + offset + mDeleteView.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!hasBothChildren()) {
            return false;
        }
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasBothChildren()) {
            return super.onTouchEvent(event);
        }
        mHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 打开（滑出操作区）
     */
    public void open() {
        if (!hasBothChildren()) {
            return;
        }
        // Only the content is animated; onViewPositionChanged moves the action area with it.
        mHelper.smoothSlideViewTo(mContentView, -mDeleteView.getMeasuredWidth(), 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 关闭（收回操作区）
     */
    public void close() {
        if (!hasBothChildren()) {
            return;
        }
        mHelper.smoothSlideViewTo(mContentView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private boolean hasBothChildren() {
        return mContentView != null && mDeleteView != null;
    }

    public void setOnSweepViewListener(SweepViewOnListener listener) {
        mListener = listener;
    }

    private void setOpenState(boolean open) {
        if (isOpen != open) {
            isOpen = open;
            if (mListener != null) {
                mListener.onSweepChanged(this, open);
            }
        }
    }

    private class MyCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mContentView || child == mDeleteView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return mDeleteView.getMeasuredWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int width = mContentView.getMeasuredWidth();
            int deleteWidth = mDeleteView.getMeasuredWidth();
            if (child == mContentView) {
                // The content moves between 0 (closed) and -deleteWidth (open).
                return Math.max(-deleteWidth, Math.min(0, left));
            }
            return Math.max(width - deleteWidth, Math.min(width, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The two children move together: whichever is dragged, the other follows by the
            // same distance.
            int width = mContentView.getMeasuredWidth();
            if (changedView == mContentView) {
                mDeleteView.layout(width + left, 0, width + left + mDeleteView.getMeasuredWidth(), mDeleteView.getMeasuredHeight());
            } else {
                int contentLeft = left - width;
                mContentView.layout(contentLeft, 0, contentLeft + width, mContentView.getMeasuredHeight());
            }
            if (dx != 0) {
                // While the row is being dragged sideways the list must not take the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Opens when released past half the action width or flung to the left; a fling to
            // the right closes.
            int deleteWidth = mDeleteView.getMeasuredWidth();
            int contentLeft = mContentView.getLeft();
            if (xvel < -mHelper.getMinVelocity() * 10) {
                open();
            } else if (xvel > mHelper.getMinVelocity() * 10) {
                close();
            } else if (-contentLeft > deleteWidth / 2) {
                open();
            } else {
                close();
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // The state is reported only once the row has settled fully open or closed.
                if (mContentView.getLeft() == 0) {
                    setOpenState(false);
                } else if (mContentView.getLeft() == -mDeleteView.getMeasuredWidth()) {
                    setOpenState(true);
                }
            }
        }
    }

    /**
     * 打开/关闭状态变化监听
     */
    public interface SweepViewOnListener {
        void onSweepChanged(SweepView sweepView, boolean isOpen);
    }
}
