/*
 * Spaces grid items evenly by giving each cell left and right offsets that depend on its column,
 * plus top and bottom offsets by row.
 */
package com.garmefen.seven.kid.mall.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;//px，不用dp
    private boolean includeEdge;

    /**
     * @param spanCount   行列数目
     * @param spacing     间距
     * @param includeEdge 内容是否与边距相等
     */
    public DividerGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取下标位置
        // The column comes from the adapter position, with spanCount items in each row filled left
        // to right.
        int column = position % spanCount;//获取所在列

        if (includeEdge) {//内容与边框是相等
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // so each gap between cells totals 30 and both outer edges get 30.
            outRect.left = spacing - column * spacing / spanCount; //距离左边的距离
            outRect.right = (column + 1) * spacing / spanCount; //距离右边的距离

            if (position < spanCount) { //第一行
                outRect.top = spacing; //上边距
            }
            outRect.bottom = spacing; //下边距
        } else {
            // Without edges the same values give 0/20, 10/10 and 20/0: gaps between cells stay 30
            // and the outer edges get none; only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount; //距离左边的距离
            outRect.right = spacing - (column + 1) * spacing / spanCount; //距离右边的距离

            if (position >= spanCount) { //非第一行
                outRect.top = spacing; //上边距
            }
        }
    }
}
