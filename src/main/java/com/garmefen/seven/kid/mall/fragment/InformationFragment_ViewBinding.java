/*
 * Binds InformationFragment's annotated views by id from the given source view and wires click
 * handling, using ButterKnife's Utils lookups. The constructor sorts views into three groups:
 * views stored on a fragment field that also get a click listener, views stored on a field only,
 * and views that only get a click listener. Every listener forwards the clicked view to the
 * fragment's single onViewClicked method. The private View fields remember each view that got a
 * listener, so unbind can detach those listeners and clear the fragment's fields; unbind may run
 * only once per binding.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private InformationFragment target;

  /**
   * Holds a view that got a click listener, kept only so unbind can remove it. The fourteen fields
   * here match the fourteen setOnClickListener calls in the constructor.
   */
  private View llInfoTitleClick;
  private View tvInforUnloginClick;
  private View rlInforLoginClick;
  private View tvUserNameFiClick;
  private View ivQrCodeFiClick;
  private View ivTitleSetingClick;
  private View ivSetPwdClearFiClick;
  private View flHeadClick;
  private View tvSetPwdFiClick;
  private View ivCapitalDetailFiClick;
  private View ivSetingClick;
  private View llPovertyFiClick;
  private View llAdvanceFiClick;
  private View llQzTicketClick;

  /**
   * Every lookup is required. If the source hierarchy lacks one of these ids, or a view is not of
   * the class asked for, Utils throws with the quoted description naming the field or method. The
   * layout must therefore contain all of these ids before the fragment is bound.
   */
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // For views that are both stored and clickable, the view is found once and then cast, so the
    // fragment field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_info_title, "field 'll_info_title' and method 'onViewClicked'");
    target.ll_info_title = Utils.castView(view, R.id.ll_info_title, "field 'll_info_title'", LinearLayout.class);
    llInfoTitleClick = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. Each
    // clickable view passes itself to the same onViewClicked, so that method receives the actual
    // source view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.civAvatarFi = Utils.findRequiredViewAsType(source, R.id.civ_avatar_fi, "field 'civAvatarFi'", ImageView.class);
    target.ivTopIconFi = Utils.findRequiredViewAsType(source, R.id.iv_topIcon_fi, "field 'ivTopIconFi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_infor_unlogin, "field 'tv_infor_unlogin' and method 'onViewClicked'");
    target.tv_infor_unlogin = Utils.castView(view, R.id.tv_infor_unlogin, "field 'tv_infor_unlogin'", TextView.class);
    tvInforUnloginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_infor_login, "field 'rl_infor_login' and method 'onViewClicked'");
    target.rl_infor_login = Utils.castView(view, R.id.rl_infor_login, "field 'rl_infor_login'", RelativeLayout.class);
    rlInforLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name_fi, "field 'tvUserNameFi' and method 'onViewClicked'");
    target.tvUserNameFi = Utils.castView(view, R.id.tv_user_name_fi, "field 'tvUserNameFi'", TextView.class);
    tvUserNameFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthenticationFi = Utils.findRequiredViewAsType(source, R.id.tv_authentication_fi, "field 'tvAuthenticationFi'", TextView.class);
    target.tvMemberFi = Utils.findRequiredViewAsType(source, R.id.tv_member_fi, "field 'tvMemberFi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code_fi, "field 'ivQrCodeFi' and method 'onViewClicked'");
    target.ivQrCodeFi = Utils.castView(view, R.id.iv_qr_code_fi, "field 'ivQrCodeFi'", ImageView.class);
    ivQrCodeFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_account_fund = Utils.findRequiredViewAsType(source, R.id.ll_account_fund, "field 'll_account_fund'", LinearLayout.class);
    target.llAccountFi = Utils.findRequiredViewAsType(source, R.id.ll_account_fi, "field 'llAccountFi'", LinearLayout.class);
    target.tvCapitalFi = Utils.findRequiredViewAsType(source, R.id.tv_capital_fi, "field 'tvCapitalFi'", TextView.class);
    target.tvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tvRechargeBalance'", TextView.class);
    target.tvReturnBalance = Utils.findRequiredViewAsType(source, R.id.tv_return_balance, "field 'tvReturnBalance'", TextView.class);
    target.tv_qz_ticket = Utils.findRequiredViewAsType(source, R.id.tv_qz_ticket, "field 'tv_qz_ticket'", TextView.class);
    target.rl_account_out = Utils.findRequiredViewAsType(source, R.id.rl_account_out, "field 'rl_account_out'", RelativeLayout.class);
    target.rv_necessary_tool = Utils.findRequiredViewAsType(source, R.id.rv_necessary_tool, "field 'rv_necessary_tool'", RecyclerView.class);
    target.rv_assist_tool = Utils.findRequiredViewAsType(source, R.id.rv_assist_tool, "field 'rv_assist_tool'", RecyclerView.class);
    target.rvItemFi = Utils.findRequiredViewAsType(source, R.id.rv_item_fi, "field 'rvItemFi'", RecyclerView.class);
    target.rlSetPwdFi = Utils.findRequiredViewAsType(source, R.id.rl_set_pwd_fi, "field 'rlSetPwdFi'", RelativeLayout.class);
    target.nsvFi = Utils.findRequiredViewAsType(source, R.id.nsv_fi, "field 'nsvFi'", NestedScrollView.class);
    // From here on the views only need a click handler. No field of target is set; the view is
    // kept in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_seting, "method 'onViewClicked'");
    ivTitleSetingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_pwd_clear_fi, "method 'onViewClicked'");
    ivSetPwdClearFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_head, "method 'onViewClicked'");
    flHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd_fi, "method 'onViewClicked'");
    tvSetPwdFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_capital_detail_fi, "method 'onViewClicked'");
    ivCapitalDetailFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seting, "method 'onViewClicked'");
    ivSetingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poverty_fi, "method 'onViewClicked'");
    llPovertyFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advance_fi, "method 'onViewClicked'");
    llAdvanceFiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qz_ticket, "method 'onViewClicked'");
    llQzTicketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // target is read into a local and then cleared before anything else, so a repeated unbind sees
    // null and throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.ll_info_title = null;
    target.tv_title_name = null;
    target.civAvatarFi = null;
    target.ivTopIconFi = null;
    target.tv_infor_unlogin = null;
    target.rl_infor_login = null;
    target.tvUserNameFi = null;
    target.tvAuthenticationFi = null;
    target.tvMemberFi = null;
    target.ivQrCodeFi = null;
    target.ll_account_fund = null;
    target.llAccountFi = null;
    target.tvCapitalFi = null;
    target.tvRechargeBalance = null;
    target.tvReturnBalance = null;
    target.tv_qz_ticket = null;
    target.rl_account_out = null;
    target.rv_necessary_tool = null;
    target.rv_assist_tool = null;
    target.rvItemFi = null;
    target.rlSetPwdFi = null;
    target.nsvFi = null;

    // Removing the listeners is needed because each anonymous listener holds the final target
    // parameter. If left attached, the old views would keep the fragment reachable.
    llInfoTitleClick.setOnClickListener(null);
    llInfoTitleClick = null;
    tvInforUnloginClick.setOnClickListener(null);
    tvInforUnloginClick = null;
    rlInforLoginClick.setOnClickListener(null);
    rlInforLoginClick = null;
    tvUserNameFiClick.setOnClickListener(null);
    tvUserNameFiClick = null;
    ivQrCodeFiClick.setOnClickListener(null);
    ivQrCodeFiClick = null;
    ivTitleSetingClick.setOnClickListener(null);
    ivTitleSetingClick = null;
    ivSetPwdClearFiClick.setOnClickListener(null);
    ivSetPwdClearFiClick = null;
    flHeadClick.setOnClickListener(null);
    flHeadClick = null;
    tvSetPwdFiClick.setOnClickListener(null);
    tvSetPwdFiClick = null;
    ivCapitalDetailFiClick.setOnClickListener(null);
    ivCapitalDetailFiClick = null;
    ivSetingClick.setOnClickListener(null);
    ivSetingClick = null;
    llPovertyFiClick.setOnClickListener(null);
    llPovertyFiClick = null;
    llAdvanceFiClick.setOnClickListener(null);
    llAdvanceFiClick = null;
    llQzTicketClick.setOnClickListener(null);
    llQzTicketClick = null;
  }
}
