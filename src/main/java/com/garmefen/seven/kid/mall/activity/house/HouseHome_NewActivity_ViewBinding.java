/*
 * ButterKnife binding for HouseHome_NewActivity. The constructor looks up nine view fields under
 * the given root and puts debounced click listeners on seven views. Every listener passes the
 * tapped view to the activity's onViewClicked. Each clickable view is held in a field of this
 * class so that unbind() can remove its listener after nulling the activity's fields. tv_city is
 * the only view that is both an activity field and a click source.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MyNestedScroll;

/**
 * Binds HouseHome_NewActivity's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class HouseHome_NewActivity_ViewBinding implements Unbinder {
  private HouseHome_NewActivity target;

  /**
   * Holds the iv_share view so unbind() can detach its listener.
   */
  private View view2131296911;

  private View view_tv_city;

  private View view_ll_search;

  private View view_iv_house_home_location2;

  /**
   * Holds the iv_back view, kept for the same reason.
   */
  private View view2131296795;

  private View view_iv_house_home_location1;

  private View view_floatingActionButton;

  public HouseHome_NewActivity_ViewBinding(HouseHome_NewActivity target) {
    // The decor view only holds the layout once setContentView has run; before that, every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public HouseHome_NewActivity_ViewBinding(final HouseHome_NewActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so a single lookup serves both the typed tvCity field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view_tv_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner_house_home, "field 'mbanner'", Banner.class);
    target.llConditionTab = Utils.findRequiredViewAsType(source, R.id.ll_condition_tab, "field 'llConditionTab'", LinearLayout.class);
    target.rvHouseHome = Utils.findRequiredViewAsType(source, R.id.rv_house_home, "field 'rvHouseHome'", XRecyclerView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.tablayout_house = Utils.findRequiredViewAsType(source, R.id.tablayout_house, "field 'tablayout_house'", TabLayout.class);
    target.tv_develp_name = Utils.findRequiredViewAsType(source, R.id.tv_develp_name, "field 'tv_develp_name'", TextView.class);
    // Typed as View, so any view carrying this id passes the type check.
    target.view_head_line = Utils.findRequiredViewAsType(source, R.id.view_head_line, "field 'view_head_line'", View.class);
    // The type check requires the layout to use MyNestedScroll itself for this id; any other
    // scroll view class makes the cast throw.
    target.sv_house_home = Utils.findRequiredViewAsType(source, R.id.sv_house_home, "field 'sv_house_home'", MyNestedScroll.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296911 = view;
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
    // Both location icons and the other clickable views call the same onViewClicked with the
    // tapped view, so it tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_house_home_location2, "method 'onViewClicked'");
    view_iv_house_home_location2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_home_location1, "method 'onViewClicked'");
    view_iv_house_home_location1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // floatingActionButton has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "method 'onViewClicked'");
    view_floatingActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseHome_NewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind() fail at the check above instead of
    // repeating the clean-up.
    this.target = null;

    target.tvCity = null;
    target.mbanner = null;
    target.llConditionTab = null;
    target.rvHouseHome = null;
    target.appbarlayout = null;
    target.tablayout_house = null;
    target.tv_develp_name = null;
    target.view_head_line = null;
    target.sv_house_home = null;

    // Each listener is removed before its reference is dropped, so the released views stop calling
    // into the activity after unbind.
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view_tv_city.setOnClickListener(null);
    view_tv_city = null;
    view_ll_search.setOnClickListener(null);
    view_ll_search = null;
    view_iv_house_home_location2.setOnClickListener(null);
    view_iv_house_home_location2 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view_iv_house_home_location1.setOnClickListener(null);
    view_iv_house_home_location1 = null;
    view_floatingActionButton.setOnClickListener(null);
    view_floatingActionButton = null;
  }
}
