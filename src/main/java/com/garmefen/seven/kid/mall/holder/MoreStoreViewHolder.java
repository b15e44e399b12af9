/*
 * Fills one cell of the store grid, and the cell's layout changes with the adapter's edit mode.
 * The image height follows the same quarter-width formula as the hot-store cells. In edit mode the
 * name is left-aligned and an extra icon is shown; otherwise the name is centred and the icon is
 * hidden. The level of the store controls whether the "more" label is shown. Three views are
 * registered for clicks through the overload that also takes this holder.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MoreStoreInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.DensityUtil;

/**
 * 我的店铺与行业商家列表Item
 */
public class MoreStoreViewHolder extends BaseViewHolder<MoreStoreInfo> {
    @BindView(R.id.iv_icon_imsb)
    ImageView ivIconImsb;
    @BindView(R.id.tv_storename_imsb)
    TextView tvStorenameImsb;
    @BindView(R.id.iv_storeicon_imsb)
    ImageView ivStoreiconImsb;
    @BindView(R.id.ll_item_imsb)
    LinearLayout llItemImsb;
    @BindView(R.id.tv_bind_store_more)
    TextView tv_bind_store_more;

    public MoreStoreViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onBindViewHolder(MoreStoreInfo moreStoreInfo, int position, MultiTypeAdapter adapter) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivIconImsb.getLayoutParams();
        // For example, a 1080 screen width with a margin of 60 from dip2px_ gives a height of
        // (1080 − 60) / 4 = 255, using integer division.
        int with = (DensityUtil.getScreenWidth(adapter.getContext()) - CommonUtils.dip2px_(adapter.getContext(), 20)) / 4;
        params.height = with;
        ivIconImsb.setLayoutParams(params);
        adapter.loadImageByGlide(moreStoreInfo.getStore_img(), ivIconImsb);
        tvStorenameImsb.setText(moreStoreInfo.getStore_name());
        // Only the row layout is given the MoreStoreInfo; the image and the "more" label are
        // registered with null.
        adapter.addItemListener(this, llItemImsb, position, moreStoreInfo);
        adapter.addItemListener(this, ivIconImsb, position, null);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvStorenameImsb.getLayoutParams();
        // Gravity is reset on every bind so that a reused cell always matches the adapter's
        // current mode.
        params1.gravity = adapter.isEditMode()?Gravity.START:Gravity.CENTER_HORIZONTAL;
        tvStorenameImsb.setLayoutParams(params1);
        // The extra icon appears only in edit mode.
        if (adapter.isEditMode()) {
            ivStoreiconImsb.setVisibility(View.VISIBLE);
        } else {
            ivStoreiconImsb.setVisibility(View.GONE);
        }
        // Levels 1 and 2 choose the label text.
        if (moreStoreInfo.getLevel() == 1) {
            tv_bind_store_more.setText("查看致富站");
        } else if (moreStoreInfo.getLevel() == 2) {
            tv_bind_store_more.setText("查看致富店");

        } else if (moreStoreInfo.getLevel() == 3) {
            tv_bind_store_more.setVisibility(View.INVISIBLE);

        }

        // This assignment runs for every level and overrides the branch above. Level 3 therefore
        // ends GONE rather than INVISIBLE, level 0 and levels above 2 are GONE, and levels 1 and 2
        // are VISIBLE.
        tv_bind_store_more.setVisibility(moreStoreInfo.getLevel() == 0 || moreStoreInfo.getLevel() > 2 ? View.GONE : View.VISIBLE);
        // The "more" label is registered with a null item, so the position is what identifies the
        // row.
        adapter.addItemListener(this, tv_bind_store_more, position, null);


    }

}
