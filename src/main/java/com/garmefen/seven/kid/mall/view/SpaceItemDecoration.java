/*
 * Gives every RecyclerView item the same fixed left, top, right and bottom offsets, which are set
 * once in the constructor.
 */
package com.garmefen.seven.kid.mall.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int left, top, right, bottom;

    /**
     * Only the left offset is set; the top, right and bottom offsets stay 0.
     */
    public SpaceItemDecoration(int space) {
        this.left = space;
    }

    /**
     * Each side gets half the gap, so two neighbours together leave the full gap; an odd value
     * truncates, e.g. 15 gives 7 + 7 = 14.
     */
    public SpaceItemDecoration(int spaceX, int spaceY) {
        this.left = spaceX / 2;
        this.right = spaceX / 2;
        this.top = spaceY / 2;
        this.bottom = spaceY / 2;
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.bottom = bottom;
        outRect.right = right;
        outRect.top = top;
    }
}
