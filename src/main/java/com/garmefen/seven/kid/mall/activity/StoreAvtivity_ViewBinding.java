/*
 * Connects StoreAvtivity to its layout. Some views are looked up by id and assigned to the
 * activity's fields, some also get a click listener, and a few only get a listener. Every listener
 * forwards the tapped view to the activity's single onClick method. Each view that has a listener
 * is also kept in a field here, so unbind can clear the activity's view fields, detach those
 * listeners, and refuse a second call.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class StoreAvtivity_ViewBinding implements Unbinder {
  private StoreAvtivity target;

  /**
   * Fields of this kind hold a view that has a click listener, and unbind uses them to remove it;
   * views without a listener are not kept here.
   */
  private View view2131297711;

  private View view2131298114;

  private View view2131297739;

  private View view2131298100;

  private View view2131298104;

  private View view2131297304;

  private View view2131297900;

  private View view2131297159;

  private View view2131296805;

  private View view2131296911;

  private View view2131296795;

  private View view2131298081;

  private View view2131297133;

  private View view2131296882;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before
   * binding.
   */
  public StoreAvtivity_ViewBinding(StoreAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails with the given description if the id is absent, and castView fails if
   * the view is not of the expected class. A layout change that removes or retypes any of these
   * views therefore breaks binding at once rather than later.
   */
  public StoreAvtivity_ViewBinding(final StoreAvtivity target, View source) {
    this.target = target;

    View view;
    // Each clickable field follows the same order: look up, cast and assign to the activity,
    // remember the view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_shop, "field 'tvAllShop' and method 'onClick'");
    target.tvAllShop = Utils.castView(view, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    view2131297711 = view;
    // Debouncing filters rapid repeat taps, so one fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onClick'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view2131298114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sort and sales-order labels are clickable themselves; onClick tells them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onClick'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc' and method 'onClick'");
    target.mTvSortSalenumDesc = Utils.castView(view, R.id.tv_sort_salenum_desc, "field 'mTvSortSalenumDesc'", TextView.class);
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price-ascending label has no listener; its clicks are handled by the ll_sort_price_asc
    // container bound further down.
    target.mTvSortPriceAsc = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_asc, "field 'mTvSortPriceAsc'", TextView.class);
    target.llAllShop = Utils.findRequiredViewAsType(source, R.id.ll_all_shop, "field 'llAllShop'", LinearLayout.class);
    // elView and xlvShop must be an ExpandableListView and a library XRecyclerView in the layout,
    // or the cast fails at bind time.
    target.elView = Utils.findRequiredViewAsType(source, R.id.el_view, "field 'elView'", ExpandableListView.class);
    target.xlvShop = Utils.findRequiredViewAsType(source, R.id.xlv_shop, "field 'xlvShop'", XRecyclerView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
    // These store detail views are only assigned to fields; they get no listener and are not kept
    // for unbind.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.bindNub = Utils.findRequiredViewAsType(source, R.id.bind_nub, "field 'bindNub'", TextView.class);
    target.storeRate = Utils.findRequiredViewAsType(source, R.id.store_rate, "field 'storeRate'", TextView.class);
    target.storeHonoraryManager = Utils.findRequiredViewAsType(source, R.id.store_honorary_manager, "field 'storeHonoraryManager'", TextView.class);
    target.storeParent = Utils.findRequiredViewAsType(source, R.id.store_parent, "field 'storeParent'", TextView.class);
    target.areaInfo = Utils.findRequiredViewAsType(source, R.id.area_info, "field 'areaInfo'", TextView.class);
    target.createtime = Utils.findRequiredViewAsType(source, R.id.createtime, "field 'createtime'", TextView.class);
    target.storeDescribe = Utils.findRequiredViewAsType(source, R.id.store_describe, "field 'storeDescribe'", TextView.class);
    // The QR code image is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.qrcode, "field 'qrcode' and method 'onClick'");
    target.qrcode = Utils.castView(view, R.id.qrcode, "field 'qrcode'", ImageView.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.llStorePhone = Utils.findRequiredViewAsType(source, R.id.ll_store_phone, "field 'llStorePhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGz' and method 'onClick'");
    target.tvGz = Utils.castView(view, R.id.tv_gz, "field 'tvGz'", TextView.class);
    view2131297900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart count and content container are plain lookups with no listener.
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    // Views from here on get only a listener: nothing is assigned on the activity, and the
    // reference is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_sort_price_asc, "method 'onClick'");
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart_acd, "method 'onClick'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Share, back, search, phone and online-service taps all reach the same onClick as the fields
    // above.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online, "method 'onClick'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then detaches every listener attached in the
   * constructor, so the view tree no longer holds the binding or the activity.
   */
  @Override
  public void unbind() {
    StoreAvtivity target = this.target;
    // target is nulled here on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllShop = null;
    target.tvStore = null;
    target.tvCall = null;
    target.mTvSort = null;
    target.mTvSortSalenumDesc = null;
    target.mTvSortPriceAsc = null;
    target.llAllShop = null;
    target.elView = null;
    target.xlvShop = null;
    target.bgImg = null;
    target.storeImg = null;
    target.storeName = null;
    target.bindNub = null;
    target.storeRate = null;
    target.storeHonoraryManager = null;
    target.storeParent = null;
    target.areaInfo = null;
    target.createtime = null;
    target.storeDescribe = null;
    target.qrcode = null;
    target.llStore = null;
    target.llStorePhone = null;
    target.tvGz = null;
    target.tvCartNum = null;
    target.rlContent = null;

    // Each kept view gets a null listener and is then dropped; a view added to the constructor
    // with a listener needs a matching pair of lines here.
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131298114.setOnClickListener(null);
    view2131298114 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
