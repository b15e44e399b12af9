/*
 * Renders one ListViewInfo cell with an icon, a name and an unread marker. The whole cell area is
 * registered with the adapter as the cell's click target, together with its position and item.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.ListViewInfo;

public class BottomViewHolder extends BaseViewHolder<ListViewInfo> {
    @BindView(R.id.iv_igi)
    ImageView ivIgi;
    @BindView(R.id.tv_igi)
    TextView tvIgi;
    @BindView(R.id.ll_igi)
    LinearLayout llIgi;
    @BindView(R.id.iv_msg_igi)
    ImageView ivMsgIgi;

    public BottomViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(ListViewInfo itemData, int position, MultiTypeAdapter mListViewListAdapter) {
        mListViewListAdapter.addItemListener(llIgi, position, itemData);
        // GONE is used rather than INVISIBLE, so a read item frees the marker's space. The marker
        // is set on every bind, which resets recycled cells.
        ivMsgIgi.setVisibility(itemData.isUnRead() ? View.VISIBLE : View.GONE);
        // getIconId is used as a drawable resource id and has to name an existing resource.
        ivIgi.setImageResource(itemData.getIconId());
        tvIgi.setText(itemData.getItemName());
    }


}
