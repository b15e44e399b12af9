// Stand-in for com.github.jdsjlzx.interfaces.OnLoadMoreListener (LRecyclerView library, not served by any registry).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
