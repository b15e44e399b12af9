/*
 * Holds a section header row with a name text and a line view. ButterKnife binds both in the
 * constructor. It extends RecyclerView.ViewHolder rather than BaseViewHolder, so it has no
 * onBindViewHolder, and callers set the public fields directly.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;

public class HomeCustomHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvHeaderName)
    public TextView tvHeaderName;

    /**
     * This is a plain View, so any layout element with this id satisfies the binding.
     */
    @BindView(R.id.v_line_lmch)
    public View vLineLmch;

    public HomeCustomHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
