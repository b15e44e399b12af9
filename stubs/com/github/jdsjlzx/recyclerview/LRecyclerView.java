// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerView (LRecyclerView library, not served by any registry).
// An androidx RecyclerView showing an LRecyclerViewAdapter; when the list is scrolled to its end it shows a
// loading row and calls OnLoadMoreListener.onLoadMore, until refreshComplete or setNoMore ends it.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class LRecyclerView extends RecyclerView {

    private LRecyclerViewAdapter lAdapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean loadingData = false;
    private boolean noMore = false;
    private int progressStyle;
    private LinearLayout loadMoreView;
    private ProgressBar loadMoreProgress;
    private TextView loadMoreText;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        loadMoreView = new LinearLayout(context);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setPadding(0, padding, 0, padding);
        loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreProgress = new ProgressBar(context);
        loadMoreProgress.setIndeterminate(true);
        loadMoreView.addView(loadMoreProgress, new LinearLayout.LayoutParams(2 * padding, 2 * padding));
        loadMoreText = new TextView(context);
        loadMoreText.setPadding(padding, 0, 0, 0);
        loadMoreView.addView(loadMoreText);
        loadMoreView.setVisibility(View.GONE);
    }

    public void setAdapter(LRecyclerViewAdapter adapter) {
        lAdapter = adapter;
        adapter.setLoadMoreView(loadMoreEnabled ? loadMoreView : null);
        super.setAdapter(adapter);
    }

    /**
     * Here the flag is only stored. This stub has no pull-to-refresh row, whereas in the library's
     * LRecyclerView the flag switches its refresh header on or off.
     */
    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (lAdapter != null) {
            lAdapter.setLoadMoreView(enabled ? loadMoreView : null);
        }
    }

    /** The style id of the loading row's indicator; every style shows the same spinner here. */
    public void setLoadingMoreProgressStyle(int style) {
        progressStyle = style;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the current load; pageSize is the number of rows that arrived. */
    public void refreshComplete(int pageSize) {
        loadingData = false;
        if (!noMore) {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        if (noMore) {
            loadMoreProgress.setVisibility(View.GONE);
            loadMoreText.setText("没有更多了");
            loadMoreView.setVisibility(View.VISIBLE);
        } else {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || !loadMoreEnabled || loadingData || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        int total = layoutManager.getItemCount();
        if (layoutManager.getChildCount() > 0 && lastVisible >= total - 1 && total > layoutManager.getChildCount()) {
            loadingData = true;
            loadMoreProgress.setVisibility(View.VISIBLE);
            loadMoreText.setText("正在加载...");
            loadMoreView.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }
    }
}
