/*
 * Feeds hot search keywords into a custom FlowLayout, one text chip per keyword.
 * onCreateViewHolder inflates a chip and gives it a 5 dp margin on every side. onBindViewHolder
 * puts the keyword on the chip and sends taps to the SearchItemOnclick listener. That listener
 * must be registered through setmSearchItemOnclick before any chip is tapped, because the click
 * handler calls it directly.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HotKeywordInfo;
import com.garmefen.seven.kid.mall.view.FlowLayout;

import java.util.List;

public class SearchAdapter extends FlowLayout.Adapter<SearchAdapter.FlowViewHolder> {

    private static final String TAG = "FlowAdapter";
    private Activity mContext;
    private List<HotKeywordInfo> mHotKeywordList;
    private SearchItemOnclick mSearchItemOnclick;

    public void setmSearchItemOnclick(SearchItemOnclick mSearchItemOnclick) {
        this.mSearchItemOnclick = mSearchItemOnclick;
    }

    public SearchAdapter(Activity context, List<HotKeywordInfo> mHotKeywordList) {
        mContext = context;
        this.mHotKeywordList = mHotKeywordList;
    }

    @Override
    public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);
        // Copying the inflated view's layout params keeps the width and height from the layout
        // file while adding margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(inflate.getLayoutParams());
        int margin = dip2px(mContext, 5f);
        marginLayoutParams.setMargins(margin, margin, margin, margin);
        inflate.setLayoutParams(marginLayoutParams);
        return new FlowViewHolder(inflate);
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before truncating. For
     * example, 5 dp at density 1.5 gives 7.5 + 0.5 = 8, and at density 3.0 gives (int) 15.5 = 15.
     */
    public static int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onBindViewHolder(FlowViewHolder holder, int position) {
        // The item is captured as final so that this chip's listener reports the keyword that was
        // bound here.
        final HotKeywordInfo hotKeywordInfo = mHotKeywordList.get(position);
        holder.content.setText(hotKeywordInfo.getSearch_key());
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchItemOnclick.onSearchItemOnclick(hotKeywordInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHotKeywordList.size();
    }

    class FlowViewHolder extends FlowLayout.ViewHolder {
        TextView content;

        public FlowViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.text_name);
        }
    }

    /**
     * Callback through which the host receives the keyword entry that was tapped.
     */
    public interface SearchItemOnclick {
        public void onSearchItemOnclick(HotKeywordInfo mHotKeywordInfo);
    }
}
