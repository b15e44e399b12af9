/*
 * Connects the view fields of MergeSubmitOrderViewHolder to the child views inside a source View,
 * and later releases them. The constructor looks up each field's view by resource id and checks it
 * against the field's type. unbind() drops the holder reference and nulls every field. Bind and
 * unbind form a pair: unbind() works once after construction, and a second call throws.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MergeSubmitOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks this binding as already
   * released.
   */
  private MergeSubmitOrderViewHolder target;

  public MergeSubmitOrderViewHolder_ViewBinding(MergeSubmitOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has a different class,
    // ButterKnife throws, and the quoted field name appears in the message.
    target.tvStorenameLpim = Utils.findRequiredViewAsType(source, R.id.tv_storename_lpim, "field 'tvStorenameLpim'", TextView.class);
    target.tvSupplierLpim = Utils.findRequiredViewAsType(source, R.id.tv_supplier_lpim, "field 'tvSupplierLpim'", TextView.class);
    target.rvDetailsGoodsLpim = Utils.findRequiredViewAsType(source, R.id.rv_details_goods_lpim, "field 'rvDetailsGoodsLpim'", RecyclerView.class);
    target.tvTotalLpim = Utils.findRequiredViewAsType(source, R.id.tv_total_lpim, "field 'tvTotalLpim'", TextView.class);
    target.tvIntegralLpim = Utils.findRequiredViewAsType(source, R.id.tv_integral_lpim, "field 'tvIntegralLpim'", TextView.class);
    target.tvExpresschargesLpim = Utils.findRequiredViewAsType(source, R.id.tv_expresscharges_lpim, "field 'tvExpresschargesLpim'", TextView.class);
    target.tvCouponLpim = Utils.findRequiredViewAsType(source, R.id.tv_coupon_lpim, "field 'tvCouponLpim'", TextView.class);
    // Both coupon and invoice rows are looked up as RelativeLayout, so the layout must declare
    // those ids with that class or one derived from it.
    target.rlYouhuiquanLpim = Utils.findRequiredViewAsType(source, R.id.rl_youhuiquan_lpim, "field 'rlYouhuiquanLpim'", RelativeLayout.class);
    target.tvInvoiceLpim = Utils.findRequiredViewAsType(source, R.id.tv_invoice_lpim, "field 'tvInvoiceLpim'", TextView.class);
    target.rlInvoiceLpim = Utils.findRequiredViewAsType(source, R.id.rl_invoice_lpim, "field 'rlInvoiceLpim'", RelativeLayout.class);
    target.etRemarkLpim = Utils.findRequiredViewAsType(source, R.id.et_remark_lpim, "field 'etRemarkLpim'", EditText.class);
  }

  @Override
  public void unbind() {
    MergeSubmitOrderViewHolder target = this.target;
    // This guard makes unbind() single-use: once target is null, any further call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding itself stops holding the holder.
    this.target = null;

    // Nulling each field releases the holder's references to the views, so a holder that outlives
    // its layout does not keep them.
    target.tvStorenameLpim = null;
    target.tvSupplierLpim = null;
    target.rvDetailsGoodsLpim = null;
    target.tvTotalLpim = null;
    target.tvIntegralLpim = null;
    target.tvExpresschargesLpim = null;
    target.tvCouponLpim = null;
    target.rlYouhuiquanLpim = null;
    target.tvInvoiceLpim = null;
    target.rlInvoiceLpim = null;
    target.etRemarkLpim = null;
  }
}
