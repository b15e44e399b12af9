/*
 * Looks up the home screen's five tab labels, the unread badge on the mine tab and the two
 * operate-tip layers under a root view, stores them in HomePageActivity's fields, and sends clicks
 * on the tabs and both tip layers to the one onViewClicked(View) method. Every lookup is required,
 * so the activity's content view must already be set when the constructor runs. unbind reverses
 * the work: it nulls the eight activity fields, detaches the seven click listeners, and may run
 * only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

/**
 * Binds the five tab labels, the unread badge and the two guide layers; the tabs and the guide
 * layers report their clicks to onViewClicked.
 */
public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the binding as already released.
   */
  private HomePageActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners attached below; the badge
   * view gets no listener and has no field here.
   */
  private View view_tv_tab_home;
  private View view_tv_tab_live;
  private View view_tv_tab_shop_cart;
  private View view_tv_tab_order;
  private View view_tv_tab_mine;
  private View view_layout_home_operate_tip;
  private View view_layout_mine_operate_tip;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Searches the whole window through its decor view, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    view_tv_tab_home = view;
    // Every listener forwards to the same onViewClicked, which gets the clicked view as its only
    // clue to which tab or layer was tapped; the debouncing base class drops quick repeat clicks
    // before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_live, "field 'tvTabLive' and method 'onViewClicked'");
    target.tvTabLive = Utils.castView(view, R.id.tv_tab_live, "field 'tvTabLive'", TextView.class);
    view_tv_tab_live = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_shop_cart, "field 'tvTabShopCart' and method 'onViewClicked'");
    target.tvTabShopCart = Utils.castView(view, R.id.tv_tab_shop_cart, "field 'tvTabShopCart'", TextView.class);
    view_tv_tab_shop_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_order, "field 'tvTabOrder' and method 'onViewClicked'");
    target.tvTabOrder = Utils.castView(view, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    view_tv_tab_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onViewClicked'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    view_tv_tab_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unread badge is fetched as a TextView with no click listener, so it needs no entry among
    // the listener fields.
    target.tvUnreadTabMine = Utils.findRequiredViewAsType(source, R.id.tv_unread_tab_mine, "field 'tvUnreadTabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_home_operate_tip, "field 'layoutHomeOperateTip' and method 'onViewClicked'");
    // The tip layers are stored as plain View, so any view type under these ids is accepted
    // without a cast.
    target.layoutHomeOperateTip = view;
    view_layout_home_operate_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_operate_tip, "field 'layoutMineOperateTip' and method 'onViewClicked'");
    target.layoutMineOperateTip = view;
    view_layout_mine_operate_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabLive = null;
    target.tvTabShopCart = null;
    target.tvTabOrder = null;
    target.tvTabMine = null;
    target.tvUnreadTabMine = null;
    target.layoutHomeOperateTip = null;
    target.layoutMineOperateTip = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    view_tv_tab_home.setOnClickListener(null);
    view_tv_tab_home = null;
    view_tv_tab_live.setOnClickListener(null);
    view_tv_tab_live = null;
    view_tv_tab_shop_cart.setOnClickListener(null);
    view_tv_tab_shop_cart = null;
    view_tv_tab_order.setOnClickListener(null);
    view_tv_tab_order = null;
    view_tv_tab_mine.setOnClickListener(null);
    view_tv_tab_mine = null;
    view_layout_home_operate_tip.setOnClickListener(null);
    view_layout_home_operate_tip = null;
    view_layout_mine_operate_tip.setOnClickListener(null);
    view_layout_mine_operate_tip = null;
  }
}
