/*
 * Lets one list row be dragged left to reveal its last child as a menu, then settles it fully open
 * or closed. On DOWN, onInterceptTouchEvent records the touched row and its menu width, and it
 * claims the gesture once a MOVE looks sideways. onTouchEvent then scrolls that row, and on UP or
 * CANCEL it chooses an end by fling speed or the halfway point. The Scroller animates to that end,
 * and computeScroll applies it frame by frame. The gesture state sits in shared fields reset at
 * every DOWN, and one VelocityTracker feeds both the sideways test and the snap choice.
 */
package com.garmefen.chat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目可左滑出菜单的RecyclerView（会话列表的删除等）：
 * 条目根布局是横向排列的 ViewGroup，最后一个子View是菜单，放在条目右侧屏幕外；
 * 向左滑动条目把菜单拉出来，同一时间只有一个条目打开，closeMenu() 收回
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Converted with dp(), so on a density of 3 the threshold is 1800 px/s.
     */
    private static final int SNAP_VELOCITY = 600;//打开/关闭菜单的最小速度(dp/s)

    private final int mTouchSlop;
    private final Scroller mScroller;
    /**
     * Created lazily by obtainVelocity and recycled and nulled at the end of each gesture.
     */
    private VelocityTracker mVelocityTracker;

    private ViewGroup mFlingView;//当前滑动的条目
    private int mMenuViewWidth;//当前条目的菜单宽度
    private boolean mIsSlide;//本次手势是否为横向滑动条目
    private float mFirstX, mFirstY;
    private float mLastX;
    /**
     * Adapter position of the row under the last DOWN, or NO_POSITION once a slide has ended.
     */
    private int mPosition;
    /**
     * Reused by pointToPosition so hit tests allocate nothing.
     */
    private final Rect mTouchFrame = new Rect();

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running settle, so the new gesture starts from the row's
                // current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mIsSlide = false;
                mFirstX = mLastX = x;
                mFirstY = y;
                // -1 means "no menu"; the MOVE checks need a positive width before any row is
                // slid.
                mMenuViewWidth = -1;
                mPosition = pointToPosition(x, y);
                if (mPosition != NO_POSITION) {
                    // The previously touched row is kept so it can be closed if the finger lands
                    // elsewhere.
                    View view = mFlingView;
                    ViewHolder holder = findViewHolderForAdapterPosition(mPosition);
                    // Rows whose root view is not a ViewGroup leave mFlingView null and are never
                    // slid.
                    mFlingView = holder != null && holder.itemView instanceof ViewGroup
                            ? (ViewGroup) holder.itemView : null;
                    // Touching another row closes the one that is open.
                    if (view != null && mFlingView != view && view.getScrollX() != 0) {
                        view.scrollTo(0, 0);
                    }
                    if (mFlingView != null && mFlingView.getChildCount() >= 2) {
                        // The last child's width is the furthest the row may scroll, e.g. a 200 px
                        // menu allows offsets 0..200.
                        mMenuViewWidth = mFlingView.getChildAt(mFlingView.getChildCount() - 1).getWidth();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only rows that have a menu are taken over.
                if (mFlingView != null && mMenuViewWidth > 0 && isSideways(x, y)) {
                    mIsSlide = true;
                    // Returning true hands the rest of the gesture to onTouchEvent, and the row's
                    // children receive CANCEL.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gestures the list never took still release the tracker here.
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mIsSlide && mPosition != NO_POSITION && mFlingView != null && mMenuViewWidth > 0) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The row follows the finger, held between closed (0) and fully open.
                    float dx = mLastX - x;
                    // A leftward move gives a positive dx; with a 200 px menu, an offset of 150
                    // moved 80 px left clamps to 200.
                    int scrollX = (int) Math.max(0, Math.min(mMenuViewWidth, mFlingView.getScrollX() + dx));
                    mFlingView.scrollTo(scrollX, 0);
                    mLastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int scrollXNow = mFlingView.getScrollX();
                    // The unit 1000 gives the velocity in pixels per second, negative for leftward
                    // motion.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    // A fast fling decides the direction; otherwise the row snaps to the nearer
                    // end.
                    boolean open;
                    if (velocity < -dp(SNAP_VELOCITY)) {
                        open = true;
                    } else if (velocity > dp(SNAP_VELOCITY)) {
                        open = false;
                    } else {
                        // With a 200 px menu, an offset of 100 opens it and 99 closes it.
                        open = scrollXNow >= mMenuViewWidth / 2;
                    }
                    int target = open ? mMenuViewWidth : 0;
                    // The duration in ms equals the distance in px, so a 120 px settle lasts 120
                    // ms.
                    mScroller.startScroll(scrollXNow, 0, target - scrollXNow, 0,
                            Math.abs(target - scrollXNow));
                    // Invalidating starts the computeScroll callbacks that drive the row along the
                    // Scroller.
                    invalidate();
                    // Clearing the slide state lets later events reach the list normally until the
                    // next DOWN picks a row.
                    mMenuViewWidth = -1;
                    mIsSlide = false;
                    mPosition = NO_POSITION;
                    releaseVelocity();
                    break;
            }
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // When no row took the touch, the list gets the moves directly and the sideways check
            // is made here, unless the list has already started scrolling.
            obtainVelocity(e);
            // Once the list itself is dragging, a sideways drift no longer steals the gesture.
            if (getScrollState() != SCROLL_STATE_DRAGGING && mFlingView != null && mMenuViewWidth > 0
                    && isSideways(e.getX(), e.getY())) {
                mIsSlide = true;
                mLastX = e.getX();
                return true;
            }
            // The list is being scrolled vertically: an open row is closed.
            closeMenu();
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            releaseVelocity();
        }
        return super.onTouchEvent(e);
    }

    /**
     * 手势是否为横向：快速横向滑动，或移动超过 touchSlop 且横向距离大于竖向距离
     */
    private boolean isSideways(float x, float y) {
        // The tracker holds every event since DOWN, so the velocity covers the whole gesture so
        // far.
        mVelocityTracker.computeCurrentVelocity(1000);
        float xVelocity = mVelocityTracker.getXVelocity();
        float yVelocity = mVelocityTracker.getYVelocity();
        // && binds tighter than ||, so either a sideways fling faster than the threshold or a move
        // of at least touchSlop that is wider than tall counts as sideways.
        return Math.abs(xVelocity) > dp(SNAP_VELOCITY) && Math.abs(xVelocity) > Math.abs(yVelocity)
                || Math.abs(x - mFirstX) >= mTouchSlop && Math.abs(x - mFirstX) > Math.abs(y - mFirstY);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is true while the settle is running, so each frame moves the row and
        // schedules the next frame.
        if (mScroller.computeScrollOffset()) {
            if (mFlingView != null) {
                mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            }
            invalidate();
        }
    }

    /**
     * 收回已打开的条目菜单
     */
    public void closeMenu() {
        // Closes at once without animation; it acts only on the last touched row.
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
    }

    private int pointToPosition(int x, int y) {
        // Walks from the last child, which is drawn on top, so overlapping rows resolve to the
        // visible one.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(mTouchFrame);
                if (mTouchFrame.contains(x, y)) {
                    return getChildAdapterPosition(child);
                }
            }
        }
        return NO_POSITION;
    }

    private void obtainVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            // Recycling returns the tracker to the pool, and nulling it makes the next gesture
            // obtain a fresh one.
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private float dp(float value) {
        // Converts dp to pixels with the display density.
        return value * getResources().getDisplayMetrics().density;
    }
}
