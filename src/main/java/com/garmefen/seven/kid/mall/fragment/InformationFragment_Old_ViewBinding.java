/*
 * Connects InformationFragment_Old's layout to its view fields and funnels every click source into
 * its onViewClicked method. The constructor resolves each id against the source view and casts it
 * wherever a field needs a concrete type. Each clickable view gets a debouncing listener and is
 * remembered in a view_ field. unbind clears the target first, nulls the fragment's fields, then
 * removes each listener through the view_ fields; it may be called once per binding.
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
import com.garmefen.seven.kid.mall.view.CircleImageView;

/**
 * Binds InformationFragment_Old's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class InformationFragment_Old_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; while it is non-null the binding is live, and unbind sets it to
   * null so a repeat call throws.
   */
  private InformationFragment_Old target;

  /**
   * view_ fields hold every view given a click listener and are named after the layout id, not the
   * fragment field; for example, view_tv_login_register_fi belongs to the field tvUserbtnFi. They
   * let unbind detach listeners even from views the fragment has no field for, such as iv_seting.
   */
  private View view_iv_seting;

  private View view_ll_all_user_fi;

  private View view_iv_qr_code_fi;

  private View view_ll_advance_fi;

  private View view_ll_poverty_fi;

  private View view_ll_entrepreneurship_fi;

  private View view_ll_consumption_fi;

  private View view_iv_capital_detail_fi;

  private View view_iv_turn_detail_fi;

  private View view_ll_red_integral_fi;

  private View view_ll_white_integral_fi;

  private View view_tv_login_register_fi;

  private View view_ll_qz_ticket;

  private View view_tv_set_pwd_fi;

  private View view_iv_set_pwd_clear_fi;

  private View view_iv_service;

  /**
   * Order matters only on failure: lookups run top to bottom, and the first missing id or wrong
   * type throws IllegalStateException, leaving later fields null and later views without
   * listeners.
   */
  public InformationFragment_Old_ViewBinding(final InformationFragment_Old target, View source) {
    this.target = target;

    View view;
    // The description names the field, so a failure reports 'tvUserbtnFi' even though the id
    // searched is tv_login_register_fi.
    view = Utils.findRequiredView(source, R.id.tv_login_register_fi, "field 'tvUserbtnFi' and method 'onViewClicked'");
    // castView reuses the view just found rather than searching again, so the field,
    // view_tv_login_register_fi and the listener all refer to one instance.
    target.tvUserbtnFi = Utils.castView(view, R.id.tv_login_register_fi, "field 'tvUserbtnFi'", TextView.class);
    view_tv_login_register_fi = view;
    // Debounced: the enabled flag is static across debouncing listeners, so a second tap on any
    // bound view before the main thread runs the re-enable post is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to onViewClicked with the clicked view; that method gets
        // only the View, so it must tell the sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // civAvatarFi uses the project's CircleImageView, so any other view class at civ_avatar_fi
    // fails this cast.
    target.civAvatarFi = Utils.findRequiredViewAsType(source, R.id.civ_avatar_fi, "field 'civAvatarFi'", CircleImageView.class);
    target.tvAuthenticationFi = Utils.findRequiredViewAsType(source, R.id.tv_authentication_fi, "field 'tvAuthenticationFi'", TextView.class);
    target.tvUserNameFi = Utils.findRequiredViewAsType(source, R.id.tv_user_name_fi, "field 'tvUserNameFi'", TextView.class);
    target.tvMemberFi = Utils.findRequiredViewAsType(source, R.id.tv_member_fi, "field 'tvMemberFi'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvReturnFi = Utils.findRequiredViewAsType(source, R.id.tv_return_fi, "field 'tvReturnFi'", TextView.class);
    target.tvElementFi = Utils.findRequiredViewAsType(source, R.id.tv_element_fi, "field 'tvElementFi'", TextView.class);
    target.tvRateFi = Utils.findRequiredViewAsType(source, R.id.tv_rate_fi, "field 'tvRateFi'", TextView.class);
    target.tvIntegralFi = Utils.findRequiredViewAsType(source, R.id.tv_integral_fi, "field 'tvIntegralFi'", TextView.class);
    target.tvTurnIntegralFi = Utils.findRequiredViewAsType(source, R.id.tv_turn_integral_fi, "field 'tvTurnIntegralFi'", TextView.class);
    target.tvWhiteIntegralFi = Utils.findRequiredViewAsType(source, R.id.tv_white_integral_fi, "field 'tvWhiteIntegralFi'", TextView.class);
    target.tvRedIntegralFi = Utils.findRequiredViewAsType(source, R.id.tv_red_integral_fi, "field 'tvRedIntegralFi'", TextView.class);
    target.tvAdvanceFi = Utils.findRequiredViewAsType(source, R.id.tv_advance_fi, "field 'tvAdvanceFi'", TextView.class);
    target.tvPovertyFi = Utils.findRequiredViewAsType(source, R.id.tv_poverty_fi, "field 'tvPovertyFi'", TextView.class);
    target.tvEntrepreneurshipFi = Utils.findRequiredViewAsType(source, R.id.tv_entrepreneurship_fi, "field 'tvEntrepreneurshipFi'", TextView.class);
    target.tvConsumptionFi = Utils.findRequiredViewAsType(source, R.id.tv_consumption_fi, "field 'tvConsumptionFi'", TextView.class);
    // llUserFi and llAuthenticationFi are bound as plain fields; ll_all_user_fi, which gets a
    // click listener below, is a separate id.
    target.llUserFi = Utils.findRequiredViewAsType(source, R.id.ll_user_fi, "field 'llUserFi'", LinearLayout.class);
    target.llAuthenticationFi = Utils.findRequiredViewAsType(source, R.id.ll_authentication_fi, "field 'llAuthenticationFi'", LinearLayout.class);
    // ivQrCodeFi is one of three views, with tvUserbtnFi and ivService, that are bound both as a
    // field and as a click source, and so take the find-then-cast path.
    view = Utils.findRequiredView(source, R.id.iv_qr_code_fi, "field 'ivQrCodeFi' and method 'onViewClicked'");
    target.ivQrCodeFi = Utils.castView(view, R.id.iv_qr_code_fi, "field 'ivQrCodeFi'", ImageView.class);
    view_iv_qr_code_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCapitalFi = Utils.findRequiredViewAsType(source, R.id.tv_capital_fi, "field 'tvCapitalFi'", TextView.class);
    target.llAccountFi = Utils.findRequiredViewAsType(source, R.id.ll_account_fi, "field 'llAccountFi'", LinearLayout.class);
    target.rlTopBgFi = Utils.findRequiredViewAsType(source, R.id.rl_topBg_fi, "field 'rlTopBgFi'", RelativeLayout.class);
    target.ivTopIconFi = Utils.findRequiredViewAsType(source, R.id.iv_topIcon_fi, "field 'ivTopIconFi'", ImageView.class);
    target.rlAccountFi = Utils.findRequiredViewAsType(source, R.id.rl_account_fi, "field 'rlAccountFi'", RelativeLayout.class);
    // rvItemFi expects the androidx RecyclerView; a view of another class under rv_item_fi fails
    // the cast and stops the remaining bindings.
    target.rvItemFi = Utils.findRequiredViewAsType(source, R.id.rv_item_fi, "field 'rvItemFi'", RecyclerView.class);
    target.rlSetPwdFi = Utils.findRequiredViewAsType(source, R.id.rl_set_pwd_fi, "field 'rlSetPwdFi'", RelativeLayout.class);
    target.tv_qz_ticket = Utils.findRequiredViewAsType(source, R.id.tv_qz_ticket, "field 'tv_qz_ticket'", TextView.class);
    // Cast to View, so this check can fail only on a missing id, never on type.
    target.viewHeadLeft = Utils.findRequiredViewAsType(source, R.id.view_head_left, "field 'viewHeadLeft'", View.class);
    // A view under nsv_fi that is not a NestedScrollView fails the cast here.
    target.nsvFi = Utils.findRequiredViewAsType(source, R.id.nsv_fi, "field 'nsvFi'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    view_iv_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From iv_seting on, the views are click-only: findRequiredView runs without castView, so any
    // View subtype is accepted and nothing is assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_seting, "method 'onViewClicked'");
    view_iv_seting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_user_fi, "method 'onViewClicked'");
    view_ll_all_user_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advance_fi, "method 'onViewClicked'");
    view_ll_advance_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poverty_fi, "method 'onViewClicked'");
    view_ll_poverty_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_entrepreneurship_fi, "method 'onViewClicked'");
    view_ll_entrepreneurship_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consumption_fi, "method 'onViewClicked'");
    view_ll_consumption_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_capital_detail_fi, "method 'onViewClicked'");
    view_iv_capital_detail_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_turn_detail_fi, "method 'onViewClicked'");
    view_iv_turn_detail_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red_integral_fi, "method 'onViewClicked'");
    view_ll_red_integral_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_white_integral_fi, "method 'onViewClicked'");
    view_ll_white_integral_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_qz_ticket carries a listener, while its text field tv_qz_ticket was bound separately
    // above; the two ids are independent.
    view = Utils.findRequiredView(source, R.id.ll_qz_ticket, "method 'onViewClicked'");
    view_ll_qz_ticket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd_fi, "method 'onViewClicked'");
    view_tv_set_pwd_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_pwd_clear_fi, "method 'onViewClicked'");
    view_iv_set_pwd_clear_fi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, so callers pair exactly one unbind with each
   * binding.
   */
  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind use it while the
    // binding is already marked cleared.
    InformationFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's hold on the old view hierarchy; afterwards any
    // fragment code touching them sees null.
    target.tvUserbtnFi = null;
    target.civAvatarFi = null;
    target.tvAuthenticationFi = null;
    target.tvUserNameFi = null;
    target.tvMemberFi = null;
    target.textView4 = null;
    target.tvReturnFi = null;
    target.tvElementFi = null;
    target.tvRateFi = null;
    target.tvIntegralFi = null;
    target.tvTurnIntegralFi = null;
    target.tvWhiteIntegralFi = null;
    target.tvRedIntegralFi = null;
    target.tvAdvanceFi = null;
    target.tvPovertyFi = null;
    target.tvEntrepreneurshipFi = null;
    target.tvConsumptionFi = null;
    target.llUserFi = null;
    target.llAuthenticationFi = null;
    target.ivQrCodeFi = null;
    target.tvCapitalFi = null;
    target.llAccountFi = null;
    target.rlTopBgFi = null;
    target.ivTopIconFi = null;
    target.rlAccountFi = null;
    target.rvItemFi = null;
    target.rlSetPwdFi = null;
    target.tv_qz_ticket = null;
    target.viewHeadLeft = null;
    target.nsvFi = null;
    target.ivService = null;

    // Listener removal runs after the fields are cleared and covers the click-only views too; each
    // anonymous listener captured target, so without this the views would still reference the
    // fragment.
    view_iv_seting.setOnClickListener(null);
    view_iv_seting = null;
    view_ll_all_user_fi.setOnClickListener(null);
    view_ll_all_user_fi = null;
    view_iv_qr_code_fi.setOnClickListener(null);
    view_iv_qr_code_fi = null;
    view_ll_advance_fi.setOnClickListener(null);
    view_ll_advance_fi = null;
    view_ll_poverty_fi.setOnClickListener(null);
    view_ll_poverty_fi = null;
    view_ll_entrepreneurship_fi.setOnClickListener(null);
    view_ll_entrepreneurship_fi = null;
    view_ll_consumption_fi.setOnClickListener(null);
    view_ll_consumption_fi = null;
    view_iv_capital_detail_fi.setOnClickListener(null);
    view_iv_capital_detail_fi = null;
    view_iv_turn_detail_fi.setOnClickListener(null);
    view_iv_turn_detail_fi = null;
    view_ll_red_integral_fi.setOnClickListener(null);
    view_ll_red_integral_fi = null;
    view_ll_white_integral_fi.setOnClickListener(null);
    view_ll_white_integral_fi = null;
    view_tv_login_register_fi.setOnClickListener(null);
    view_tv_login_register_fi = null;
    view_ll_qz_ticket.setOnClickListener(null);
    view_ll_qz_ticket = null;
    view_tv_set_pwd_fi.setOnClickListener(null);
    view_tv_set_pwd_fi = null;
    view_iv_set_pwd_clear_fi.setOnClickListener(null);
    view_iv_set_pwd_clear_fi = null;
    view_iv_service.setOnClickListener(null);
    // With the view_ fields cleared as well, this binding holds no views once unbind returns.
    view_iv_service = null;
  }
}
