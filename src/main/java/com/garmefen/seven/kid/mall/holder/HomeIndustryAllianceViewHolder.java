/*
 * Holds the views of an industry-alliance block for the multi-type home list: two LinearLayout
 * columns, four images, two of them inside ScaleFrameLayouts, and a nested RecyclerView. The
 * constructor binds them from the item view. As a BaseViewHolder of HomePicInfo.InsideBean, it is
 * driven through onBindViewHolder with the item, its position and the MultiTypeAdapter.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeIndustryAllianceViewHolder extends BaseViewHolder<HomePicInfo.InsideBean> {

    @BindView(R.id.ll_industry_alliance_img_parent)
    public LinearLayout ll_industry_alliance_img_parent;
    @BindView(R.id.ll_industry_left_parent)
    public LinearLayout ll_industry_left_parent;
    /**
     * ScaleFrameLayout wrappers for the left-column images; iv_industry_01 and iv_industry_02 sit
     * under these ids in the layout.
     */
    @BindView(R.id.sfl_industry_left_parent)
    public ScaleFrameLayout sfl_industry_left_parent;
    @BindView(R.id.sfl_industry_left_parent_02)
    public ScaleFrameLayout sfl_industry_left_parent_02;
    @BindView(R.id.iv_industry_01)
    public ImageView iv_industry_01;
    @BindView(R.id.iv_industry_02)
    public ImageView iv_industry_02;
    @BindView(R.id.ll_industry_right_parent)
    public LinearLayout ll_industry_right_parent;
    @BindView(R.id.iv_industry_03)
    public ImageView iv_industry_03;
    @BindView(R.id.iv_industry_04)
    public ImageView iv_industry_04;
    /**
     * Nested list inside this block; the fields are public so adapter code can reach them
     * directly.
     */
    @BindView(R.id.rv_industry_alliance)
    public RecyclerView rv_industry_alliance;

    public HomeIndustryAllianceViewHolder(View view) {
        super(view);
        // Binding runs after super so every field is set before the holder can be bound to data.
        ButterKnife.bind(this,view);
    }

    @Override
    public void onBindViewHolder(HomePicInfo.InsideBean adapter_picTitleInfo, int position, MultiTypeAdapter adapter) {
    }
}
