/*
 * Fills a FlowGroupView with item views made by an Adapter. setAdapter asks the adapter for a new
 * ViewHolder for each position, binds it and adds its itemView, so the children follow the
 * adapter's position order.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用Adapter填充的流式布局（搜索历史、热门搜索、地区标签）：
 * 每一项由 Adapter 创建并绑定，按行排列，一行放不下时自动换行
 */
public class FlowLayout extends FlowGroupView {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置Adapter，并按它的数据重新生成全部子View
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        // Old children are removed first, so a second call replaces the items instead of
        // appending, and a null adapter leaves the layout empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Holders are never kept or reused: each call builds every item again, and a count of zero
        // adds nothing.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * 流式布局的Adapter
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /**
     * 流式布局的ViewHolder
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
