/*
 * Looks up each view this house-detail screen needs from a root view, stores it in the matching
 * field of the activity, and routes taps on fourteen of those views to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring in one pass. Every
 * lookup is required, so a layout without one of these ids makes construction fail rather than
 * leave a field null. Each clickable view is also kept in a private field here so that unbind can
 * remove its listener after clearing the activity's view fields. Construction must come first,
 * then exactly one unbind call.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.CustomWebView;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.garmefen.seven.kid.mall.view.widget.shadow.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity and the clickable views between construction and unbind. Instances are
 * single use: after unbind, target is null and a second unbind throws.
 */
public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind checks this field to detect a repeated call
   * and nulls it to mark the bindings as cleared.
   */
  private HouseDetailActivity target;

  /**
   * Each of the fourteen View fields below refers to a view that got a click listener in the
   * constructor. unbind needs these references to detach the listeners, because the target's own
   * fields are nulled first and six of these views have no field on the target at all.
   */
  private View ivBackView;

  private View ivShareView;

  private View tv_coupon_buyView;

  private View tv_coupon_show_detailView;

  private View tv_replay_rcView;

  private View tv_replay_djView;

  private View tv_replay_qzqView;

  private View tv_detail_sureView;

  /**
   * This and the five fields after it refer to click-only views: the activity has no field for
   * them, so this object holds the only reference to each of them.
   */
  private View tv_house_type_pictureView;

  private View tv_transaction_processView;

  private View tv_details_serviceView;

  private View tv_develp_buttonView;

  private View tv_detail_decorationView;

  private View floatingActionButtonView;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the activity's window
   * is found. This means it must run after the activity has set its content view. Otherwise the
   * first required lookup fails and this constructor throws.
   */
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs each lookup in the written order. Butter Knife's findRequiredView throws
   * IllegalStateException for an id that is not under source, and its message includes the quoted
   * description. A failure partway leaves the fields bound so far set on the target, and no
   * binding object is returned, so there is nothing to unbind.
   */
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable view. The view is found as a plain View first,
    // then cast, so the same reference can be stored and given a listener.
    View view;
    // findRequiredViewAsType also casts to the given class. A view with the right id but a
    // different type causes a failure here, not a ClassCastException later in the activity.
    target.clTitleParent = Utils.findRequiredViewAsType(source, R.id.cl_title_parent, "field 'clTitleParent'", ConstraintLayout.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    // The description names both the field and the method, so a missing iv_back produces an error
    // message covering both bindings. The steps that follow repeat for each clickable view with a
    // field: cast and store it on the target, keep the reference here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives before it re-enables itself
    // after the previous one, so a rapid double tap reaches doClick only once. The anonymous class
    // captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler and passes itself. For example, a tap on
        // iv_back calls onViewClicked with a view whose getId() equals R.id.iv_back, and the
        // activity branches on that id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_line_title = Utils.findRequiredView(source, R.id.view_line_title, "field 'view_line_title'");
    // The scroll view, banner and shadow layouts are only stored. No listener is set on them here,
    // so any scroll or page callbacks have to be registered by the activity.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_house_detail, "field 'mBanner'", Banner.class);
    target.sl_house_info = Utils.findRequiredViewAsType(source, R.id.sl_house_info, "field 'sl_house_info'", ShadowLayout.class);
    target.tvDetailMainTransactionPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_main_transaction_price, "field 'tvDetailMainTransactionPrice'", TextView.class);
    target.tvDetailMainHouseType = Utils.findRequiredViewAsType(source, R.id.tv_detail_main_house_type, "field 'tvDetailMainHouseType'", TextView.class);
    target.tvDetailMainHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_detail_main_house_area, "field 'tvDetailMainHouseArea'", TextView.class);
    target.sl_stall_info = Utils.findRequiredViewAsType(source, R.id.sl_stall_info, "field 'sl_stall_info'", ShadowLayout.class);
    target.tv_detail_stall_transaction_price = Utils.findRequiredViewAsType(source, R.id.tv_detail_stall_transaction_price, "field 'tv_detail_stall_transaction_price'", TextView.class);
    target.tv_detail_stall_area = Utils.findRequiredViewAsType(source, R.id.tv_detail_stall_area, "field 'tv_detail_stall_area'", TextView.class);
    target.tvDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_tag, "field 'tvDetailTag'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvAreaPrice = Utils.findRequiredViewAsType(source, R.id.tv_area_price, "field 'tvAreaPrice'", TextView.class);
    target.tvPlatformSubsidyValue = Utils.findRequiredViewAsType(source, R.id.tv_platform_subsidy_value, "field 'tvPlatformSubsidyValue'", TextView.class);
    target.tvDetailCouponTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_coupon_tag, "field 'tvDetailCouponTag'", TextView.class);
    target.cl_coupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'cl_coupon'", ConstraintLayout.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_coupon_tv_platform_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tv_platform_price, "field 'tv_coupon_tv_platform_price'", TextView.class);
    target.tv_coupon_total_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_total_price, "field 'tv_coupon_total_price'", TextView.class);
    // The coupon buy and show-detail views are both stored on the target and routed to
    // onViewClicked. The activity can therefore change their text or visibility and also receive
    // their taps.
    view = Utils.findRequiredView(source, R.id.tv_coupon_buy, "field 'tv_coupon_buy' and method 'onViewClicked'");
    target.tv_coupon_buy = Utils.castView(view, R.id.tv_coupon_buy, "field 'tv_coupon_buy'", TextView.class);
    tv_coupon_buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_coupon_describe = Utils.findRequiredViewAsType(source, R.id.tv_coupon_describe, "field 'tv_coupon_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_show_detail, "field 'tv_coupon_show_detail' and method 'onViewClicked'");
    target.tv_coupon_show_detail = Utils.castView(view, R.id.tv_coupon_show_detail, "field 'tv_coupon_show_detail'", TextView.class);
    tv_coupon_show_detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_price_detail = Utils.findRequiredViewAsType(source, R.id.cl_price_detail, "field 'cl_price_detail'", ConstraintLayout.class);
    target.tvPlatformPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_platform_price_value, "field 'tvPlatformPriceValue'", TextView.class);
    target.tvSiteMarkPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_site_mark_price_value, "field 'tvSiteMarkPriceValue'", TextView.class);
    target.tvSitePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_site_price_value, "field 'tvSitePriceValue'", TextView.class);
    target.tvPriceIndateValue = Utils.findRequiredViewAsType(source, R.id.tv_price_indate_value, "field 'tvPriceIndateValue'", TextView.class);
    target.tvDetailTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_type_title, "field 'tvDetailTypeTitle'", TextView.class);
    target.ivHouseType = Utils.findRequiredViewAsType(source, R.id.iv_house_type, "field 'ivHouseType'", ImageView.class);
    target.tv_house_covered_area1 = Utils.findRequiredViewAsType(source, R.id.tv_house_covered_area1, "field 'tv_house_covered_area1'", TextView.class);
    // Group fields let the activity change the visibility of all constraint-layout children that
    // the group references with one call. Binding only stores the group and sets no visibility.
    target.group_type_parking = Utils.findRequiredViewAsType(source, R.id.group_type_parking, "field 'group_type_parking'", Group.class);
    target.cl_house_detail_type_info_parent = Utils.findRequiredViewAsType(source, R.id.cl_house_detail_type_info_parent, "field 'cl_house_detail_type_info_parent'", ConstraintLayout.class);
    target.tvHouseUnitType = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_type, "field 'tvHouseUnitType'", TextView.class);
    target.tvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'tvHouseOrientation'", TextView.class);
    target.tvHouseQuarters = Utils.findRequiredViewAsType(source, R.id.tv_house_quarters, "field 'tvHouseQuarters'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseDevelop = Utils.findRequiredViewAsType(source, R.id.tv_house_develop, "field 'tvHouseDevelop'", TextView.class);
    target.tvHouseCoveredArea = Utils.findRequiredViewAsType(source, R.id.tv_house_covered_area, "field 'tvHouseCoveredArea'", TextView.class);
    target.tvHouseRenovation = Utils.findRequiredViewAsType(source, R.id.tv_house_renovation, "field 'tvHouseRenovation'", TextView.class);
    target.tvHouseRoomId = Utils.findRequiredViewAsType(source, R.id.tv_house_room_id, "field 'tvHouseRoomId'", TextView.class);
    target.tvHouseFloorName = Utils.findRequiredViewAsType(source, R.id.tv_house_floor_name, "field 'tvHouseFloorName'", TextView.class);
    // Bound under its layout id exactly as it stands, with the same required check as the other
    // text fields.
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.ivHouseDetailDistrict = Utils.findRequiredViewAsType(source, R.id.iv_house_detail_district, "field 'ivHouseDetailDistrict'", ImageView.class);
    target.tvDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_district_name, "field 'tvDistrictName'", TextView.class);
    target.tvDistrictStartTime = Utils.findRequiredViewAsType(source, R.id.tv_district_start_time, "field 'tvDistrictStartTime'", TextView.class);
    target.tvDistrictStructure = Utils.findRequiredViewAsType(source, R.id.tv_district_structure, "field 'tvDistrictStructure'", TextView.class);
    target.tv_district_addr = Utils.findRequiredViewAsType(source, R.id.tv_district_addr, "field 'tv_district_addr'", TextView.class);
    target.cl_house_detail_surrounding_parent = Utils.findRequiredViewAsType(source, R.id.cl_house_detail_surrounding_parent, "field 'cl_house_detail_surrounding_parent'", ConstraintLayout.class);
    // The map view is bound like any other view. This class forwards none of the map's lifecycle
    // calls, so those must come from the activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.group_surround = Utils.findRequiredViewAsType(source, R.id.group_surround, "field 'group_surround'", Group.class);
    target.group_process_rc = Utils.findRequiredViewAsType(source, R.id.group_process_rc, "field 'group_process_rc'", Group.class);
    // The three replay views, tv_replay_rc, tv_replay_dj and tv_replay_qzq, are each bound in the
    // same field-plus-click pattern. Each one sits between the price and content text views bound
    // next to it.
    view = Utils.findRequiredView(source, R.id.tv_replay_rc, "field 'tv_replay_rc' and method 'onViewClicked'");
    target.tv_replay_rc = Utils.castView(view, R.id.tv_replay_rc, "field 'tv_replay_rc'", TextView.class);
    tv_replay_rcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceRc = Utils.findRequiredViewAsType(source, R.id.tv_price_rc, "field 'tvPriceRc'", TextView.class);
    target.tvRcContent = Utils.findRequiredViewAsType(source, R.id.tv_rc_content, "field 'tvRcContent'", TextView.class);
    target.tv_dj_icon = Utils.findRequiredViewAsType(source, R.id.tv_dj_icon, "field 'tv_dj_icon'", TextView.class);
    target.tvPriceDj = Utils.findRequiredViewAsType(source, R.id.tv_price_dj, "field 'tvPriceDj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_replay_dj, "field 'tv_replay_dj' and method 'onViewClicked'");
    target.tv_replay_dj = Utils.castView(view, R.id.tv_replay_dj, "field 'tv_replay_dj'", TextView.class);
    tv_replay_djView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDjContent = Utils.findRequiredViewAsType(source, R.id.tv_dj_content, "field 'tvDjContent'", TextView.class);
    // Like group_process_rc, this group is only stored. Showing or hiding the views it covers is
    // left to the activity.
    target.group_process_qzq = Utils.findRequiredViewAsType(source, R.id.group_process_qzq, "field 'group_process_qzq'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_replay_qzq, "field 'tv_replay_qzq' and method 'onViewClicked'");
    target.tv_replay_qzq = Utils.castView(view, R.id.tv_replay_qzq, "field 'tv_replay_qzq'", TextView.class);
    tv_replay_qzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceQzq = Utils.findRequiredViewAsType(source, R.id.tv_price_qzq, "field 'tvPriceQzq'", TextView.class);
    target.tvQzqContent = Utils.findRequiredViewAsType(source, R.id.tv_qzq_content, "field 'tvQzqContent'", TextView.class);
    target.cl_introduce_tab_parent = Utils.findRequiredViewAsType(source, R.id.cl_introduce_tab_parent, "field 'cl_introduce_tab_parent'", ConstraintLayout.class);
    target.tbHouseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.tb_house_detail_introduce, "field 'tbHouseDetailIntroduce'", TabLayout.class);
    target.tvIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
    // The web view, video player and recycler view are only stored here. Loading content, adapters
    // and player setup all happen outside this binding.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CustomWebView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
    target.rvHouseDetailRecommend = Utils.findRequiredViewAsType(source, R.id.rv_house_detail_recommend, "field 'rvHouseDetailRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_sure, "field 'tv_detail_sure' and method 'onViewClicked'");
    target.tv_detail_sure = Utils.castView(view, R.id.tv_detail_sure, "field 'tv_detail_sure'", TextView.class);
    tv_detail_sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because there is no field on the target for this
    // view. The lookup is still required, so a layout without this id makes construction fail.
    view = Utils.findRequiredView(source, R.id.tv_house_type_picture, "method 'onViewClicked'");
    tv_house_type_pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction_process, "method 'onViewClicked'");
    tv_transaction_processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_service, "method 'onViewClicked'");
    tv_details_serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_develp_button, "method 'onViewClicked'");
    tv_develp_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_decoration, "method 'onViewClicked'");
    tv_detail_decorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The floating action button is found as a plain View and never cast. Any view type with this
    // id is accepted, and only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "method 'onViewClicked'");
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local before nulling the field, so the remaining statements can still
   * clear the activity's fields. Nulling this.target first is what makes any later call throw.
   */
  @Override
  public void unbind() {
    HouseDetailActivity target = this.target;
    // A second unbind call reaches this line because the first call already nulled target. It
    // fails loudly here instead of calling setOnClickListener on view fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned on the activity, including the clickable ones,
    // so the activity no longer holds views of a layout that is being discarded. The six
    // click-only views have no target field and are handled below.
    target.clTitleParent = null;
    target.view_status = null;
    target.ivBack = null;
    target.ivShare = null;
    target.view_line_title = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.sl_house_info = null;
    target.tvDetailMainTransactionPrice = null;
    target.tvDetailMainHouseType = null;
    target.tvDetailMainHouseArea = null;
    target.sl_stall_info = null;
    target.tv_detail_stall_transaction_price = null;
    target.tv_detail_stall_area = null;
    target.tvDetailTag = null;
    target.tvHouseName = null;
    target.tvAreaPrice = null;
    target.tvPlatformSubsidyValue = null;
    target.tvDetailCouponTag = null;
    target.cl_coupon = null;
    target.tv_coupon_price = null;
    target.tv_coupon_tv_platform_price = null;
    target.tv_coupon_total_price = null;
    target.tv_coupon_buy = null;
    target.tv_coupon_describe = null;
    target.tv_coupon_show_detail = null;
    target.cl_price_detail = null;
    target.tvPlatformPriceValue = null;
    target.tvSiteMarkPriceValue = null;
    target.tvSitePriceValue = null;
    target.tvPriceIndateValue = null;
    target.tvDetailTypeTitle = null;
    target.ivHouseType = null;
    target.tv_house_covered_area1 = null;
    target.group_type_parking = null;
    target.cl_house_detail_type_info_parent = null;
    target.tvHouseUnitType = null;
    target.tvHouseOrientation = null;
    target.tvHouseQuarters = null;
    target.tvHouseType = null;
    target.tvHouseDevelop = null;
    target.tvHouseCoveredArea = null;
    target.tvHouseRenovation = null;
    target.tvHouseRoomId = null;
    target.tvHouseFloorName = null;
    target.textView15 = null;
    target.ivHouseDetailDistrict = null;
    target.tvDistrictName = null;
    target.tvDistrictStartTime = null;
    target.tvDistrictStructure = null;
    target.tv_district_addr = null;
    target.cl_house_detail_surrounding_parent = null;
    target.mMapView = null;
    target.group_surround = null;
    target.group_process_rc = null;
    target.tv_replay_rc = null;
    target.tvPriceRc = null;
    target.tvRcContent = null;
    target.tv_dj_icon = null;
    target.tvPriceDj = null;
    target.tv_replay_dj = null;
    target.tvDjContent = null;
    target.group_process_qzq = null;
    target.tv_replay_qzq = null;
    target.tvPriceQzq = null;
    target.tvQzqContent = null;
    target.cl_introduce_tab_parent = null;
    target.tbHouseDetailIntroduce = null;
    target.tvIntroduceText = null;
    target.webview = null;
    target.mVideoPlayer = null;
    target.rvHouseDetailRecommend = null;
    target.tv_detail_sure = null;

    // Detaching each listener removes the view's reference to the anonymous class and, through it,
    // to the captured activity. Any tap after this point reaches no handler. The reference held
    // here is then dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tv_coupon_buyView.setOnClickListener(null);
    tv_coupon_buyView = null;
    tv_coupon_show_detailView.setOnClickListener(null);
    tv_coupon_show_detailView = null;
    tv_replay_rcView.setOnClickListener(null);
    tv_replay_rcView = null;
    tv_replay_djView.setOnClickListener(null);
    tv_replay_djView = null;
    tv_replay_qzqView.setOnClickListener(null);
    tv_replay_qzqView = null;
    tv_detail_sureView.setOnClickListener(null);
    tv_detail_sureView = null;
    tv_house_type_pictureView.setOnClickListener(null);
    tv_house_type_pictureView = null;
    tv_transaction_processView.setOnClickListener(null);
    tv_transaction_processView = null;
    tv_details_serviceView.setOnClickListener(null);
    tv_details_serviceView = null;
    tv_develp_buttonView.setOnClickListener(null);
    tv_develp_buttonView = null;
    tv_detail_decorationView.setOnClickListener(null);
    tv_detail_decorationView = null;
    // This is the last of the fourteen detach-and-null pairs, one for each listener set in the
    // constructor. After it, this object holds no views and no activity.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
