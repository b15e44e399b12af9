package com.garmefen.seven.kid.mall.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Puts space (px) between the columns and rows of a GridLayoutManager or
 * StaggeredGridLayoutManager list, none at the outer edges, and fills the gaps with color.
 * The column count is read from the layout manager.
 */
public class DividerGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private Paint mPaint;

    /**
     * @param space item之间的间距，px
     * @param color 间距的颜色
     */
    public DividerGridSpaceItemDecoration(int space, int color) {
        this.space = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int column = getSpanIndex(parent, view, position, spanCount);
        // Each column gives up the same total width, so all items stay equally wide.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) { //非第一行
            outRect.top = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Fills the offsets around each child (the area between its bounds and its decorated
        // bounds) with the paint colour.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = layoutManager.getDecoratedLeft(child);
            int top = layoutManager.getDecoratedTop(child);
            int right = layoutManager.getDecoratedRight(child);
            int bottom = layoutManager.getDecoratedBottom(child);
            c.drawRect(left, top, child.getLeft(), bottom, mPaint);
            c.drawRect(child.getRight(), top, right, bottom, mPaint);
            c.drawRect(child.getLeft(), top, child.getRight(), child.getTop(), mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bottom, mPaint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    /**
     * 获取所在列
     */
    private int getSpanIndex(RecyclerView parent, View view, int position, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        return 0;
    }
}
