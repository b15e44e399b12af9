/*
 * ButterKnife binding for HouseHomeActivity. The constructor finds the activity's views under the
 * given root and stores them in its fields. It gives five views a debounced click listener that
 * passes the tapped view to the activity's onViewClicked. Each clickable view is also kept in a
 * field of this class so that unbind() can detach its listener after nulling the activity's
 * fields. tv_city is the only view that is both an activity field and a click source. The
 * one-argument constructor uses the decor view, so it needs the content view already set.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import com.garmefen.seven.kid.mall.R;

/**
 * Binds HouseHomeActivity's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class HouseHomeActivity_ViewBinding implements Unbinder {
  private HouseHomeActivity target;

  /**
   * Holds the iv_back view so unbind() can remove its listener.
   */
  private View view2131296795;

  private View view_tv_city;

  private View view_ll_search;

  private View view_iv_home;

  /**
   * Holds the iv_share view, kept for the same reason.
   */
  private View view2131296911;

  public HouseHomeActivity_ViewBinding(HouseHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseHomeActivity_ViewBinding(final HouseHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, stored in its field, then given its
    // listener.
    View view;
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.flConditionSelected = Utils.findRequiredViewAsType(source, R.id.fl_condition_selected, "field 'flConditionSelected'", FlexboxLayout.class);
    target.rvHouseHome = Utils.findRequiredViewAsType(source, R.id.rv_house_home, "field 'rvHouseHome'", XRecyclerView.class);
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner_house_home, "field 'mbanner'", Banner.class);
    target.llConditionTab = Utils.findRequiredViewAsType(source, R.id.ll_condition_tab, "field 'llConditionTab'", LinearLayout.class);
    // Found as a plain View first so one lookup serves both the typed tvCity field and the
    // listener; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view_tv_city = view;
    // Every click handler here calls the same onViewClicked with the tapped view, so that method
    // has to tell the five views apart by id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view_ll_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    view_iv_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before touching the views makes a second call fail at the check instead
    // of clearing again.
    HouseHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarlayout = null;
    target.flConditionSelected = null;
    target.rvHouseHome = null;
    target.mbanner = null;
    target.llConditionTab = null;
    target.tvCity = null;
    target.tvTotalNum = null;

    // Each listener is detached before its reference is dropped, so the released views no longer
    // call into the activity.
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view_tv_city.setOnClickListener(null);
    view_tv_city = null;
    view_ll_search.setOnClickListener(null);
    view_ll_search = null;
    view_iv_home.setOnClickListener(null);
    view_iv_home = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
  }
}
