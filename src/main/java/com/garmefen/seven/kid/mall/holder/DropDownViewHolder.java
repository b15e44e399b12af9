/*
 * A row with a single drop-down image that ignores its bound item. Each bind registers that image
 * with the adapter's item listener at the current position, passing null as the item.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;

public class DropDownViewHolder extends BaseViewHolder {
    private ImageView ivDown;

    public DropDownViewHolder(View itemView) {
        super(itemView);
        ivDown = (ImageView) itemView.findViewById(R.id.iv_drop_down);

    }

    @Override
    public void onBindViewHolder(Object o, int position, MultiTypeAdapter multiTypeAdapter) {
        multiTypeAdapter.addItemListener(ivDown, position, null);
    }
}
