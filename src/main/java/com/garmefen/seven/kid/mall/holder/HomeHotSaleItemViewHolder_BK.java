/*
 * Binds a tile holding an InsideBean_BK. The adapter attaches the item listener to the container,
 * the shared image loader's default method loads the picture with no placeholder or corner
 * argument, and the ScaleFrameLayout ratio is fixed at 1.5441177 for every position.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InsideBean_BK;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class HomeHotSaleItemViewHolder_BK extends BaseViewHolder<InsideBean_BK> {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.sfl_lihs)
    public ScaleFrameLayout sfl;
    @BindView(R.id.container)
    public LinearLayout container;

    public HomeHotSaleItemViewHolder_BK(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(InsideBean_BK data, int position, MultiTypeAdapter adapter) {
        adapter.addItemListener(container, position, data);
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(adapter.getContext(), data.getAd_img(), img);
        // The ratio is set on each bind, so a reused holder ends with this value whatever it
        // showed before.
        sfl.setRatio(1.5441177F);
        sfl.postInvalidate();
    }
}
