/*
 * Connects the order fragment to its layout: the five order-status tabs, the order list with its
 * empty view, the payment-password and pay-style panel, and a row of header buttons. The
 * constructor finds each required view in source; views the fragment reads are cast into its
 * fields, and every clickable view gets a debouncing listener that sends the click to the
 * fragment's one OnClick. Each clickable view is also kept in a field here, because unbind must
 * reach it again to detach the listener. unbind runs once after construction and nulls the
 * fragment's fields before removing the listeners.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MediumBoldTextView;
import com.garmefen.seven.kid.mall.view.OrderStatusTabView;

/**
 * Binds MyOrderFragment's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class MyOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a repeated unbind is caught.
   */
  private MyOrderFragment target;

  /**
   * Each of these fields holds the view that carries a listener, kept so unbind can detach it; a
   * field named with digits holds whatever view was assigned to it in the constructor, for example
   * view2131296962 holds layoutInputPwd.
   */
  private View view_iv_order_search_hbol;

  private View view_tvbtn_groupBuying_fmo;

  private View view_tvbtn_enterpriseProcurement_fmo;

  /**
   * tv_fmo_house is both a fragment field and a click source; this keeps the uncast view for
   * unbind.
   */
  private View view_tv_fmo_house;

  private View view2131298020;

  private View view2131296962;

  private View view2131296800;

  private View view2131297666;

  private View view2131296740;

  private View view_layout_order_header_right_iv;

  /**
   * The five tab views are both typed fields on the fragment and click sources, so each has one of
   * these fields as well.
   */
  private View view_tab_ost_all;

  private View view_tab_ost_pay;

  private View view_tab_ost_receipt;

  private View view_tab_ost_evaluate;

  private View view_tab_ost_complete;

  public MyOrderFragment_ViewBinding(final MyOrderFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are just typed and stored; a wrong type or a missing id throws
    // here and stops the rest of the binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    // layoutEmpty is kept as a plain View, so the fragment can only use View methods on it without
    // a cast of its own.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", View.class);
    // For a view that is both a field and a click source, one lookup is reused for the cast, the
    // stored view and the listener; every tab repeats this pattern.
    view = Utils.findRequiredView(source, R.id.tab_ost_all, "field 'tab_ost_all' and method 'OnClick'");
    target.tab_ost_all = Utils.castView(view, R.id.tab_ost_all, "field 'tab_ost_all'", OrderStatusTabView.class);
    view_tab_ost_all = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // resets it on the next main-thread post, so tapping two tabs in the same frame handles only
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All tabs and buttons go to the same OnClick with the clicked view, so adding a click
        // source means OnClick must recognise the new view.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ost_pay, "field 'tab_ost_pay' and method 'OnClick'");
    target.tab_ost_pay = Utils.castView(view, R.id.tab_ost_pay, "field 'tab_ost_pay'", OrderStatusTabView.class);
    view_tab_ost_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ost_receipt, "field 'tab_ost_receipt' and method 'OnClick'");
    target.tab_ost_receipt = Utils.castView(view, R.id.tab_ost_receipt, "field 'tab_ost_receipt'", OrderStatusTabView.class);
    view_tab_ost_receipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ost_evaluate, "field 'tab_ost_evaluate' and method 'OnClick'");
    target.tab_ost_evaluate = Utils.castView(view, R.id.tab_ost_evaluate, "field 'tab_ost_evaluate'", OrderStatusTabView.class);
    view_tab_ost_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ost_complete, "field 'tab_ost_complete' and method 'OnClick'");
    target.tab_ost_complete = Utils.castView(view, R.id.tab_ost_complete, "field 'tab_ost_complete'", OrderStatusTabView.class);
    view_tab_ost_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutInputPwd, "field 'layoutInputPwd' and method 'OnClick'");
    target.layoutInputPwd = Utils.castView(view, R.id.layoutInputPwd, "field 'layoutInputPwd'", RelativeLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The payment-password views are bound in the same pass, so the layout must hold them as well
    // as the order list.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", GridPasswordView.class);
    target.rvPayStyleBlps = Utils.findRequiredViewAsType(source, R.id.rv_pay_style_blps, "field 'rvPayStyleBlps'", RecyclerView.class);
    target.tvTotalPayBlps = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_blps, "field 'tvTotalPayBlps'", TextView.class);
    target.rlLayoutBlps = Utils.findRequiredViewAsType(source, R.id.rl_layout_blps, "field 'rlLayoutBlps'", RelativeLayout.class);
    // The uncast view is stored for unbind, and the cast MediumBoldTextView goes to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_fmo_house, "field 'tvFmoHouse' and method 'OnClick'");
    target.tvFmoHouse = Utils.castView(view, R.id.tv_fmo_house, "field 'tvFmoHouse'", MediumBoldTextView.class);
    view_tv_fmo_house = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvbtn_common_fmo is a field only; unlike its two neighbours it gets no listener, so unbind
    // has nothing to detach for it.
    target.tvbtnCommonFmo = Utils.findRequiredViewAsType(source, R.id.tvbtn_common_fmo, "field 'tvbtnCommonFmo'", MediumBoldTextView.class);
    // The enterprise-procurement and group-buying buttons are both fields and click sources.
    view = Utils.findRequiredView(source, R.id.tvbtn_enterpriseProcurement_fmo, "field 'tvbtnEnterpriseProcurementFmo' and method 'OnClick'");
    target.tvbtnEnterpriseProcurementFmo = Utils.castView(view, R.id.tvbtn_enterpriseProcurement_fmo, "field 'tvbtnEnterpriseProcurementFmo'", MediumBoldTextView.class);
    view_tvbtn_enterpriseProcurement_fmo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbtn_groupBuying_fmo, "field 'tvbtnGroupBuyingFmo' and method 'OnClick'");
    target.tvbtnGroupBuyingFmo = Utils.castView(view, R.id.tvbtn_groupBuying_fmo, "field 'tvbtnGroupBuyingFmo'", MediumBoldTextView.class);
    view_tvbtn_groupBuying_fmo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views are click sources only; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_order_search_hbol, "method 'OnClick'");
    view_iv_order_search_hbol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_style_blps, "method 'OnClick'");
    view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_blps, "method 'OnClick'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'OnClick'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPopupDismiss, "method 'OnClick'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The header's right icon is the last view bound; any view missing earlier throws before this
    // point, so no partial set of listeners outlives a failed constructor call.
    view = Utils.findRequiredView(source, R.id.layout_order_header_right_iv, "method 'OnClick'");
    view_layout_order_header_right_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is cleared, so its fields can
    // still be nulled below.
    MyOrderFragment target = this.target;
    // Calling unbind a second time throws before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment sees null in every bound field, so its code must not touch
    // them once unbound.
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.layoutEmpty = null;
    target.tab_ost_all = null;
    target.tab_ost_pay = null;
    target.tab_ost_receipt = null;
    target.tab_ost_evaluate = null;
    target.tab_ost_complete = null;
    target.layoutInputPwd = null;
    target.passwordView = null;
    target.rvPayStyleBlps = null;
    target.tvTotalPayBlps = null;
    target.rlLayoutBlps = null;
    target.tvFmoHouse = null;
    target.tvbtnCommonFmo = null;
    target.tvbtnEnterpriseProcurementFmo = null;
    target.tvbtnGroupBuyingFmo = null;

    // Each listener captures the fragment; detaching it and dropping the view stops the layout
    // from keeping the fragment alive.
    view_iv_order_search_hbol.setOnClickListener(null);
    view_iv_order_search_hbol = null;
    view_tvbtn_groupBuying_fmo.setOnClickListener(null);
    view_tvbtn_groupBuying_fmo = null;
    view_tvbtn_enterpriseProcurement_fmo.setOnClickListener(null);
    view_tvbtn_enterpriseProcurement_fmo = null;
    view_tv_fmo_house.setOnClickListener(null);
    view_tv_fmo_house = null;
    view2131298020.setOnClickListener(null);
    view2131298020 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view_layout_order_header_right_iv.setOnClickListener(null);
    view_layout_order_header_right_iv = null;
    // The tab listeners are removed last; each detach needs the constructor to have stored that
    // view.
    view_tab_ost_all.setOnClickListener(null);
    view_tab_ost_all = null;
    view_tab_ost_pay.setOnClickListener(null);
    view_tab_ost_pay = null;
    view_tab_ost_receipt.setOnClickListener(null);
    view_tab_ost_receipt = null;
    view_tab_ost_evaluate.setOnClickListener(null);
    view_tab_ost_evaluate = null;
    view_tab_ost_complete.setOnClickListener(null);
    view_tab_ost_complete = null;
  }
}
