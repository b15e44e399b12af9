/*
 * Renders one order group in a cart settlement list. It shows the type name, the title and a
 * formatted total, and it registers the account text view with the adapter, along with its
 * position and item, as the row's action target.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;

public class CartCountsSuppliersPurchaseBaViewHolder extends BaseViewHolder<CartCountListInfo.OrderListBean> {


    @BindView(R.id.tv_supplier_purchase_name_iscacdi)
    TextView tvSupplierPurchaseNameIscacdi;
    @BindView(R.id.tv_num_purchase_iscacdi)
    TextView tvNumPurchaseIscacdi;
    @BindView(R.id.tv_price_purchase_iscacdi)
    TextView tvPricePurchaseIscacdi;
    @BindView(R.id.tv_account_purchase_iscacdi)
    TextView tvAccountPurchaseIscacdi;


    public CartCountsSuppliersPurchaseBaViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onBindViewHolder(CartCountListInfo.OrderListBean itemData, int position, MultiTypeAdapter mListViewListAdapter) {
        tvSupplierPurchaseNameIscacdi.setText(itemData.getType_name());
        // Appending "" converts the title to a String whatever getTitle returns. If the title were
        // an int, setText would otherwise treat it as a resource id.
        tvNumPurchaseIscacdi.setText(itemData.getTitle() + "");
        // The total is formatted by CommonUtils.getDecimalTowformat and prefixed with "合计:"
        // (total:).
        tvPricePurchaseIscacdi.setText("合计:" + CommonUtils.getDecimalTowformat(itemData.getTotal()));

        mListViewListAdapter.addItemListener(tvAccountPurchaseIscacdi,position,itemData);

    }

}
