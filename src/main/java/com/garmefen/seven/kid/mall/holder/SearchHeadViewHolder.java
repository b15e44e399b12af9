/*
 * Holder for the search header row: ButterKnife binds its search layout when the holder is built.
 * Binding a SearchHeadInfo changes nothing, so the header shows only what its layout defines.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.SearchHeadInfo;

public class SearchHeadViewHolder extends BaseViewHolder<SearchHeadInfo> {

    @BindView(R.id.layout_search)
    public LinearLayout layout_search;

    public SearchHeadViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(SearchHeadInfo data, int position, MultiTypeAdapter adapter) {

    }
}
