/*
 * Fills one cell of the hot-store grid. The image's height is set to a quarter of the screen width
 * minus a fixed margin. The cell shows the store image and name, plus a "more" label that appears
 * only for levels 1 and 2. Three views are registered with the adapter for clicks. Only the
 * store-icon view is given the info object; the other two are registered with null.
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
import com.garmefen.seven.kid.mall.entity.MoreStoreHotInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.DensityUtil;

/**
 * 热点门店列表
 */
public class MoreStoreHotViewHolder extends BaseViewHolder<MoreStoreHotInfo> {
    @BindView(R.id.iv_icon_imsh)
    ImageView ivIconImsh;
    @BindView(R.id.tv_storename_imsh)
    TextView tvStorenameImsh;
    @BindView(R.id.iv_storeicon_imsh)
    TextView ivStoreiconImsh;
    @BindView(R.id.tv_hot_store_more)
    TextView tv_hot_store_more;

    public MoreStoreHotViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(MoreStoreHotInfo info, int position, MultiTypeAdapter adapter) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivIconImsh.getLayoutParams();
        // The margin CommonUtils.dip2px_(context, 20) is taken from the screen width and the rest
        // is divided by 4 using integer division. For example, a 1080 screen width with a margin
        // of 60 gives 1020 / 4 = 255.
        int with = (DensityUtil.getScreenWidth(adapter.getContext()) - CommonUtils.dip2px_(adapter.getContext(), 20)) / 4;
        // Only the height changes; the width stays as the layout defines it.
        params.height = with;
        ivIconImsh.setLayoutParams(params);
        adapter.loadImageByGlide(info.getStore_img(), ivIconImsh);
        tvStorenameImsh.setText(info.getStore_name());

        // Level 1 and level 2 each get their own label text; other levels leave the text as it
        // was.
        if (info.getLevel() == 1) {
            tv_hot_store_more.setText("查看致富站");
        } else if (info.getLevel() == 2) {
            tv_hot_store_more.setText("查看致富店");

        }
        // This visibility rule decides the final state: levels 1 and 2 show the label, while level
        // 0 and anything above 2 hide it.
        tv_hot_store_more.setVisibility(info.getLevel() == 0 || info.getLevel() > 2 ? View.GONE : View.VISIBLE);
        adapter.addItemListener(ivStoreiconImsh, position, info);

        // These two views are registered with a null item, so only the position links a click to
        // this row.
        adapter.addItemListener(ivIconImsh, position, null);
        adapter.addItemListener(tv_hot_store_more, position, null);

    }

}
