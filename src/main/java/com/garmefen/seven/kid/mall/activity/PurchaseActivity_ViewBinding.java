/*
 * Connects the purchase screen's layout to PurchaseActivity. The constructor looks up each
 * required id under a root view, stores most of the views in the activity's fields with their
 * expected types, and gives seventeen views a listener that forwards clicks to
 * onViewClicked(View). Five of those clickable views are also stored on the activity; the other
 * twelve are kept only in this binding. unbind nulls every activity field, removes all seventeen
 * listeners, and may run only once per binding.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MyNestedScrollView;

/**
 * Binds PurchaseActivity's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released,
   * so a second unbind throws.
   */
  private PurchaseActivity target;

  /**
   * Each View field from here down holds one view that has a click listener, kept only so unbind
   * can detach it; five of them are also stored on the activity under their own names.
   */
  private View view_rl_delivery_lpis_lpis;

  private View view_rl_willcall_lpis;

  private View view_rl_time_lpis;

  private View view_rl_youhuiquan_lpis;

  private View view_tv_submit_order;

  private View view_rl_invoice_lpis;

  private View view_rl_willcall_phone_lpis;

  private View view_fl_address_lpis;

  private View view_fl_address;

  private View view_iv_add_purchase_lpis;

  private View view_iv_reduce_purchase_lpis;

  private View view_tv_set_pwd_ap;

  private View view_iv_set_pwd_clear_ap;

  /**
   * Holds the imgPopupDismiss view, which has a listener but no field on the activity.
   */
  private View view2131296740;

  /**
   * Holds the tvForgetPwd view, which is reachable only through onViewClicked.
   */
  private View view2131297666;

  /**
   * Holds ll_consignee, which the activity also keeps as a LinearLayout.
   */
  private View view_ll_consignee;

  /**
   * Holds layoutInputPwd, which the activity also keeps as a RelativeLayout.
   */
  private View view2131296962;

  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The lookups do not depend on each other, so adding or removing one only needs a matching
    // line in unbind.
    target.rvMultiAp = Utils.findRequiredViewAsType(source, R.id.rv_multi_ap, "field 'rvMultiAp'", XRecyclerView.class);
    // msvAp and llSingleLpis are both cast to MyNestedScrollView, so the views under those ids
    // must be that class or a subclass of it.
    target.msvAp = Utils.findRequiredViewAsType(source, R.id.msv_ap, "field 'msvAp'", MyNestedScrollView.class);
    target.icInvoiceLpis = Utils.findRequiredViewAsType(source, R.id.ic_invoice_lpis, "field 'icInvoiceLpis'", ImageView.class);
    target.tvInvoiceLpis = Utils.findRequiredViewAsType(source, R.id.tv_invoice_lpis, "field 'tvInvoiceLpis'", TextView.class);
    target.tvExpresschargesLpis = Utils.findRequiredViewAsType(source, R.id.tv_expresscharges_lpis, "field 'tvExpresschargesLpis'", TextView.class);
    target.tvDeliverymodeLpis = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode_lpis, "field 'tvDeliverymodeLpis'", TextView.class);
    target.cbWillcallLpis = Utils.findRequiredViewAsType(source, R.id.cb_willcall_lpis, "field 'cbWillcallLpis'", CheckBox.class);
    target.cbDeliveryLpis = Utils.findRequiredViewAsType(source, R.id.cb_delivery_lpis, "field 'cbDeliveryLpis'", CheckBox.class);
    target.tvTimeLpis = Utils.findRequiredViewAsType(source, R.id.tv_time_lpis, "field 'tvTimeLpis'", TextView.class);
    // A clicked view that is also a field is found once, cast for the activity, kept here for
    // unbind, and then given the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_time_lpis, "field 'rlTimeLpis' and method 'onViewClicked'");
    target.rlTimeLpis = Utils.castView(view, R.id.rl_time_lpis, "field 'rlTimeLpis'", RelativeLayout.class);
    view_rl_time_lpis = view;
    // The debouncing base class drops a quick repeat click; every listener passes the clicked view
    // to onViewClicked, which gets no other hint of which of the seventeen sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponLpis = Utils.findRequiredViewAsType(source, R.id.tv_coupon_lpis, "field 'tvCouponLpis'", TextView.class);
    target.rvDetailsGoodsLpis = Utils.findRequiredViewAsType(source, R.id.rv_details_goods_lpis, "field 'rvDetailsGoodsLpis'", RecyclerView.class);
    target.tvConsigneeLpis = Utils.findRequiredViewAsType(source, R.id.tv_consignee_lpis, "field 'tvConsigneeLpis'", TextView.class);
    target.tvPhoneLpis = Utils.findRequiredViewAsType(source, R.id.tv_phone_lpis, "field 'tvPhoneLpis'", TextView.class);
    target.tvAddressLpis = Utils.findRequiredViewAsType(source, R.id.tv_address_lpis, "field 'tvAddressLpis'", TextView.class);
    target.tvNoAddressLpis = Utils.findRequiredViewAsType(source, R.id.tv_no_address_lpis, "field 'tvNoAddressLpis'", TextView.class);
    target.llAddressLpis = Utils.findRequiredViewAsType(source, R.id.ll_address_lpis, "field 'llAddressLpis'", LinearLayout.class);
    target.ivYouhuiquanLpis = Utils.findRequiredViewAsType(source, R.id.iv_youhuiquan_lpis, "field 'ivYouhuiquanLpis'", ImageView.class);
    target.tvIntegralLpis = Utils.findRequiredViewAsType(source, R.id.tv_integral_lpis, "field 'tvIntegralLpis'", TextView.class);
    target.etRemarkLpis = Utils.findRequiredViewAsType(source, R.id.et_remark_lpis, "field 'etRemarkLpis'", EditText.class);
    target.tvTotalLpis = Utils.findRequiredViewAsType(source, R.id.tv_total_lpis, "field 'tvTotalLpis'", TextView.class);
    // Two payment lists, rvPayLpis and rvPayAp, are bound as plain RecyclerView, while rvMultiAp
    // above is an XRecyclerView.
    target.rvPayLpis = Utils.findRequiredViewAsType(source, R.id.rv_pay_lpis, "field 'rvPayLpis'", RecyclerView.class);
    target.llSingleLpis = Utils.findRequiredViewAsType(source, R.id.ll_single_lpis, "field 'llSingleLpis'", MyNestedScrollView.class);
    target.tvStorenameLpis = Utils.findRequiredViewAsType(source, R.id.tv_storename_lpis, "field 'tvStorenameLpis'", TextView.class);
    target.tvSupplierLpis = Utils.findRequiredViewAsType(source, R.id.tv_supplier_lpis, "field 'tvSupplierLpis'", TextView.class);
    target.etNumberPurchaseLpis = Utils.findRequiredViewAsType(source, R.id.et_number_purchase_lpis, "field 'etNumberPurchaseLpis'", EditText.class);
    target.llQuantitypurchasedLpis = Utils.findRequiredViewAsType(source, R.id.ll_quantitypurchased_lpis, "field 'llQuantitypurchasedLpis'", LinearLayout.class);
    // Field names such as tv_consignee_info and ll_consignee keep the activity's own spelling;
    // renaming them there needs the same change here and in unbind.
    target.tv_consignee_info = Utils.findRequiredViewAsType(source, R.id.tv_consignee_info, "field 'tv_consignee_info'", TextView.class);
    // The plain View type accepts whatever view sits under layoutEmpty.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", View.class);
    // The password layer's root is clickable as a whole and is also kept in an activity field.
    view = Utils.findRequiredView(source, R.id.layoutInputPwd, "field 'layoutInputPwd' and method 'onViewClicked'");
    target.layoutInputPwd = Utils.castView(view, R.id.layoutInputPwd, "field 'layoutInputPwd'", RelativeLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // passwordView comes from the GridPasswordView library; only its type is checked here.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", GridPasswordView.class);
    target.rlSetPwdAp = Utils.findRequiredViewAsType(source, R.id.rl_set_pwd_ap, "field 'rlSetPwdAp'", RelativeLayout.class);
    // The delivery phone view is only stored, while the pickup phone view below also takes clicks.
    target.rlDeliveryPhoneLpis = Utils.findRequiredViewAsType(source, R.id.rl_delivery_phone_lpis, "field 'rlDeliveryPhoneLpis'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_willcall_phone_lpis, "field 'rlWillcallPhoneLpis' and method 'onViewClicked'");
    target.rlWillcallPhoneLpis = Utils.castView(view, R.id.rl_willcall_phone_lpis, "field 'rlWillcallPhoneLpis'", RelativeLayout.class);
    view_rl_willcall_phone_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayAp = Utils.findRequiredViewAsType(source, R.id.rv_pay_ap, "field 'rvPayAp'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    // Submitting the order is one more case of onViewClicked; the debounce is the only guard
    // against a double tap that this binding adds.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    view_tv_submit_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalpay = Utils.findRequiredViewAsType(source, R.id.tv_totalpay, "field 'tvTotalpay'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_consignee, "field 'll_consignee' and method 'onViewClicked'");
    target.ll_consignee = Utils.castView(view, R.id.ll_consignee, "field 'll_consignee'", LinearLayout.class);
    view_ll_consignee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only clicked and never stored on the activity, so
    // findRequiredView is used without a cast and the result lives only in this binding.
    view = Utils.findRequiredView(source, R.id.rl_delivery_lpis_lpis, "method 'onViewClicked'");
    view_rl_delivery_lpis_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_willcall_lpis, "method 'onViewClicked'");
    view_rl_willcall_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_youhuiquan_lpis, "method 'onViewClicked'");
    view_rl_youhuiquan_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice_lpis, "method 'onViewClicked'");
    view_rl_invoice_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both address frames forward to the same method, so onViewClicked must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.fl_address_lpis, "method 'onViewClicked'");
    view_fl_address_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    view_fl_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add and reduce buttons only forward their clicks; this binding sets no limits on the
    // quantity field.
    view = Utils.findRequiredView(source, R.id.iv_add_purchase_lpis, "method 'onViewClicked'");
    view_iv_add_purchase_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce_purchase_lpis, "method 'onViewClicked'");
    view_iv_reduce_purchase_lpis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd_ap, "method 'onViewClicked'");
    view_tv_set_pwd_ap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_set_pwd_ap and iv_set_pwd_clear_ap take clicks under their own ids, while rlSetPwdAp
    // above is stored without a listener.
    view = Utils.findRequiredView(source, R.id.iv_set_pwd_clear_ap, "method 'onViewClicked'");
    view_iv_set_pwd_clear_ap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The popup close and forget-password views are stored under the numeric field names above.
    view = Utils.findRequiredView(source, R.id.imgPopupDismiss, "method 'onViewClicked'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // Checked before anything is cleared, so a second call fails without partly clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that even a failure partway through leaves the
    // binding marked as released.
    this.target = null;

    // Nulls all forty-three activity fields set above, so the activity no longer holds the views
    // after unbinding.
    target.rvMultiAp = null;
    target.msvAp = null;
    target.icInvoiceLpis = null;
    target.tvInvoiceLpis = null;
    target.tvExpresschargesLpis = null;
    target.tvDeliverymodeLpis = null;
    target.cbWillcallLpis = null;
    target.cbDeliveryLpis = null;
    target.tvTimeLpis = null;
    target.rlTimeLpis = null;
    target.tvCouponLpis = null;
    target.rvDetailsGoodsLpis = null;
    target.tvConsigneeLpis = null;
    target.tvPhoneLpis = null;
    target.tvAddressLpis = null;
    target.tvNoAddressLpis = null;
    target.llAddressLpis = null;
    target.ivYouhuiquanLpis = null;
    target.tvIntegralLpis = null;
    target.etRemarkLpis = null;
    target.tvTotalLpis = null;
    target.rvPayLpis = null;
    target.llSingleLpis = null;
    target.tvStorenameLpis = null;
    target.tvSupplierLpis = null;
    target.etNumberPurchaseLpis = null;
    target.llQuantitypurchasedLpis = null;
    target.tv_consignee_info = null;
    target.layoutEmpty = null;
    target.layoutInputPwd = null;
    target.passwordView = null;
    target.rlSetPwdAp = null;
    target.rlDeliveryPhoneLpis = null;
    target.rlWillcallPhoneLpis = null;
    target.rvPayAp = null;
    target.tvAddress = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvNoAddress = null;
    target.tvSubmitOrder = null;
    target.tvTotalpay = null;
    target.llAddress = null;
    target.ll_consignee = null;

    // Listeners are removed in a different order than they were set, which does no harm because
    // each pair is independent; afterwards none of the views refers back to the activity through
    // this binding.
    view_rl_delivery_lpis_lpis.setOnClickListener(null);
    view_rl_delivery_lpis_lpis = null;
    view_rl_willcall_lpis.setOnClickListener(null);
    view_rl_willcall_lpis = null;
    view_rl_time_lpis.setOnClickListener(null);
    view_rl_time_lpis = null;
    view_rl_youhuiquan_lpis.setOnClickListener(null);
    view_rl_youhuiquan_lpis = null;
    view_tv_submit_order.setOnClickListener(null);
    view_tv_submit_order = null;
    view_rl_invoice_lpis.setOnClickListener(null);
    view_rl_invoice_lpis = null;
    view_rl_willcall_phone_lpis.setOnClickListener(null);
    view_rl_willcall_phone_lpis = null;
    view_fl_address_lpis.setOnClickListener(null);
    view_fl_address_lpis = null;
    view_fl_address.setOnClickListener(null);
    view_fl_address = null;
    view_iv_add_purchase_lpis.setOnClickListener(null);
    view_iv_add_purchase_lpis = null;
    view_iv_reduce_purchase_lpis.setOnClickListener(null);
    view_iv_reduce_purchase_lpis = null;
    view_tv_set_pwd_ap.setOnClickListener(null);
    view_tv_set_pwd_ap = null;
    view_iv_set_pwd_clear_ap.setOnClickListener(null);
    view_iv_set_pwd_clear_ap = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view_ll_consignee.setOnClickListener(null);
    view_ll_consignee = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
  }
}
