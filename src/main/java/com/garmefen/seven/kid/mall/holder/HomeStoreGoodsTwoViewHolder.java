/*
 * Shows one StoreInfo entry as a list row. The constructor binds seven view fields through
 * ButterKnife. onBindViewHolder then fills the image, the name and two text lines each time the
 * adapter binds a position to this holder.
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
import com.garmefen.seven.kid.mall.entity.StoreInfo;

public class HomeStoreGoodsTwoViewHolder extends BaseViewHolder<StoreInfo> {

    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.iv_goodsImg)
    public ImageView iv_goodsImg;
    @BindView(R.id.tv_storename)
    public TextView tv_storename;
    @BindView(R.id.tv_storeintroduce)
    public TextView tv_storeintroduce;
    @BindView(R.id.tv_povertynum)
    public TextView tv_povertynum;
    @BindView(R.id.tv_povertystory)
    public TextView tv_povertystory;
    @BindView(R.id.tv_discount)
    public TextView tv_discount;

    public HomeStoreGoodsTwoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(StoreInfo data, int position, MultiTypeAdapter adapter) {
        // Passes the row container, the position and the entry to the adapter, so listener
        // handling for the row lives in the adapter and not here.
        adapter.addItemListener(container, position, data);
        adapter.loadImageByGlide(data.getStore_img(), iv_goodsImg);
        tv_storename.setText(data.getStore_name());
        // The introduction line repeats the store name and adds a fixed text, so it changes only
        // when the name changes.
        tv_storeintroduce.setText(data.getStore_name() + "感谢您对扶贫事业的支持");
        // Only the image and three text views are written here. tv_povertystory and tv_discount
        // keep whatever the layout or an earlier bind left in them when a holder is reused.
        tv_povertynum.setText("扶贫人数:" + data.getBind_num());
    }
}
