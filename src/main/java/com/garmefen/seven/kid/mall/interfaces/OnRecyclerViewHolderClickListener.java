/*
 * Receives RecyclerView item clicks and long clicks with the view, its ViewHolder and position.
 */
package com.garmefen.seven.kid.mall.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnRecyclerViewHolderClickListener {

    void mRecyclerItemViewOnClick(View v, RecyclerView.ViewHolder holder, int position);

    void mRecyclerItemViewOnLongClick(View v, RecyclerView.ViewHolder holder, int position);
}
