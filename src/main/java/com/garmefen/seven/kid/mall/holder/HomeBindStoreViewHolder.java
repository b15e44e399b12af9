/*
 * Holds the home page section that shows bound stores, with sixteen public views. These are two
 * outer containers, three ScaleFrameLayout store slots with an image, a name text and a bind text
 * each, a container for more stores, and a go-more layout. ButterKnife fills the fields in the
 * constructor. onBindViewHolder is empty, so callers read and set these views directly.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeBindStoreViewHolder extends BaseViewHolder<BindStoreInfo> {

    @BindView(R.id.ll_allStore)
    public LinearLayout ll_allStore;
    @BindView(R.id.ll_store_parent)
    public LinearLayout ll_store_parent;
    /**
     * The three slot containers are ScaleFrameLayout, and the layout must use that class for the
     * binding lookup to pass.
     */
    @BindView(R.id.rl_store)
    public ScaleFrameLayout rl_store;
    @BindView(R.id.rl_store2)
    public ScaleFrameLayout rl_store2;
    @BindView(R.id.rl_store3)
    public ScaleFrameLayout rl_store3;
    @BindView(R.id.ll_store_more_parent)
    public LinearLayout ll_store_more_parent;
    @BindView(R.id.rl_gomore)
    public RelativeLayout rl_gomore;
    @BindView(R.id.tv_bind)
    public TextView tv_bind;
    /**
     * The image views use the suffixes none, 2 and 3.
     */
    @BindView(R.id.iv_storelist)
    public ImageView iv_storelist;
    @BindView(R.id.iv_storelist2)
    public ImageView iv_storelist2;
    @BindView(R.id.iv_storelist3)
    public ImageView iv_storelist3;
    /**
     * The name views use the suffixes none, one and two, so the second slot's name is
     * tv_storenameone and not tv_storename2.
     */
    @BindView(R.id.tv_storename)
    public TextView tv_storename;
    @BindView(R.id.tv_storenameone)
    public TextView tv_storenameone;
    @BindView(R.id.tv_storenametwo)
    public TextView tv_storenametwo;

    /**
     * tv_bind2 and tv_bind3 go with tv_bind above to give one bind text per slot.
     */
    @BindView(R.id.tv_bind2)
    public TextView tv_bind2;
    @BindView(R.id.tv_bind3)
    public TextView tv_bind3;

    public HomeBindStoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Ignores its data, so nothing from BindStoreInfo reaches these views here.
     */
    @Override
    public void onBindViewHolder(BindStoreInfo data, int classIcon, MultiTypeAdapter adapter) {

    }
}
