package com.garmefen.seven.kid.mall.view.tagview;

/**
 * The interface On tag delete listener.
 */
public interface OnTagDeleteListener {
    /**
     * On tag deleted.
     *
     * @param tag      The tag be deleted
     * @param position The position of tag deleted
     */
    void onTagDeleted(Tag tag, int position);
}
