// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter (LRecyclerView library, not served by any
// registry). Wraps the app's adapter: its items, then the one footer view the app may add, then the
// load-more row that LRecyclerView hands in.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_LOAD_MORE = 10002;

    private final RecyclerView.Adapter innerAdapter;
    private View footerView;
    private View loadMoreView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    public void addFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return footerView;
    }

    public void removeFooterView() {
        footerView = null;
        notifyDataSetChanged();
    }

    /** Called by LRecyclerView with its load-more row, or null when load-more is off. */
    void setLoadMoreView(View view) {
        loadMoreView = view;
        notifyDataSetChanged();
    }

    /** True for the rows this adapter adds after the app's items. */
    public boolean isExtraRow(int position) {
        return position >= innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // No refresh row or header views come before the items, so a position here is the same as
        // in the app's adapter. The library's LRecyclerViewAdapter puts its refresh header and any
        // added header views first and shifts the items by them.
        return innerAdapter.getItemCount() + (footerView != null ? 1 : 0) + (loadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int count = innerAdapter.getItemCount();
        if (position < count) {
            return innerAdapter.getItemViewType(position);
        }
        if (position == count && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new ExtraViewHolder(detach(footerView));
        }
        if (viewType == TYPE_LOAD_MORE) {
            return new ExtraViewHolder(detach(loadMoreView));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    private View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isExtraRow(position)) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isExtraRow(position)) {
            innerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup appLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isExtraRow(position) ? gridManager.getSpanCount() : appLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ExtraViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    private static class ExtraViewHolder extends RecyclerView.ViewHolder {
        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }
}
