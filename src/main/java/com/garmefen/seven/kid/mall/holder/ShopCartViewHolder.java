/*
 * Shows a supplier header row of the shopping cart for a ShopCartInfo: the supplier name and a
 * check box that mirrors the entry's selection state. Taps on the check area are routed to the
 * adapter.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;

/**
 * Description：
 * 购物车-商品父实体分类页
 */

public class ShopCartViewHolder extends BaseViewHolder<ShopCartInfo> {

    @BindView(R.id.cb_supplier_isc)
    public CheckBox cbsupplierIsc;
    @BindView(R.id.tv_supplier_isc)
    public TextView tvsupplierIsc;
    @BindView(R.id.ll_supplier_check_isc)
    public LinearLayout llsupplierCheckIsc;

    public ShopCartViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(ShopCartInfo response, int position, MultiTypeAdapter adapter) {
        //加载数据
        tvsupplierIsc.setText(response.getSupplier_name());
        // The whole check area, not the CheckBox itself, is registered with the adapter, carrying
        // this ShopCartInfo and its position.
        adapter.addItemListener(llsupplierCheckIsc, position, response);
        // The check state is set from isSelect() on every bind, so the box always reflects the
        // bound entry.
        cbsupplierIsc.setChecked(response.isSelect());
    }
}
