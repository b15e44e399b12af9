/*
 * Renders the checkout footer for one supplier's cart items and launches the purchase screen.
 * onBindViewHolder picks a style from how many item groups the supplier has. setSupplier then
 * fills and shows the single-purchase block, the company-purchase block or both, and mOnClick
 * wires each block's account button. A click passes one item group and a batch flag to account,
 * which joins the cart ids of matching items and starts PurchaseActivity with them.
 */
package com.garmefen.seven.kid.mall.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.PurchaseActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartSupplierInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;

import java.util.List;

public class ShopCartAccountsViewHolder extends BaseViewHolder<ShopCartSupplierInfo> {

    @BindView(R.id.tv_supplier_iscd)
    TextView tvSupplierIscd;
    @BindView(R.id.tv_supplier_single_bacth_name_iscadi)
    TextView tvSupplierSingleBacthNameIscadi;
    @BindView(R.id.tv_num_single_bacth_iscadi)
    TextView tvNumSingleBacthIscadi;
    @BindView(R.id.tv_price_single_bacth_iscadi)
    TextView tvPriceSingleBacthIscadi;
    @BindView(R.id.tv_account_single_bacth_iscadi)
    TextView tvAccountSingleBacthIscadi;
    @BindView(R.id.ll_single_bacth_iscad)
    LinearLayout llSingleBacthIscad;
    @BindView(R.id.tv_supplier_company_bacth_name_iscadi)
    TextView tvSupplierCompanyBacthNameIscadi;
    @BindView(R.id.tv_num_company_bacth_iscadi)
    TextView tvNumCompanyBacthIscadi;
    @BindView(R.id.tv_price_company_bacth_iscadi)
    TextView tvPriceCompanyBacthIscadi;
    @BindView(R.id.tv_account_company_bacth_iscadi)
    TextView tvAccountCompanyBacthIscadi;
    @BindView(R.id.ll_company_bacth_iscad)
    LinearLayout llCompanyBacthIscad;

    /**
     * Style codes passed from onBindViewHolder to setSupplier and captured by the click listeners.
     */
    private static final int SINGLE_STYLE = 0;
    private static final int COMPANY_STYLE = 1;
    private static final int SINGLE_COMPANY_STYLE = 2;

    public ShopCartAccountsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void onBindViewHolder(ShopCartSupplierInfo data, int position, MultiTypeAdapter adapter) {
        tvSupplierIscd.setText(data.getSupplierName());
        // i is the group count minus one. Two groups select the combined style and one group is
        // judged by its first item. Any other count leaves the views and listeners as they were.
        int i = data.getGoodsListBeens().size() - 1;
        switch (i) {
            case 1:
                setSupplier(data, SINGLE_COMPANY_STYLE, adapter);
                break;
            case 0:
                // With one group, its first item's is_batch decides: "0" gives the single style,
                // "1" the company style, and any other value sets nothing.
                if (data.getGoodsListBeens().get(0).get(0) != null) {
                    if ("0".equals(data.getGoodsListBeens().get(0).get(0).getIs_batch())) {
                        setSupplier(data, SINGLE_STYLE, adapter);
                    } else if ("1".equals(data.getGoodsListBeens().get(0).get(0).getIs_batch())) {
                        setSupplier(data, COMPANY_STYLE, adapter);
                    }
                }
                break;
        }

    }


