/*
 * Draws the theme's android:listDivider in a vertical or horizontal list and reserves room for it.
 * getItemOffsets and the draw methods apply the same rule, so the reserved space and the drawn
 * divider line up: a divider after each item except the last unless showLastDivider is set, plus
 * one before position 0 when showFirstDivider is set. Thickness is the drawable's intrinsic height
 * in vertical lists and its intrinsic width otherwise. Any orientation other than VERTICAL is
 * handled as horizontal.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) between the items of a linear list.
 * orientation is LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0). Between two items there is
 * always a divider; showFirstDivider adds one before the first item and showLastDivider one after
 * the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single attribute, so the divider is read from index 0 of the TypedArray.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private boolean mShowFirstDivider;
    private boolean mShowLastDivider;

    /**
     * @param context          用于读取主题中的分割线
     * @param orientation      列表方向
     * @param showFirstDivider 第一项前是否显示分割线
     * @param showLastDivider  最后一项后是否显示分割线
     */
    public DividerItemDecoration(Context context, int orientation, boolean showFirstDivider, boolean showLastDivider) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // The drawable is read once, when the decoration is created, from the theme of the given
        // context.
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    /**
     * 竖直列表：分割线画在每项的上方或下方
     */
    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int size = mDivider.getIntrinsicHeight();
        // getItemCount is the adapter's total item count, not the number of visible children. The
        // last item is recognised by it even when it is off screen.
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children being removed during an animation have no adapter position; they get no
            // divider.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the translation makes the divider move with its item while it is animated.
            int translationY = Math.round(child.getTranslationY());
            if (position == 0 && mShowFirstDivider) {
                // The divider ends at the top edge of the child's top margin and is drawn upward
                // into the space reserved by getItemOffsets.
                int bottom = child.getTop() - params.topMargin + translationY;
                mDivider.setBounds(left, bottom - size, right, bottom);
                mDivider.draw(c);
            }
            // Example: with 5 items and showLastDivider false, positions 0 to 3 get a divider
            // below them and position 4 gets none.
            if (position < itemCount - 1 || mShowLastDivider) {
                int top = child.getBottom() + params.bottomMargin + translationY;
                mDivider.setBounds(left, top, right, top + size);
                mDivider.draw(c);
            }
        }
    }

    /**
     * 水平列表：分割线画在每项的左边或右边
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        // Horizontal lists use the drawable's intrinsic width as thickness and place dividers left
        // and right of items instead of above and below.
        int size = mDivider.getIntrinsicWidth();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int translationX = Math.round(child.getTranslationX());
            if (position == 0 && mShowFirstDivider) {
                // This mirrors the first-divider case in drawVertical, on the left edge of the
                // child's left margin.
                int right = child.getLeft() - params.leftMargin + translationX;
                mDivider.setBounds(right - size, top, right, bottom);
                mDivider.draw(c);
            }
            if (position < itemCount - 1 || mShowLastDivider) {
                int left = child.getRight() + params.rightMargin + translationX;
                mDivider.setBounds(left, top, left + size, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // Worked example for a vertical list with a 2px divider, 3 items, showFirstDivider true
        // and showLastDivider false: position 0 gets (0, 2, 0, 2), position 1 gets (0, 0, 0, 2),
        // position 2 gets (0, 0, 0, 0).
        int first = (position == 0 && mShowFirstDivider) ? 1 : 0;
        int last = (position < itemCount - 1 || mShowLastDivider) ? 1 : 0;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            int size = mDivider.getIntrinsicHeight();
            outRect.set(0, first * size, 0, last * size);
        } else {
            int size = mDivider.getIntrinsicWidth();
            outRect.set(first * size, 0, last * size, 0);
        }
    }
}
