/*
 * Shows one store's section of the cart summary: the store name plus a nested list of that store's
 * order groups. Each bind replaces the nested list's layout manager and adapter with new ones
 * built over the store's order list. A click on a group's purchase button joins that group's cart
 * ids into a comma-separated string. It then opens PurchaseActivity with those ids, the store's
 * merge flag and a goods-type code.
 */
package com.garmefen.seven.kid.mall.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.PurchaseActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;

import java.util.List;

public class CartCountsSuppliersViewHolder extends BaseViewHolder<CartCountListInfo> {
    @BindView(R.id.tv_supplier_name_iscd)
    TextView tvSupplierNameIscd;
    @BindView(R.id.rv_supplier_list_iscd)
    RecyclerView rvSupplierListIscd;
    private List<CartCountListInfo.OrderListBean> list;
    /**
     * Replaced with a new adapter on every bind, so it only ever reflects the most recently bound
     * store.
     */
    private MultiTypeAdapter multiTypeAdapter;

    public CartCountsSuppliersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(final CartCountListInfo data, int position, final MultiTypeAdapter adapter) {
        tvSupplierNameIscd.setText(data.getStore_name());
        rvSupplierListIscd.setLayoutManager(new LinearLayoutManager(adapter.getContext()));
        multiTypeAdapter = new MultiTypeAdapter(adapter.getContext(), data.getOrder_list());
        rvSupplierListIscd.setAdapter(multiTypeAdapter);
        // Only clicks on the purchase button are handled. Any other view id falls through the
        // switch and does nothing, and long clicks are ignored.
        multiTypeAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View itemView, int position) {
                switch (itemView.getId()) {
                    case R.id.tv_account_purchase_iscacdi:
                        // The nested adapter was built from this same order list, so the click
                        // position indexes it directly.
                        CartCountListInfo.OrderListBean orderListBean = data.getOrder_list().get(position);
                        account(orderListBean, data.getIs_merge(), adapter);
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View itemView, int position) {
            }
        });
    }

    /**
     * Sends the user to PurchaseActivity for one order group, or shows a long toast and returns
     * when the group yields no cart ids.
     */
    private void account(CartCountListInfo.OrderListBean orderListBean, int is_merge, MultiTypeAdapter adapter) {
        StringBuffer sb = new StringBuffer();
        // Joins the ids with a comma between neighbours only. For example, ids "12" and "15" give
        // "12,15", and a single id "12" gives "12".
        for (int i = 0; i < orderListBean.getCart_id_list().size(); i++) {
            String cardId = orderListBean.getCart_id_list().get(i);
            sb.append(cardId);
            if (i < orderListBean.getCart_id_list().size() - 1) {
                sb.append(",");
            }
        }
        // An empty id list joins to "", which stops here with the toast before any Intent is
        // built.
        if (TextUtils.isEmpty(sb.toString())) {
            Toast.makeText(adapter.getContext(), "没有购物车商品", Toast.LENGTH_LONG).show();
            return;
        }
        String cartValue = "";
        String goodsType = "";
        // A trailing comma only appears when the last id is itself empty. For example, ids "12"
        // and "" join to "12,", which is trimmed to "12".
        if (sb.toString().endsWith(",")) {
            cartValue = sb.deleteCharAt(sb.length() - 1).toString();
        } else {
            cartValue = sb.toString();
        }
        // Exactly one fixed type name maps to goodsType "1"; every other type name, including
        // null, maps to "0".
        if ("企业采购".equals(orderListBean.getType_name())) {
            goodsType = "1";
        } else {
            goodsType = "0";
        }

        // The purchase screen is started from the outer adapter's context, with the cart ids, the
        // merge flag and the type code as extras.
        Intent iPurchase = new Intent(adapter.getContext(), PurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cart_value", cartValue);
        bundle.putInt("cart_value_merge", is_merge);
        bundle.putString("goodsType", goodsType);
        iPurchase.putExtras(bundle);
        adapter.getContext().startActivity(iPurchase);
    }
}
