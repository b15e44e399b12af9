// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not served by any
// registry). Built on androidx SwipeRefreshLayout: pulling the content down calls the refresh listener, and
// scrolling the content to its end calls the load-more listener. finishRefresh / finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Refresh comes from SwipeRefreshLayout's own spinner, and load-more from a scroll watcher held
 * only while attached. The header, footer and footer height are only stored and nothing of them is
 * drawn, unlike the library, which lays the header and footer out around the content.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore = false;
    private ClassicsHeader refreshHeader;
    private ClassicsFooter refreshFooter;
    private int footerHeight;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (content == null || !enableLoadMore || loadingMore || isRefreshing() || loadMoreListener == null) {
                return;
            }
            // The content scrolled and cannot go any further down: it has reached its end.
            if (!content.canScrollVertically(1) && content.canScrollVertically(-1)) {
                loadingMore = true;
                loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scrolling content: the child that is not SwipeRefreshLayout's own spinner (which a pull brings to front). */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Pull distance (dp) that starts a refresh. */
    public void setHeaderHeight(float heightDp) {
        setDistanceToTriggerSync((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                getResources().getDisplayMetrics()));
    }

    public void setFooterHeight(float heightDp) {
        footerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, getResources().getDisplayMetrics());
    }

    public void setRefreshHeader(ClassicsHeader header) {
        refreshHeader = header;
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        refreshFooter = footer;
    }
}
