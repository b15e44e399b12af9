/*
 * Binds one hot-sale picture tile. The adapter registers the container's item listener and loads
 * the picture with Glide. The ScaleFrameLayout's ratio then depends on the layout manager of the
 * adapter's RecyclerView: in a grid it comes from the item count and the tile's position, and in a
 * staggered grid from the position alone.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeHotSaleItemViewHolder extends BaseViewHolder<HomePicInfo.InsideBean> {

    //首页热卖布局
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.sfl_lihs)
    public ScaleFrameLayout sfl;
    @BindView(R.id.container)
    public LinearLayout container;

    public HomeHotSaleItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(HomePicInfo.InsideBean data, int position, MultiTypeAdapter adapter) {
        adapter.addItemListener(container, position, data);
        adapter.loadImageByGlide(data.getAd_img(), img);
        RecyclerView.LayoutManager layoutManager = adapter.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {//网格
            // Passes the adapter's total item count and the 0-based position plus one, so the
            // first of ten tiles calls gridItemStyle(10, 1).
            gridItemStyle(adapter.getItemCount(), position + 1);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // only the first three items get a fixed ratio
            if (position == 0) {
                sfl.setRatio(0.77916664F);
            } else if (position == 1) {
                sfl.setRatio(1.5583333F);
            } else if (position == 2) {
                sfl.setRatio(1.5583333F);
            }
            // Positions from 3 on skip setRatio and keep the ratio sfl already held.
            sfl.postInvalidate();
        }
    }

    // size: item count, position: 1-based position of the item
    private void gridItemStyle(int size, int position) {
        // Sizes 2, 4, 6 and 9 give every tile 1.5583333, overriding the size % 3 rule; sizes 5, 8
        // and 7 give what that rule would give anyway.
        if (size == 2 || size == 4) {
            sfl.setRatio(1.5583333F);
        } else if (size == 5 || size == 8) {
            if (position == 1 || position == 2)
                sfl.setRatio(1.5583333F);
            else
                sfl.setRatio(1.0F);
        } else if (size == 6 || size == 9) {
            sfl.setRatio(1.5583333F);
        } else if (size == 7) {
            if (position == 1) {
                sfl.setRatio(3.177966F);
            } else {
                sfl.setRatio(1.0F);
            }
        } else {
            // Other sizes go by size % 3: size 10 leaves 1, so only position 1 gets 3.177966; size
            // 11 leaves 2, so positions 1 and 2 get 1.5583333; size 12 leaves 0, so all get 1.0.
            if (size % 3 == 0) {
                sfl.setRatio(1.0F);
            } else if (size % 3 == 1) {
                if (position == 1) {
                    sfl.setRatio(3.177966F);
                } else {
                    sfl.setRatio(1.0F);
                }
            } else if (size % 3 == 2) {
                if (position == 1 || position == 2) {
                    sfl.setRatio(1.5583333F);
                } else {
                    sfl.setRatio(1.0F);
                }
            }
        }
        sfl.postInvalidate();
    }
}
