/*
 * Receives clicks and long clicks on list items, with the view and position.
 */
package com.garmefen.seven.kid.mall.interfaces;

import android.view.View;

public interface OnRecyclerClickListener {
    void mRecyclerItemViewOnClick(View v, int position);

    void mRecyclerItemViewOnLongClick(View v, int position);
}
