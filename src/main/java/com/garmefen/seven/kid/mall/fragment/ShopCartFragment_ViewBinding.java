/*
 * Connects ShopCartFragment's view fields to the views in its layout, looking each one up by id
 * and casting it to the field's type. Six clickable views get a DebouncingOnClickListener that
 * forwards to the single target.onViewClicked(View), which must tell them apart by the view it
 * receives. Those six views are also kept in this class's own fields so unbind can detach their
 * listeners after it has nulled the fragment's fields.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MyNestedScrollView;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ShopCartFragment target;

  /**
   * These six fields hold the clickable views independently of the fragment's fields; ll_check_fsc
   * has no fragment field at all, so this is the only reference used to detach its listener.
   */
  private View view2131296463;

  private View view2131296443;

  private View view2131296481;

  private View view2131296467;

  private View view2131296473;

  private View view2131296555;

  /**
   * Every id must exist in source; a missing one throws, with the quoted string naming the field
   * or method involved.
   */
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be both assigned to a field and given a listener.
    View view;
    target.rvListFsc = Utils.findRequiredViewAsType(source, R.id.rv_list_fsc, "field 'rvListFsc'", RecyclerView.class);
    target.rl_shop_cart_head_bg = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart_head_bg, "field 'rl_shop_cart_head_bg'", RelativeLayout.class);
    target.rl_shop_cart_header_parent = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart_header_parent, "field 'rl_shop_cart_header_parent'", RelativeLayout.class);
    // The lookup and the cast are separate steps so the same View can also receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_shop_cart_header_right_tv, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.layout_shop_cart_header_right_tv, "field 'tvEdit'", TextView.class);
    view2131296463 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, across all
    // debounced views, before forwarding one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so it keeps the fragment reachable until unbind
        // removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.rl_shop_cart_header_parent_new = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart_header_parent_new, "field 'rl_shop_cart_header_parent_new'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_cart_header_new_compile, "field 'tv_shop_cart_header_new_compile' and method 'onViewClicked'");
    target.tv_shop_cart_header_new_compile = Utils.castView(view, R.id.tv_shop_cart_header_new_compile, "field 'tv_shop_cart_header_new_compile'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllPriceFsc = Utils.findRequiredViewAsType(source, R.id.tv_all_price_fsc, "field 'tvAllPriceFsc'", TextView.class);
    target.cbCheckFsc = Utils.findRequiredViewAsType(source, R.id.cb_check_fsc, "field 'cbCheckFsc'", CheckBox.class);
    // A ConstraintLayout Group toggles the visibility of all its referenced price views at once.
    target.group_price_fsc = Utils.findRequiredViewAsType(source, R.id.group_price_fsc, "field 'group_price_fsc'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_account_fsc, "field 'tvAccountFsc' and method 'onViewClicked'");
    target.tvAccountFsc = Utils.castView(view, R.id.tv_account_fsc, "field 'tvAccountFsc'", TextView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDataFsc = Utils.findRequiredViewAsType(source, R.id.ll_data_fsc, "field 'llDataFsc'", LinearLayout.class);
    target.ll_data_null_fsc = Utils.findRequiredViewAsType(source, R.id.ll_data_null_fsc, "field 'll_data_null_fsc'", LinearLayout.class);
    target.ns_data_null_fsc = Utils.findRequiredViewAsType(source, R.id.ns_data_null_fsc, "field 'ns_data_null_fsc'", MyNestedScrollView.class);
    target.tvNullHintFsc = Utils.findRequiredViewAsType(source, R.id.tv_null_hint_fsc, "field 'tvNullHintFsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_home_fsc, "field 'tvGoHomeFsc' and method 'onViewClicked'");
    target.tvGoHomeFsc = Utils.castView(view, R.id.tv_go_home_fsc, "field 'tvGoHomeFsc'", TextView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_cart_header_back_iv, "field 'layoutShopCartHeaderBackIv' and method 'onViewClicked'");
    target.layoutShopCartHeaderBackIv = Utils.castView(view, R.id.layout_shop_cart_header_back_iv, "field 'layoutShopCartHeaderBackIv'", ImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_cart_recommend = Utils.findRequiredViewAsType(source, R.id.ll_cart_recommend, "field 'll_cart_recommend'", LinearLayout.class);
    target.rv_cart_recommend = Utils.findRequiredViewAsType(source, R.id.rv_cart_recommend, "field 'rv_cart_recommend'", XRecyclerView.class);
    target.cl_shop_cart_button = Utils.findRequiredViewAsType(source, R.id.cl_shop_cart_button, "field 'cl_shop_cart_button'", ConstraintLayout.class);
    // Bound only for the click method, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_check_fsc, "method 'onViewClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call; otherwise it releases view references so the fragment does not hold
   * views past its view lifetime.
   */
  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFsc = null;
    target.rl_shop_cart_head_bg = null;
    target.rl_shop_cart_header_parent = null;
    target.tvEdit = null;
    target.rl_shop_cart_header_parent_new = null;
    target.tv_shop_cart_header_new_compile = null;
    target.tvAllPriceFsc = null;
    target.cbCheckFsc = null;
    target.group_price_fsc = null;
    target.tvAccountFsc = null;
    target.llDataFsc = null;
    target.ll_data_null_fsc = null;
    target.ns_data_null_fsc = null;
    target.tvNullHintFsc = null;
    target.tvGoHomeFsc = null;
    target.layoutShopCartHeaderBackIv = null;
    target.ll_cart_recommend = null;
    target.rv_cart_recommend = null;
    target.cl_shop_cart_button = null;

    // Removing each listener drops the captured fragment reference, even if the view object
    // outlives the fragment's view.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
