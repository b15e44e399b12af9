/*
 * Connects a CommodityDetailsActivity to the views of its layout. The constructor looks up each
 * view by resource id and stores it in a field of the activity. For each clickable view it also
 * installs a debouncing click listener that forwards to the activity's single onViewClicked(View)
 * handler. The binding keeps its own reference to the activity and to every view that has a
 * listener, so unbind() can later clear the activity's view fields and detach those listeners.
 * Lookups start from a root view, so the layout must already be inflated, and unbind() may run
 * only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.garmefen.seven.kid.mall.view.tagview.TagView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can hold this object only as an Unbinder and release every
 * binding with one unbind() call during teardown.
 */
public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and that null is how a second
   * unbind() call is detected and rejected.
   */
  private CommodityDetailsActivity target;

  // Views holding click listeners, kept so unbind() can detach them
  private View llPhonemeView;
  private View llAddshoppingcarView;
  private View llRightoffpurchaseView;
  private View llShoppingcarView;
  private View llSpecificationsView;
  private View llCommentlistView;
  private View tvAllCommentView;
  private View tvBtnSubView;
  private View tvAddressView;
  /**
   * This field and the ones below it hold views the activity has no field for, so the binding's
   * reference is the only way unbind() can reach their listeners.
   */
  private View rlCartAcdView;
  private View rlShareAcdView;
  private View rlBackCdaView;
  private View lltopCommodityAcdView;
  private View lltopDetailsAcdView;
  private View lltopEvaluateAcdView;
  private View lltopRecommendAcdView;
  private View llSecondView;
  private View llCollectionView;
  private View ivTransparentBackCdaView;
  private View rlTransparentCartAcdView;
  private View rlTransparentShareAcdView;

  /**
   * Uses the window's decor view as the search root, so ids are matched anywhere in the window.
   * The content view must be set before this runs, otherwise the first required lookup throws.
   */
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains all the ids below. Lookups run top to bottom. If one
   * is missing or has the wrong type, an IllegalStateException is thrown at that point, and the
   * fields and listeners bound before it stay in place.
   */
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. Each listener captures the target parameter,
    // not this variable, so reassigning it does not change earlier listeners.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text is used only in the
    // error message. For example, if tv_cart_num_acd is absent, the exception names field
    // 'tvCartNumAcd'.
    target.tvCartNumAcd = Utils.findRequiredViewAsType(source, R.id.tv_cart_num_acd, "field 'tvCartNumAcd'", TextView.class);
    target.tvTransparentCartNumAcd = Utils.findRequiredViewAsType(source, R.id.tv_transparent_cart_num_acd, "field 'tvTransparentCartNumAcd'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_advertisingwords = Utils.findRequiredViewAsType(source, R.id.tv_advertisingwords, "field 'tv_advertisingwords'", TextView.class);
    target.tv_Discount = Utils.findRequiredViewAsType(source, R.id.tv_Discount, "field 'tv_Discount'", TextView.class);
    target.tv_originalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tv_originalprice'", TextView.class);
    target.tv_evaluationcount = Utils.findRequiredViewAsType(source, R.id.tv_evaluationcount, "field 'tv_evaluationcount'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // The id carries a _lic suffix that the field name lacks, and the same holds for the next four
    // lookups, so renaming those ids in the layout means editing these lines rather than searching
    // by field name.
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score_lic, "field 'rb_score'", RatingBar.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username_lic, "field 'tv_username'", TextView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_lic, "field 'tv_evaluate'", TextView.class);
    target.tvTimeLic = Utils.findRequiredViewAsType(source, R.id.tv_time_lic, "field 'tvTimeLic'", TextView.class);
    // Cast to the app's CircleImageView, so the layout must declare that class (or a subclass) for
    // this id, or the cast check throws.
    target.civAvatarLic = Utils.findRequiredViewAsType(source, R.id.civ_avatar_lic, "field 'civAvatarLic'", CircleImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    // Find and cast are done separately here because the untyped view is also needed for the
    // listener and for llPhonemeView. The message names both the field and the method, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_phoneme, "field 'll_phoneme' and method 'onViewClicked'");
    target.ll_phoneme = Utils.castView(view, R.id.ll_phoneme, "field 'll_phoneme'", LinearLayout.class);
    llPhonemeView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a post to the main thread. Two taps in the same frame, even on two
    // different bound views, therefore produce only one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same handler with the clicked view, so the
        // view passed in is the only thing that tells the clickable views apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addshoppingcar, "field 'll_addshoppingcar' and method 'onViewClicked'");
    // Despite the ll_ prefix, this view is cast as a TextView, so the layout element must be a
    // TextView or subclass, or castView throws.
    target.ll_addshoppingcar = Utils.castView(view, R.id.ll_addshoppingcar, "field 'll_addshoppingcar'", TextView.class);
    llAddshoppingcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rightoffpurchase, "field 'll_rightoffpurchase' and method 'onViewClicked'");
    // Also cast as a TextView despite the ll_ prefix. The same layout requirement applies.
    target.ll_rightoffpurchase = Utils.castView(view, R.id.ll_rightoffpurchase, "field 'll_rightoffpurchase'", TextView.class);
    llRightoffpurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain lookups interleaved with the listener blocks have no order dependency on them.
    // Each one only reads the source view.
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoppingcar, "field 'll_shoppingcar' and method 'onViewClicked'");
    target.ll_shoppingcar = Utils.castView(view, R.id.ll_shoppingcar, "field 'll_shoppingcar'", LinearLayout.class);
    llShoppingcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_specifications, "field 'll_specifications' and method 'onViewClicked'");
    target.ll_specifications = Utils.castView(view, R.id.ll_specifications, "field 'll_specifications'", LinearLayout.class);
    llSpecificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commentlist, "field 'll_commentlist' and method 'onViewClicked'");
    target.ll_commentlist = Utils.castView(view, R.id.ll_commentlist, "field 'll_commentlist'", LinearLayout.class);
    llCommentlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // MyScrollView and Banner are custom and library types, so the layout must declare exactly
    // those classes for these ids.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_allComment, "field 'tv_allComment' and method 'onViewClicked'");
    target.tv_allComment = Utils.castView(view, R.id.tv_allComment, "field 'tv_allComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_size = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'rl_size'", LinearLayout.class);
    target.ll_bodypic = Utils.findRequiredViewAsType(source, R.id.ll_bodypic, "field 'll_bodypic'", LinearLayout.class);
    target.tvTitleAcd = Utils.findRequiredViewAsType(source, R.id.tv_title_acd, "field 'tvTitleAcd'", TextView.class);
    target.llTopAcd = Utils.findRequiredViewAsType(source, R.id.ll_top_acd, "field 'llTopAcd'", LinearLayout.class);
    target.llDetailsAcd = Utils.findRequiredViewAsType(source, R.id.ll_details_acd, "field 'llDetailsAcd'", LinearLayout.class);
    target.tvEvaluationcountnameAcd = Utils.findRequiredViewAsType(source, R.id.tv_evaluationcountname_acd, "field 'tvEvaluationcountnameAcd'", TextView.class);
    target.llEvaluateAcd = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_acd, "field 'llEvaluateAcd'", LinearLayout.class);
    target.llRecommendAcd = Utils.findRequiredViewAsType(source, R.id.ll_recommend_acd, "field 'llRecommendAcd'", LinearLayout.class);
    // Bound from an id unrelated to the field name, so a search for tvTags in the layouts will not
    // find this view.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.temptation_tag_custom_tagview, "field 'tvTags'", TagView.class);
    // A second XRecyclerView, separate from mRecyclerView, taken from the comment-section _lic
    // ids.
    target.xrv_commentimgslist = Utils.findRequiredViewAsType(source, R.id.xrv_commentimgslist_lic, "field 'xrv_commentimgslist'", XRecyclerView.class);
    target.ivtopCommodityAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_commodity_acd, "field 'ivtopCommodityAcd'", ImageView.class);
    target.tvtopCommodityAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_commodity_acd, "field 'tvtopCommodityAcd'", TextView.class);
    target.ivtopDetailsAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_details_acd, "field 'ivtopDetailsAcd'", ImageView.class);
    target.tvtopDetailsAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_details_acd, "field 'tvtopDetailsAcd'", TextView.class);
    target.ivtopEvaluateAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_evaluate_acd, "field 'ivtopEvaluateAcd'", ImageView.class);
    target.tvtopEvaluateAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_evaluate_acd, "field 'tvtopEvaluateAcd'", TextView.class);
    target.ivtopRecommendAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_recommend_acd, "field 'ivtopRecommendAcd'", ImageView.class);
    target.tvtopRecommendAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_recommend_acd, "field 'tvtopRecommendAcd'", TextView.class);
    // The field name says Null, but it is filled from the fltitle_transparent_acd id, so the code
    // goes by the id.
    target.fltitleNullAcd = Utils.findRequiredViewAsType(source, R.id.fltitle_transparent_acd, "field 'fltitleNullAcd'", FrameLayout.class);
    target.lltitleContentAcd = Utils.findRequiredViewAsType(source, R.id.lltitle_content_acd, "field 'lltitleContentAcd'", LinearLayout.class);
    target.fl_service = Utils.findRequiredViewAsType(source, R.id.fl_service, "field 'fl_service'", FlexboxLayout.class);
    // Distinct from tv_Discount bound earlier: both the field names and the ids differ only in the
    // case of one letter, so swapping them binds the wrong view without any error.
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.ll_details_price = Utils.findRequiredViewAsType(source, R.id.ll_details_price, "field 'll_details_price'", LinearLayout.class);
    target.ll_details_company_price = Utils.findRequiredViewAsType(source, R.id.ll_details_company_price, "field 'll_details_company_price'", LinearLayout.class);
    target.tv_details_company_price = Utils.findRequiredViewAsType(source, R.id.tv_details_company_price, "field 'tv_details_company_price'", TextView.class);
    target.tv_details_company_original_price = Utils.findRequiredViewAsType(source, R.id.tv_details_company_original_price, "field 'tv_details_company_original_price'", TextView.class);
    target.tv_deatail_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_deatail_company_tag, "field 'tv_deatail_company_tag'", TextView.class);
    target.ll_count_down = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'll_count_down'", LinearLayout.class);
    target.tv_count_down_tip = Utils.findRequiredViewAsType(source, R.id.tv_count_down_tip, "field 'tv_count_down_tip'", TextView.class);
    target.tv_count_down_hour = Utils.findRequiredViewAsType(source, R.id.tv_count_down_hour, "field 'tv_count_down_hour'", TextView.class);
    target.tv_count_down_minute = Utils.findRequiredViewAsType(source, R.id.tv_count_down_minute, "field 'tv_count_down_minute'", TextView.class);
    target.tv_count_down_second = Utils.findRequiredViewAsType(source, R.id.tv_count_down_second, "field 'tv_count_down_second'", TextView.class);
    target.ll_sub_progress = Utils.findRequiredViewAsType(source, R.id.ll_sub_progress, "field 'll_sub_progress'", LinearLayout.class);
    target.tv_sub_tag = Utils.findRequiredViewAsType(source, R.id.tv_sub_tag, "field 'tv_sub_tag'", TextView.class);
    target.tv_sub_tip = Utils.findRequiredViewAsType(source, R.id.tv_sub_tip, "field 'tv_sub_tip'", TextView.class);
    target.tv_sub_progress1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress1, "field 'tv_sub_progress1'", TextView.class);
    // No cast is requested, so the field receives the found view as a plain View and any view type
    // in the layout is accepted.
    target.line_sub_1 = Utils.findRequiredView(source, R.id.line_sub_1, "field 'line_sub_1'");
    target.tv_sub_progress2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress2, "field 'tv_sub_progress2'", TextView.class);
    target.line_sub_2 = Utils.findRequiredView(source, R.id.line_sub_2, "field 'line_sub_2'");
    target.tv_sub_progress3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress3, "field 'tv_sub_progress3'", TextView.class);
    target.tv_sub_date = Utils.findRequiredViewAsType(source, R.id.tv_sub_date, "field 'tv_sub_date'", TextView.class);
    // This clickable view is found, kept in a field of the activity and given a listener, like the
    // other field-plus-method entries.
    view = Utils.findRequiredView(source, R.id.tv_btn_sub, "field 'tv_btn_sub' and method 'onViewClicked'");
    target.tv_btn_sub = Utils.castView(view, R.id.tv_btn_sub, "field 'tv_btn_sub'", TextView.class);
    tvBtnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_shoppingcar_buy = Utils.findRequiredViewAsType(source, R.id.ll_shoppingcar_buy, "field 'll_shoppingcar_buy'", LinearLayout.class);
    // The id tv_address fills the field tvAddress, and the error text uses the field name.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_delivery_time, "field 'tvGoodsDeliveryTime'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    // From here on, each lookup names only the method. The activity gets no field, so the
    // binding's own reference is the only handle on these views.
    view = Utils.findRequiredView(source, R.id.rl_cart_acd, "method 'onViewClicked'");
    rlCartAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_acd, "method 'onViewClicked'");
    rlShareAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_cda, "method 'onViewClicked'");
    rlBackCdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks for these four tabs are taken on the lltop_* views. The ivtop/tvtop views bound
    // earlier get no listener here and only change appearance through the activity.
    view = Utils.findRequiredView(source, R.id.lltop_commodity_acd, "method 'onViewClicked'");
    lltopCommodityAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltop_details_acd, "method 'onViewClicked'");
    lltopDetailsAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltop_evaluate_acd, "method 'onViewClicked'");
    lltopEvaluateAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltop_recommend_acd, "method 'onViewClicked'");
    lltopRecommendAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second, "method 'onViewClicked'");
    llSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The transparent back, cart and share views each get their own listener, separate from
    // rl_back_cda, rl_cart_acd and rl_share_acd, yet all call the same handler.
    view = Utils.findRequiredView(source, R.id.iv_transparent_back_cda, "method 'onViewClicked'");
    ivTransparentBackCdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent_cart_acd, "method 'onViewClicked'");
    rlTransparentCartAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent_share_acd, "method 'onViewClicked'");
    rlTransparentShareAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before any other work. Once the field is null,
    // any later call fails at the check below.
    CommodityDetailsActivity target = this.target;
    // A second unbind() throws here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree. Activity code that
    // reads these fields after unbind() gets null.
    target.tvCartNumAcd = null;
    target.tvTransparentCartNumAcd = null;
    target.tv_goodsname = null;
    target.tv_advertisingwords = null;
    target.tv_Discount = null;
    target.tv_originalprice = null;
    target.tv_evaluationcount = null;
    target.tv_goodsweight = null;
    target.tvSecond = null;
    target.rb_score = null;
    target.tv_username = null;
    target.tv_evaluate = null;
    target.tvTimeLic = null;
    target.civAvatarLic = null;
    target.mRecyclerView = null;
    target.ll_phoneme = null;
    target.ll_addshoppingcar = null;
    target.ll_rightoffpurchase = null;
    target.iv_collection = null;
    target.iv_cart = null;
    target.ll_shoppingcar = null;
    target.ll_comment = null;
    target.ll_specifications = null;
    target.ll_commentlist = null;
    target.mScrollView = null;
    target.mbanner = null;
    target.tv_allComment = null;
    target.rl_size = null;
    target.ll_bodypic = null;
    target.tvTitleAcd = null;
    target.llTopAcd = null;
    target.llDetailsAcd = null;
    target.tvEvaluationcountnameAcd = null;
    target.llEvaluateAcd = null;
    target.llRecommendAcd = null;
    target.tvTags = null;
    target.xrv_commentimgslist = null;
    target.ivtopCommodityAcd = null;
    target.tvtopCommodityAcd = null;
    target.ivtopDetailsAcd = null;
    target.tvtopDetailsAcd = null;
    target.ivtopEvaluateAcd = null;
    target.tvtopEvaluateAcd = null;
    target.ivtopRecommendAcd = null;
    target.tvtopRecommendAcd = null;
    target.fltitleNullAcd = null;
    target.lltitleContentAcd = null;
    target.fl_service = null;
    target.tv_discount = null;
    target.ll_details_price = null;
    target.ll_details_company_price = null;
    target.tv_details_company_price = null;
    target.tv_details_company_original_price = null;
    target.tv_deatail_company_tag = null;
    target.ll_count_down = null;
    target.tv_count_down_tip = null;
    target.tv_count_down_hour = null;
    target.tv_count_down_minute = null;
    target.tv_count_down_second = null;
    target.ll_sub_progress = null;
    target.tv_sub_tag = null;
    target.tv_sub_tip = null;
    target.tv_sub_progress1 = null;
    target.line_sub_1 = null;
    target.tv_sub_progress2 = null;
    target.line_sub_2 = null;
    target.tv_sub_progress3 = null;
    target.tv_sub_date = null;
    target.tv_btn_sub = null;
    target.ll_shoppingcar_buy = null;
    target.tvAddress = null;
    target.tvGoodsDeliveryTime = null;
    target.tvSupplierName = null;

    // Each listener holds the activity through its captured target, so removing it cuts the
    // view-to-activity link before the binding also drops its own reference.
    llPhonemeView.setOnClickListener(null);
    llPhonemeView = null;
    llAddshoppingcarView.setOnClickListener(null);
    llAddshoppingcarView = null;
    llRightoffpurchaseView.setOnClickListener(null);
    llRightoffpurchaseView = null;
    llShoppingcarView.setOnClickListener(null);
    llShoppingcarView = null;
    llSpecificationsView.setOnClickListener(null);
    llSpecificationsView = null;
    llCommentlistView.setOnClickListener(null);
    llCommentlistView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    tvBtnSubView.setOnClickListener(null);
    tvBtnSubView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    // For this view and those below, which have no activity field, this is the only place their
    // listener is removed.
    rlCartAcdView.setOnClickListener(null);
    rlCartAcdView = null;
    rlShareAcdView.setOnClickListener(null);
    rlShareAcdView = null;
    rlBackCdaView.setOnClickListener(null);
    rlBackCdaView = null;
    lltopCommodityAcdView.setOnClickListener(null);
    lltopCommodityAcdView = null;
    lltopDetailsAcdView.setOnClickListener(null);
    lltopDetailsAcdView = null;
    lltopEvaluateAcdView.setOnClickListener(null);
    lltopEvaluateAcdView = null;
    lltopRecommendAcdView.setOnClickListener(null);
    lltopRecommendAcdView = null;
    llSecondView.setOnClickListener(null);
    llSecondView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    ivTransparentBackCdaView.setOnClickListener(null);
    ivTransparentBackCdaView = null;
    rlTransparentCartAcdView.setOnClickListener(null);
    rlTransparentCartAcdView = null;
    // After this line the binding holds neither the activity nor any view, so only a new binding
    // can reconnect them.
    rlTransparentShareAcdView.setOnClickListener(null);
    rlTransparentShareAcdView = null;
  }
}
