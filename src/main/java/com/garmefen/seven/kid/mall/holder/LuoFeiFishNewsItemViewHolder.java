/*
 * Shows one news entry in a list row. The constructor binds the container, image, title and date
 * views through ButterKnife, and onBindViewHolder fills them from a LuoFeiFishNewsInfo.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishNewsInfo;

public class LuoFeiFishNewsItemViewHolder extends BaseViewHolder<LuoFeiFishNewsInfo>{
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.iv_news_img)
    ImageView iv_news_img;
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_news_date)
    TextView tv_news_date;
    public LuoFeiFishNewsItemViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(LuoFeiFishNewsInfo info, int position, MultiTypeAdapter mAdapter){
        // Gives the adapter the container together with this row's position and item, so tap
        // handling is set up by the adapter rather than by the holder.
        mAdapter.addItemListener(container, position, info);
        // Image loading also goes through the adapter, which receives the URL from the model and
        // the target ImageView.
        mAdapter.loadImageByGlide(info.getImg_url(), iv_news_img);
        tv_news_title.setText(info.getTitle());
        tv_news_date.setText(info.getDate());
    }
}
