/*
 * Holds the newer bound-store section. It has seventeen public views: an outer container, a "more"
 * text, and three numbered slots with a ScaleFrameLayout, image, name, number text and focus text
 * each. ButterKnife fills the fields in the constructor. onBindViewHolder is empty, so outside
 * code fills the slots through these fields.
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
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeBindStore_NewViewHolder extends BaseViewHolder<BindStoreInfo> {

    @BindView(R.id.ll_allStore)
    public LinearLayout ll_allStore;

    /**
     * A text view placed beside the slots, separate from any single slot.
     */
    @BindView(R.id.tv_bind_store_more)
    public TextView tv_bind_store_more;

    /**
     * Slots 1 to 3 share the same five-view pattern, so code can pick a slot's views by its number
     * suffix.
     */
    @BindView(R.id.rl_store_1)
    public ScaleFrameLayout rl_store_1;
    @BindView(R.id.iv_storelist_1)
    public ImageView iv_storelist_1;
    @BindView(R.id.tv_storename_1)
    public TextView tv_storename_1;
    /**
     * The tv_tv_ prefix matches the resource id exactly, and renaming one without the other breaks
     * the lookup.
     */
    @BindView(R.id.tv_tv_store_no_1)
    public TextView tv_tv_store_no_1;
    @BindView(R.id.tv_tv_store_focus_1)
    public TextView tv_tv_store_focus_1;

    @BindView(R.id.rl_store_2)
    public ScaleFrameLayout rl_store_2;
    @BindView(R.id.iv_storelist_2)
    public ImageView iv_storelist_2;
    @BindView(R.id.tv_storename_2)
    public TextView tv_storename_2;
    @BindView(R.id.tv_tv_store_no_2)
    public TextView tv_tv_store_no_2;
    @BindView(R.id.tv_tv_store_focus_2)
    public TextView tv_tv_store_focus_2;

    @BindView(R.id.rl_store_3)
    public ScaleFrameLayout rl_store_3;
    @BindView(R.id.iv_storelist_3)
    public ImageView iv_storelist_3;
    @BindView(R.id.tv_storename_3)
    public TextView tv_storename_3;
    @BindView(R.id.tv_tv_store_no_3)
    public TextView tv_tv_store_no_3;
    @BindView(R.id.tv_tv_store_focus_3)
    public TextView tv_tv_store_focus_3;

    public HomeBindStore_NewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Ignores BindStoreInfo, so this holder's views change only through direct field access.
     */
    @Override
    public void onBindViewHolder(BindStoreInfo data, int classIcon, MultiTypeAdapter adapter) {

    }
}
