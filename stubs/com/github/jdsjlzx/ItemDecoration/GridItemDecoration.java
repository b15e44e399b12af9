// Stand-in for com.github.jdsjlzx.ItemDecoration.GridItemDecoration (LRecyclerView library, not served by any
// registry). Draws dividers of the built sizes and colour to the right of and below each grid cell.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontal, int vertical, int color) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, vertical, horizontal);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + vertical, child.getBottom() + horizontal, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + vertical, child.getBottom(), paint);
        }
    }

    public static class Builder {

        private final Context context;
        private int horizontal;
        private int vertical;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /** Height of the horizontal dividers, from a dimension resource. */
        public Builder setHorizontal(int dimenRes) {
            horizontal = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** Width of the vertical dividers, from a dimension resource. */
        public Builder setVertical(int dimenRes) {
            vertical = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontal, vertical, color);
        }
    }
}
