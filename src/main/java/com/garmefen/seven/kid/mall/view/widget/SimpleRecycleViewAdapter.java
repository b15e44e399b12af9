package com.garmefen.seven.kid.mall.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter for one item layout. The list is kept by reference, so callers change it
 * and call notifyDataSetChanged. Subclasses fill an item in convert and handle a tap on an item in
 * setItemOnClick.
 */
public abstract class SimpleRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<T> mDatas;
    private int mLayoutId;

    public SimpleRecycleViewAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays right after the list changes.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setItemOnClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 绑定item数据
     */
    protected abstract void convert(ViewHolder holder, T item, int position);

    /**
     * item点击事件
     */
    public abstract void setItemOnClick(View view, int position);
}
