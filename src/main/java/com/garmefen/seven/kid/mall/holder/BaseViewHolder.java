/*
 * Common parent of the list's view holders. Each subclass renders one item type T and receives the
 * position and adapter it needs to register item listeners.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;

public abstract class BaseViewHolder<T extends Object> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }


    public abstract void onBindViewHolder(final T itemData, final int position, MultiTypeAdapter mListViewListAdapter);


}
