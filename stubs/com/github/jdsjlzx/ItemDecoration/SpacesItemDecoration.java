// Stand-in for com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration (LRecyclerView library, not served by any
// registry). Puts horizontal and vertical gaps between the cells of a grid with spanCount columns and, when
// the colour is not transparent, paints the gaps. Rows an LRecyclerViewAdapter adds after the items get none.
package com.github.jdsjlzx.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int spanCount;
    private final Paint paint = new Paint();

    private SpacesItemDecoration(int horizontalSpace, int verticalSpace, int spanCount, int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
        paint.setColor(color);
    }

    public static SpacesItemDecoration newInstance(int horizontalSpace, int verticalSpace, int spanCount, int color) {
        return new SpacesItemDecoration(horizontalSpace, verticalSpace, spanCount, color);
    }

    private static boolean isExtraRow(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter instanceof LRecyclerViewAdapter && ((LRecyclerViewAdapter) adapter).isExtraRow(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || isExtraRow(parent, position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        // Spread the inner gaps evenly so every column keeps the same width.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        outRect.top = position < spanCount ? 0 : verticalSpace;
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getAlpha() == 0) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
        }
    }
}
