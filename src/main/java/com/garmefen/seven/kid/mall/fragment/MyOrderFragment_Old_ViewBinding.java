/*
 * Connects the old order fragment to its layout. The constructor looks up each required view in
 * source, stores the typed ones in the fragment's fields, and gives every clickable view a
 * debouncing listener that forwards the click to the fragment's single OnClick. Each view that
 * gets a listener is also kept in a field of this class, because unbind has to reach it again to
 * detach that listener. unbind is the only teardown path and may run once, after construction; it
 * clears the fragment's fields as well as the listeners.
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

/**
 * Binds MyOrderFragment_Old's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class MyOrderFragment_Old_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target is how unbind spots a second call.
   */
  private MyOrderFragment_Old target;

  /**
   * These fields exist only so unbind can remove listeners; each holds the view found for the id
   * it was assigned from, so view2131296800 holds the iv_cancel_blps view.
   */
  private View view_iv_order_search_hbol;

  private View view_layout_order_header_right_iv;

  private View view_tvbtn_enterpriseProcurement_fmo;

  private View view_tvbtn_groupBuying_fmo;

  private View view2131296800;

  private View view2131298020;

  private View view2131296962;

  private View view2131296740;

  private View view2131297666;

  public MyOrderFragment_Old_ViewBinding(final MyOrderFragment_Old target, View source) {
    this.target = target;

    View view;
    // A view bound only as a field gets no listener, so it has no matching view field here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    // layoutInputPwd is both a field and a click source, so one lookup feeds the cast, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.layoutInputPwd, "field 'layoutInputPwd' and method 'OnClick'");
    target.layoutInputPwd = Utils.castView(view, R.id.layoutInputPwd, "field 'layoutInputPwd'", RelativeLayout.class);
    view2131296962 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // runs its re-enable post, and that flag is shared by all such listeners, so a fast second tap
    // on any of these views is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same OnClick with itself as the argument, so OnClick has
        // to tell the sources apart from that view.
        target.OnClick(p0);
      }
    });
    target.rvPayStyleBlps = Utils.findRequiredViewAsType(source, R.id.rv_pay_style_blps, "field 'rvPayStyleBlps'", RecyclerView.class);
    target.tvTotalPayBlps = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_blps, "field 'tvTotalPayBlps'", TextView.class);
    target.rlLayoutBlps = Utils.findRequiredViewAsType(source, R.id.rl_layout_blps, "field 'rlLayoutBlps'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", GridPasswordView.class);
    // From here on the views are click sources only; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_order_search_hbol, "method 'OnClick'");
    view_iv_order_search_hbol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_header_right_iv, "method 'OnClick'");
    view_layout_order_header_right_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbtn_enterpriseProcurement_fmo, "method 'OnClick'");
    view_tvbtn_enterpriseProcurement_fmo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbtn_groupBuying_fmo, "method 'OnClick'");
    view_tvbtn_groupBuying_fmo = view;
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
    view = Utils.findRequiredView(source, R.id.tv_pay_style_blps, "method 'OnClick'");
    view2131298020 = view;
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
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'OnClick'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method still clear
    // the fragment's fields.
    MyOrderFragment_Old target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the fragment that reads these fields after unbind gets null.
    target.mRecyclerView = null;
    target.layoutInputPwd = null;
    target.rvPayStyleBlps = null;
    target.tvTotalPayBlps = null;
    target.rlLayoutBlps = null;
    target.tabLayout = null;
    target.passwordView = null;

    // The listeners capture the fragment, so detaching them stops the views keeping it reachable;
    // the view field is nulled right after.
    view_iv_order_search_hbol.setOnClickListener(null);
    view_iv_order_search_hbol = null;
    view_layout_order_header_right_iv.setOnClickListener(null);
    view_layout_order_header_right_iv = null;
    view_tvbtn_enterpriseProcurement_fmo.setOnClickListener(null);
    view_tvbtn_enterpriseProcurement_fmo = null;
    view_tvbtn_groupBuying_fmo.setOnClickListener(null);
    view_tvbtn_groupBuying_fmo = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131298020.setOnClickListener(null);
    view2131298020 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
  }
}