    private void setSupplier(ShopCartSupplierInfo data, int style, MultiTypeAdapter adapter) {
        switch (style) {
            case SINGLE_STYLE:
                tvSupplierSingleBacthNameIscadi.setText(R.string.text_single_purchase);
                tvNumSingleBacthIscadi.setText("共" + data.getsAllNum() + "件");
                // The stored total is parsed as a double before formatting, so a null or
                // non-numeric total string throws here.
                tvPriceSingleBacthIscadi.setText("合计:" + CommonUtils.getDecimalTowformat(Double.parseDouble(data.getsAllPrice())));
                llSingleBacthIscad.setVisibility(View.VISIBLE);
                llCompanyBacthIscad.setVisibility(View.GONE);
                break;
            case COMPANY_STYLE:
                tvSupplierCompanyBacthNameIscadi.setText(R.string.text_company_purchase);
                tvNumCompanyBacthIscadi.setText("共" + data.getcAllNum() + "件");
                tvPriceCompanyBacthIscadi.setText("合计:" + CommonUtils.getDecimalTowformat(Double.parseDouble(data.getcAllPrice())));
                llSingleBacthIscad.setVisibility(View.GONE);
                llCompanyBacthIscad.setVisibility(View.VISIBLE);
                break;
            // Both blocks are filled. The copied single-style lines hide the company block
            // briefly, and the last two calls leave both visible.
            case SINGLE_COMPANY_STYLE:
                tvSupplierSingleBacthNameIscadi.setText(R.string.text_single_purchase);
                tvNumSingleBacthIscadi.setText("共" + data.getsAllNum() + "件");
                tvPriceSingleBacthIscadi.setText("合计:" + CommonUtils.getDecimalTowformat(Double.parseDouble(data.getsAllPrice())));
                llSingleBacthIscad.setVisibility(View.VISIBLE);
                llCompanyBacthIscad.setVisibility(View.GONE);

                tvSupplierCompanyBacthNameIscadi.setText(R.string.text_company_purchase);
                tvNumCompanyBacthIscadi.setText("共" + data.getcAllNum() + "件");
                tvPriceCompanyBacthIscadi.setText("合计:" + CommonUtils.getDecimalTowformat(Double.parseDouble(data.getcAllPrice())));
                llSingleBacthIscad.setVisibility(View.VISIBLE);
                llCompanyBacthIscad.setVisibility(View.VISIBLE);
                break;
        }
        // Listeners are set again on every bind, replacing the previous ones, so a recycled row
        // clicks with its current data and style.
        mOnClick(data, style, adapter);
    }

    private void mOnClick(final ShopCartSupplierInfo data, final int style, final MultiTypeAdapter adapter) {
        tvAccountCompanyBacthIscadi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ShopCartInfo.GoodsListBean> list;

                // In the combined style the company items are taken from group 1; otherwise group
                // 0 is used.
                if (style == SINGLE_COMPANY_STYLE) {
                    list = data.getGoodsListBeens().get(1);
                } else {
                    list = data.getGoodsListBeens().get(0);
                }
                account(list, 1, adapter);
            }
        });


        tvAccountSingleBacthIscadi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always group 0 with batch 0, so only items whose is_batch is "0" are sent.
                account(data.getGoodsListBeens().get(0), 0, adapter);
            }
        });
    }


    /**
     * Collects the cart ids of items whose is_batch equals batch as a string. For ids 12 and 15
     * the buffer reads "12,15,", and the trailing comma is then removed, giving "12,15".
     */
    private void account(List<ShopCartInfo.GoodsListBean> list, int batch, MultiTypeAdapter adapter) {
        StringBuffer buffer = new StringBuffer();
        ShopCartInfo.GoodsListBean bean;
        for (int i = 0; i < list.size(); i++) {
            bean = list.get(i);
            if (String.valueOf(batch).equals(bean.getIs_batch())) {
                buffer.append(bean.getCart_id());
                buffer.append(",");
            }
        }
        // If no item matched, a long toast is shown and no screen is started.
        if (TextUtils.isEmpty(buffer.toString())) {
            Toast.makeText(adapter.getContext(), "没有购物车商品", Toast.LENGTH_LONG).show();
            return;
        }
        if (buffer.toString().endsWith(",")) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        // The joined ids travel to PurchaseActivity under the "cart_value" key, started from the
        // adapter's context.
        Intent intent = new Intent(adapter.getContext(), PurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cart_value", buffer.toString());
        intent.putExtras(bundle);
        adapter.getContext().startActivity(intent);
    }
}
