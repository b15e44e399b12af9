/*
 * Binds an ad tile. The adapter attaches the item listener to the container, and the shared
 * ImageLoaderUtil instance loads the ad picture with a pre-load colour, a load-failure image and
 * the value 10. The ScaleFrameLayout ratio is then fixed at 2.8114755 whatever the position.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InsideBean_AD;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class HomeHotSaleItemViewHolder_AD extends BaseViewHolder<InsideBean_AD> {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.sfl_lihs)
    public ScaleFrameLayout sfl;
    @BindView(R.id.container)
    public LinearLayout container;

    public HomeHotSaleItemViewHolder_AD(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(InsideBean_AD data, int position, MultiTypeAdapter adapter) {
        adapter.addItemListener(container, position, data);
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(), data.getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, img, 10);
        // Unlike the grid tile holder, this ratio depends on neither the item count nor the layout
        // manager.
        sfl.setRatio(2.8114755F);
        sfl.postInvalidate();
    }
}
