/*
 * Wires MoreStoreActivity to its views. The constructor finds each view by id under a root view,
 * stores it in the matching activity field, and routes clicks on the login and sort views to
 * onViewClicked through debouncing listeners. unbind clears those fields and detaches both
 * listeners, and it can run once per instance, because a second call throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class MoreStoreActivity_ViewBinding implements Unbinder {
  private MoreStoreActivity target;

  /**
   * The clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View tvLoginAmsClickView;
  private View tvSortBtnAmsClickView;

  public MoreStoreActivity_ViewBinding(MoreStoreActivity target) {
    // With no root given, lookups start at the window's decor view, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoreStoreActivity_ViewBinding(final MoreStoreActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field description if the id is absent or the view has
    // another type.
    target.rvBindAms = Utils.findRequiredViewAsType(source, R.id.rv_bind_ams, "field 'rvBindAms'", RecyclerView.class);
    target.llBindAms = Utils.findRequiredViewAsType(source, R.id.ll_bind_ams, "field 'llBindAms'", LinearLayout.class);
    target.tvNotTextAms = Utils.findRequiredViewAsType(source, R.id.tv_not_text_ams, "field 'tvNotTextAms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_ams, "field 'tvLoginAms' and method 'onViewClicked'");
    target.tvLoginAms = Utils.castView(view, R.id.tv_login_ams, "field 'tvLoginAms'", TextView.class);
    tvLoginAmsClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another one too quickly, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sortbtn_ams, "field 'tvSortBtnAms' and method 'onViewClicked'");
    target.tvSortBtnAms = Utils.castView(view, R.id.tv_sortbtn_ams, "field 'tvSortBtnAms'", TextView.class);
    tvSortBtnAmsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotLoginAms = Utils.findRequiredViewAsType(source, R.id.ll_not_login_ams, "field 'llNotLoginAms'", LinearLayout.class);
    target.xrvHotStoreAms = Utils.findRequiredViewAsType(source, R.id.xrv_hot_store_ams, "field 'xrvHotStoreAms'", LRecyclerView.class);
    target.tvNoDataAms = Utils.findRequiredViewAsType(source, R.id.tv_no_data_ams, "field 'tvNoDataAms'", TextView.class);
    target.tvStoreNameAms = Utils.findRequiredViewAsType(source, R.id.tv_storename_ams, "field 'tvStoreNameAms'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreStoreActivity target = this.target;
    // Clearing target first is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindAms = null;
    target.llBindAms = null;
    target.tvNotTextAms = null;
    target.tvLoginAms = null;
    target.tvSortBtnAms = null;
    target.llNotLoginAms = null;
    target.xrvHotStoreAms = null;
    target.tvNoDataAms = null;
    target.tvStoreNameAms = null;

    tvLoginAmsClickView.setOnClickListener(null);
    tvLoginAmsClickView = null;
    tvSortBtnAmsClickView.setOnClickListener(null);
    tvSortBtnAmsClickView = null;
  }
}
