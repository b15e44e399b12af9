/*
 * Connects CartCountsSuppliersPurchaseBaViewHolder's four bound views to its row and disconnects
 * them later. The constructor assigns each field from the row view after checking the id and type.
 * unbind detects a repeated call through the cleared target and then sets the four fields to null.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

@SuppressWarnings("UnusedDeclaration")
public class CartCountsSuppliersPurchaseBaViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private CartCountsSuppliersPurchaseBaViewHolder target;

    /**
     * Must run on the UI thread, because it reads the row's view hierarchy.
     */
    @UiThread
    public CartCountsSuppliersPurchaseBaViewHolder_ViewBinding(CartCountsSuppliersPurchaseBaViewHolder target,
                                                               View source) {
        this.target = target;

        // If the id is missing or the view is not a TextView, this lookup throws an exception
        // whose message includes the quoted field description.
        target.tvSupplierPurchaseNameIscacdi = Utils.findRequiredViewAsType(source, R.id.tv_supplier_purchase_name_iscacdi, "field 'tvSupplierPurchaseNameIscacdi'", TextView.class);
        target.tvNumPurchaseIscacdi = Utils.findRequiredViewAsType(source, R.id.tv_num_purchase_iscacdi, "field 'tvNumPurchaseIscacdi'", TextView.class);
        target.tvPricePurchaseIscacdi = Utils.findRequiredViewAsType(source, R.id.tv_price_purchase_iscacdi, "field 'tvPricePurchaseIscacdi'", TextView.class);
        target.tvAccountPurchaseIscacdi = Utils.findRequiredViewAsType(source, R.id.tv_account_purchase_iscacdi, "field 'tvAccountPurchaseIscacdi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartCountsSuppliersPurchaseBaViewHolder target = this.target;
        // The target check makes a second unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the row's views be collected even while the holder itself is
        // still referenced.
        target.tvSupplierPurchaseNameIscacdi = null;
        target.tvNumPurchaseIscacdi = null;
        target.tvPricePurchaseIscacdi = null;
        target.tvAccountPurchaseIscacdi = null;
    }
}
