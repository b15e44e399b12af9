package com.garmefen.seven.kid.mall.view.tagview;

import android.view.View;

/**
 * The interface On tag click listener.
 */
public interface OnTagClickListener {
    /**
     * On tag click.
     *
     * @param clickTag The tag clicked.
     * @param position The position of tag clicked
     */
    void onTagClick(View view, Tag clickTag, int position);
}
