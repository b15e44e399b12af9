/*
 * Binds a mask-section tile. The adapter registers the item listener on the container, and the
 * shared image loader draws the picture through loadImgRectangle with the value 6 where the ad
 * holder passes 10. The ScaleFrameLayout ratio is chosen from the item's title.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class HomeHotSaleItemViewHolder_Mask extends BaseViewHolder<InsideBean_Mask> {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.sfl_lihs)
    public ScaleFrameLayout sfl;

    @BindView(R.id.container)
    public LinearLayout container;

    public HomeHotSaleItemViewHolder_Mask(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(InsideBean_Mask data, int position, MultiTypeAdapter adapter) {
        adapter.addItemListener(container, position, data);
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(), data.getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, img, 6);
        // Calling equals on the literal means a null title just fails the match and takes the
        // 2.8666666 branch; only an exact title match gets 2.15.
        if ("口罩专区".equals(data.getAd_title()))
            sfl.setRatio(2.15F);
        else
            sfl.setRatio(2.8666666F);
        sfl.postInvalidate();
    }
}
