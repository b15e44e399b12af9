/*
 * Binds views in the activity's window to fields of ActivePrefectureActivity and sends clicks from
 * six views to its one onClick handler. The constructor looks up each view by id under a root
 * view, casts it and assigns it to the target. For each clickable view it also keeps its own
 * reference, so that unbind can later remove the listener. Call unbind once after construction; a
 * second call throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.FlowLayout;

public class ActivePrefectureActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private ActivePrefectureActivity target;

  /**
   * The views that carry click listeners are kept here, apart from the target's fields. Four of
   * them (search, back, cancel, sure) have no target field, and unbind needs every one of them to
   * detach its listener.
   */
  private View tvNameView;
  private View llDialogView;
  private View etSearchView;
  private View imgBackView;
  private View tvCancelView;
  private View tvSureView;

  public ActivePrefectureActivity_ViewBinding(ActivePrefectureActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivePrefectureActivity_ViewBinding(final ActivePrefectureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field or method in that error message.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", XRecyclerView.class);
    target.mTvSortPriceAsc = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_asc, "field 'mTvSortPriceAsc'", TextView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mTvSortSalenumDesc = Utils.findRequiredViewAsType(source, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc'", TextView.class);
    // Found first as a plain View, so the same reference can be cast into the target field and
    // also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // All six listeners forward to the same target.onClick, which must tell the views apart by the
    // View it receives. The debouncing base class filters repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'mTabSearch'", TabLayout.class);
    target.mLlGoodTab = Utils.findRequiredViewAsType(source, R.id.ll_good_tab, "field 'mLlGoodTab'", LinearLayout.class);
    target.mLlStoreTab = Utils.findRequiredViewAsType(source, R.id.ll_store_tab, "field 'mLlStoreTab'", LinearLayout.class);
    target.mTvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_sort_synthesize, "field 'mTvSortSynthesize'", TextView.class);
    target.mTvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_sort_sale, "field 'mTvSortSale'", TextView.class);
    target.mTvSortGood = Utils.findRequiredViewAsType(source, R.id.tv_sort_good, "field 'mTvSortGood'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onClick'");
    target.llDialog = Utils.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    llDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", FlowLayout.class);
    target.tvPzName = Utils.findRequiredViewAsType(source, R.id.tv_pz_name, "field 'tvPzName'", TextView.class);
    // Bound only for its click. The activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivePrefectureActivity target = this.target;
    // Makes unbind one-shot. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
    target.mTvSortPriceAsc = null;
    target.mTvSort = null;
    target.mTvSortSalenumDesc = null;
    target.tvName = null;
    target.mTabSearch = null;
    target.mLlGoodTab = null;
    target.mLlStoreTab = null;
    target.mTvSortSynthesize = null;
    target.mTvSortSale = null;
    target.mTvSortGood = null;
    target.tvDialogTitle = null;
    target.llDialog = null;
    target.flArea = null;
    target.tvPzName = null;

    // Removing the listeners drops each anonymous listener's reference to the target activity, so
    // these views no longer reach it after unbind.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llDialogView.setOnClickListener(null);
    llDialogView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
