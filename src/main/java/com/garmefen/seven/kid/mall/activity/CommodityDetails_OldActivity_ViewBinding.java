/*
 * Binds the views of a product-details screen to fields on a CommodityDetails_OldActivity and
 * sends clicks from twenty views to that activity's single onViewClicked method. The constructor
 * looks up each view by resource id under a root view, casts it to the field's declared type and
 * stores it on the target. Every view that gets a click listener is also kept in a private field
 * here, so its listener can be removed later. unbind reverses this: it nulls the target's fields,
 * detaches each stored listener and drops the target. It works only once per instance, and only
 * after a constructor has completed.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.garmefen.seven.kid.mall.view.tagview.TagView;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object after binding and call
 * unbind when the views must be released. Each instance serves exactly one target, and the target
 * cannot be changed after construction.
 */
public class CommodityDetails_OldActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set once in the constructor and cleared in
   * unbind, where its null state also detects a second unbind call.
   */
  private CommodityDetails_OldActivity target;

  /**
   * Each of these twenty fields holds a view that has a click listener attached. Several of them,
   * such as the cart, share and back controls, are never stored on the target, so these fields are
   * the only way unbind can reach them to remove their listeners. Each field is assigned in the
   * constructor and cleared in unbind.
   */
  private View phonemeView;
  private View addShoppingCarView;
  private View rightOffPurchaseView;
  private View shoppingCarView;
  private View specificationsView;
  private View commentListView;
  private View allCommentView;
  private View btnSubView;
  private View cartAcdView;
  private View shareAcdView;
  private View backCdaView;
  private View topCommodityAcdView;
  private View topDetailsAcdView;
  private View topEvaluateAcdView;
  private View topRecommendAcdView;
  private View secondView;
  private View collectionView;
  private View transparentBackCdaView;
  private View transparentCartAcdView;
  private View transparentShareAcdView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore be
   * set before this runs; otherwise the required lookups find nothing and the constructor fails
   * before any listener exists.
   */
  public CommodityDetails_OldActivity_ViewBinding(CommodityDetails_OldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all views in one pass. Each lookup is required, so if any id is missing from source, or
   * a view has an unexpected type, the constructor throws at that point. Assignments already made
   * to the target are not undone in that case, and no Unbinder is returned.
   */
  public CommodityDetails_OldActivity_ViewBinding(final CommodityDetails_OldActivity target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It holds the view long enough to cast it
    // onto the target, save it in a private field and attach the listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description only
    // names the field; the library uses it in the error message when the view is missing or has
    // the wrong type.
    target.tvCartNumAcd = Utils.findRequiredViewAsType(source, R.id.tv_cart_num_acd, "field 'tvCartNumAcd'", TextView.class);
    target.tvTransparentCartNumAcd = Utils.findRequiredViewAsType(source, R.id.tv_transparent_cart_num_acd, "field 'tvTransparentCartNumAcd'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_advertisingwords = Utils.findRequiredViewAsType(source, R.id.tv_advertisingwords, "field 'tv_advertisingwords'", TextView.class);
    target.tv_Discount = Utils.findRequiredViewAsType(source, R.id.tv_Discount, "field 'tv_Discount'", TextView.class);
    target.tv_originalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tv_originalprice'", TextView.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
    target.tv_richpoint = Utils.findRequiredViewAsType(source, R.id.tv_richpoint, "field 'tv_richpoint'", TextView.class);
    target.tv_farming = Utils.findRequiredViewAsType(source, R.id.tv_farming, "field 'tv_farming'", TextView.class);
    target.tv_expressaddress = Utils.findRequiredViewAsType(source, R.id.tv_expressaddress, "field 'tv_expressaddress'", TextView.class);
    target.tv_goodsorigin = Utils.findRequiredViewAsType(source, R.id.tv_goodsorigin, "field 'tv_goodsorigin'", TextView.class);
    target.tv_environment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tv_environment'", TextView.class);
    target.tv_nutrition = Utils.findRequiredViewAsType(source, R.id.tv_nutrition, "field 'tv_nutrition'", TextView.class);
    target.tv_evaluationcount = Utils.findRequiredViewAsType(source, R.id.tv_evaluationcount, "field 'tv_evaluationcount'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // Field names and resource ids do not always match. For example, rb_score is bound to
    // rb_score_lic, and the next four fields also come from ids ending in _lic. A rename in the
    // layout must follow the id, not the field name.
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score_lic, "field 'rb_score'", RatingBar.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username_lic, "field 'tv_username'", TextView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_lic, "field 'tv_evaluate'", TextView.class);
    target.tvTimeLic = Utils.findRequiredViewAsType(source, R.id.tv_time_lic, "field 'tvTimeLic'", TextView.class);
    target.civAvatarLic = Utils.findRequiredViewAsType(source, R.id.civ_avatar_lic, "field 'civAvatarLic'", CircleImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    // Clickable fields use two steps. findRequiredView returns an untyped View, which is then kept
    // for the listener, while castView checks the type and assigns it to the target. Both the
    // field and the private copy end up referring to the same view object.
    view = Utils.findRequiredView(source, R.id.ll_phoneme, "field 'll_phoneme' and method 'onViewClicked'");
    target.ll_phoneme = Utils.castView(view, R.id.ll_phoneme, "field 'll_phoneme'", LinearLayout.class);
    phonemeView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before it calls
    // doClick. A quick double tap therefore normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view itself. onViewClicked must tell the twenty sources
        // apart by the view's id, because the listener adds no other information.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addshoppingcar, "field 'll_addshoppingcar' and method 'onViewClicked'");
    // This field is bound as a TextView. castView checks the type against the real view, so the
    // layout element with this id must be a TextView or a subclass, or binding throws here.
    target.ll_addshoppingcar = Utils.castView(view, R.id.ll_addshoppingcar, "field 'll_addshoppingcar'", TextView.class);
    addShoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rightoffpurchase, "field 'll_rightoffpurchase' and method 'onViewClicked'");
    // Like ll_addshoppingcar, this view is cast to TextView. Changing it to a layout container in
    // the XML would break binding unless the field type and this class change with it.
    target.ll_rightoffpurchase = Utils.castView(view, R.id.ll_rightoffpurchase, "field 'll_rightoffpurchase'", TextView.class);
    rightOffPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection icon is bound only for display and has no listener. Taps on the collection
    // area are handled through ll_collection, which is bound further down.
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoppingcar, "field 'll_shoppingcar' and method 'onViewClicked'");
    target.ll_shoppingcar = Utils.castView(view, R.id.ll_shoppingcar, "field 'll_shoppingcar'", LinearLayout.class);
    shoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_comment is bound without a listener. Only ll_commentlist and tv_allComment, nearby, send
    // comment-related clicks to the handler.
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_specifications, "field 'll_specifications' and method 'onViewClicked'");
    target.ll_specifications = Utils.castView(view, R.id.ll_specifications, "field 'll_specifications'", LinearLayout.class);
    specificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commentlist, "field 'll_commentlist' and method 'onViewClicked'");
    target.ll_commentlist = Utils.castView(view, R.id.ll_commentlist, "field 'll_commentlist'", LinearLayout.class);
    commentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    // The field mbanner is bound to the id banner. Its type is the Banner widget from the
    // com.youth.banner package, so that view must be of that class.
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_allComment, "field 'tv_allComment' and method 'onViewClicked'");
    target.tv_allComment = Utils.castView(view, R.id.tv_allComment, "field 'tv_allComment'", TextView.class);
    allCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThePurchaseFcd = Utils.findRequiredViewAsType(source, R.id.tv_the_purchase_fcd, "field 'tvThePurchaseFcd'", TextView.class);
    target.rl_size = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'rl_size'", LinearLayout.class);
    target.ll_bodypic = Utils.findRequiredViewAsType(source, R.id.ll_bodypic, "field 'll_bodypic'", LinearLayout.class);
    target.tvTitleAcd = Utils.findRequiredViewAsType(source, R.id.tv_title_acd, "field 'tvTitleAcd'", TextView.class);
    target.llTopAcd = Utils.findRequiredViewAsType(source, R.id.ll_top_acd, "field 'llTopAcd'", LinearLayout.class);
    target.llDetailsAcd = Utils.findRequiredViewAsType(source, R.id.ll_details_acd, "field 'llDetailsAcd'", LinearLayout.class);
    target.tvEvaluationcountnameAcd = Utils.findRequiredViewAsType(source, R.id.tv_evaluationcountname_acd, "field 'tvEvaluationcountnameAcd'", TextView.class);
    target.llEvaluateAcd = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_acd, "field 'llEvaluateAcd'", LinearLayout.class);
    target.llRecommendAcd = Utils.findRequiredViewAsType(source, R.id.ll_recommend_acd, "field 'llRecommendAcd'", LinearLayout.class);
    // tvTags is bound to the id temptation_tag_custom_tagview and typed as TagView, even though
    // its name suggests a TextView.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.temptation_tag_custom_tagview, "field 'tvTags'", TagView.class);
    target.ivtopCommodityAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_commodity_acd, "field 'ivtopCommodityAcd'", ImageView.class);
    target.tvtopCommodityAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_commodity_acd, "field 'tvtopCommodityAcd'", TextView.class);
    target.ivtopDetailsAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_details_acd, "field 'ivtopDetailsAcd'", ImageView.class);
    target.tvtopDetailsAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_details_acd, "field 'tvtopDetailsAcd'", TextView.class);
    target.ivtopEvaluateAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_evaluate_acd, "field 'ivtopEvaluateAcd'", ImageView.class);
    target.tvtopEvaluateAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_evaluate_acd, "field 'tvtopEvaluateAcd'", TextView.class);
    target.ivtopRecommendAcd = Utils.findRequiredViewAsType(source, R.id.ivtop_recommend_acd, "field 'ivtopRecommendAcd'", ImageView.class);
    target.tvtopRecommendAcd = Utils.findRequiredViewAsType(source, R.id.tvtop_recommend_acd, "field 'tvtopRecommendAcd'", TextView.class);
    // fltitleNullAcd is bound to the id fltitle_transparent_acd. Together with the transparent
    // back, cart and share views bound below, it forms a second set of title-bar controls next to
    // lltitleContentAcd.
    target.fltitleNullAcd = Utils.findRequiredViewAsType(source, R.id.fltitle_transparent_acd, "field 'fltitleNullAcd'", FrameLayout.class);
    target.lltitleContentAcd = Utils.findRequiredViewAsType(source, R.id.lltitle_content_acd, "field 'lltitleContentAcd'", LinearLayout.class);
    target.ll_count_down=Utils.findRequiredViewAsType(source,R.id.ll_count_down,"field 'll_count_down'",LinearLayout.class);
    target.tv_count_down_tip=Utils.findRequiredViewAsType(source,R.id.tv_count_down_tip,"field 'tv_count_down_tip'",TextView.class);
    target.tv_count_down_hour=Utils.findRequiredViewAsType(source,R.id.tv_count_down_hour,"field 'tv_count_down_hour'",TextView.class);
    target.tv_count_down_minute=Utils.findRequiredViewAsType(source,R.id.tv_count_down_minute,"field 'tv_count_down_minute'",TextView.class);
    target.tv_count_down_second=Utils.findRequiredViewAsType(source,R.id.tv_count_down_second,"field 'tv_count_down_second'",TextView.class);
    target.ll_sub_progress=Utils.findRequiredViewAsType(source,R.id.ll_sub_progress,"field 'll_sub_progress'",LinearLayout.class);
    target.tv_sub_tag=Utils.findRequiredViewAsType(source,R.id.tv_sub_tag,"field 'tv_sub_tag'",TextView.class);
    target.tv_sub_tip=Utils.findRequiredViewAsType(source,R.id.tv_sub_tip,"field 'tv_sub_tip'",TextView.class);
    target.tv_sub_progress1=Utils.findRequiredViewAsType(source,R.id.tv_sub_progress1,"field 'tv_sub_progress1'",TextView.class);
    // line_sub_1 and line_sub_2 use findRequiredView without a type, so the target fields are
    // plain Views. Any view class in the layout is accepted.
    target.line_sub_1=Utils.findRequiredView(source,R.id.line_sub_1,"field 'line_sub_1'");
    target.tv_sub_progress2=Utils.findRequiredViewAsType(source,R.id.tv_sub_progress2,"field 'tv_sub_progress2'",TextView.class);
    target.line_sub_2=Utils.findRequiredView(source,R.id.line_sub_2,"field 'line_sub_2'");
    target.tv_sub_progress3=Utils.findRequiredViewAsType(source,R.id.tv_sub_progress3,"field 'tv_sub_progress3'",TextView.class);
    target.tv_sub_date=Utils.findRequiredViewAsType(source,R.id.tv_sub_date,"field 'tv_sub_date'",TextView.class);
    // tv_btn_sub follows the same pattern as the earlier clickable fields: it is stored on the
    // target, kept in btnSubView and routed to onViewClicked.
    view=Utils.findRequiredView(source,R.id.tv_btn_sub,"field 'tv_btn_sub' and method 'onViewClicked'");
    target.tv_btn_sub=Utils.castView(view,R.id.tv_btn_sub,"field 'tv_btn_sub'",TextView.class);
    btnSubView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_shoppingcar_buy is only a reference for the activity. It has no listener, so nothing for
    // it needs clearing in unbind besides the field.
    target.ll_shoppingcar_buy=Utils.findRequiredViewAsType(source,R.id.ll_shoppingcar_buy,"field 'll_shoppingcar_buy'",LinearLayout.class);


    // From here on, the views receive only a click listener and are never assigned to the target;
    // the description names only the method. If the layout lacks any of these ids, binding still
    // fails, even though the activity never reads the view directly.
    view = Utils.findRequiredView(source, R.id.rl_cart_acd, "method 'onViewClicked'");
    cartAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Share and cart each have two clickable variants: rl_share_acd and rl_cart_acd here, and
    // rl_transparent_share_acd and rl_transparent_cart_acd below. All four reach the same handler
    // with different ids.
    view = Utils.findRequiredView(source, R.id.rl_share_acd, "method 'onViewClicked'");
    shareAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two back controls are bound: iv_back_cda here and iv_transparent_back_cda later. Both send
    // the clicked view to onViewClicked, and any back handling must recognise both ids.
    view = Utils.findRequiredView(source, R.id.iv_back_cda, "method 'onViewClicked'");
    backCdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lltop views are tab-like containers. Their icons and labels were bound above as
    // ivtop and tvtop fields, but only these containers receive clicks.
    view = Utils.findRequiredView(source, R.id.lltop_commodity_acd, "method 'onViewClicked'");
    topCommodityAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltop_details_acd, "method 'onViewClicked'");
    topDetailsAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltop_evaluate_acd, "method 'onViewClicked'");
    topEvaluateAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltop_recommend_acd, "method 'onViewClicked'");
    topRecommendAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_second is the clickable container. The text inside it was bound separately as tvSecond,
    // which has no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_second, "method 'onViewClicked'");
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_collection is where collection taps arrive. The iv_collection icon bound earlier is only
    // displayed inside this area.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three bindings are the transparent title-bar variants of back, cart and share. They
    // complete the twenty views whose listeners unbind must detach.
    view = Utils.findRequiredView(source, R.id.iv_transparent_back_cda, "method 'onViewClicked'");
    transparentBackCdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent_cart_acd, "method 'onViewClicked'");
    transparentCartAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent_share_acd, "method 'onViewClicked'");
    transparentShareAcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener. A second call fails instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the cleanup below can still
    // write to the activity.
    CommodityDetails_OldActivity target = this.target;
    // The null check guards against repeated use. For example, the first unbind passes and sets
    // the field to null; a second call finds null here and throws IllegalStateException before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the per-view cleanup. If a later step threw, this instance would
    // already count as unbound.
    this.target = null;

    // Nulls every view field on the activity. This covers all fields the constructor filled,
    // including the clickable ones, so the activity no longer holds references to the bound views.
    target.tvCartNumAcd = null;
    target.tvTransparentCartNumAcd = null;
    target.tv_goodsname = null;
    target.tv_advertisingwords = null;
    target.tv_Discount = null;
    target.tv_originalprice = null;
    target.tv_storename = null;
    target.tv_goodstype = null;
    target.tv_richpoint = null;
    target.tv_farming = null;
    target.tv_expressaddress = null;
    target.tv_goodsorigin = null;
    target.tv_environment = null;
    target.tv_nutrition = null;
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
    target.tvThePurchaseFcd = null;
    target.rl_size = null;
    target.ll_bodypic = null;
    target.tvTitleAcd = null;
    target.llTopAcd = null;
    target.llDetailsAcd = null;
    target.tvEvaluationcountnameAcd = null;
    target.llEvaluateAcd = null;
    target.llRecommendAcd = null;
    target.tvTags=null;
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
    target.ll_count_down=null;
    target.tv_count_down_tip=null;
    target.tv_count_down_hour=null;
    target.tv_count_down_minute=null;
    target.tv_count_down_second=null;
    target.ll_sub_progress=null;
    target.tv_sub_tag=null;
    target.tv_sub_tip=null;
    target.tv_sub_progress1=null;
    target.line_sub_1=null;
    target.tv_sub_progress2=null;
    target.line_sub_2=null;
    target.tv_sub_progress3=null;
    target.tv_sub_date=null;
    target.tv_btn_sub=null;
    target.ll_shoppingcar_buy=null;
    // For each stored view, the listener is removed first and then the reference is dropped.
    // Reversing the order would lose the only handle on views never stored on the target, and
    // their listeners would stay attached.
    phonemeView.setOnClickListener(null);
    phonemeView = null;
    addShoppingCarView.setOnClickListener(null);
    addShoppingCarView = null;
    rightOffPurchaseView.setOnClickListener(null);
    rightOffPurchaseView = null;
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    specificationsView.setOnClickListener(null);
    specificationsView = null;
    commentListView.setOnClickListener(null);
    commentListView = null;
    allCommentView.setOnClickListener(null);
    allCommentView = null;
    // These fields cannot be null at this point. A constructor that returned normally assigned
    // every one of them, and the guard above stops a second pass.
    btnSubView.setOnClickListener(null);
    btnSubView=null;
    cartAcdView.setOnClickListener(null);
    cartAcdView = null;
    shareAcdView.setOnClickListener(null);
    shareAcdView = null;
    backCdaView.setOnClickListener(null);
    backCdaView = null;
    topCommodityAcdView.setOnClickListener(null);
    topCommodityAcdView = null;
    topDetailsAcdView.setOnClickListener(null);
    topDetailsAcdView = null;
    topEvaluateAcdView.setOnClickListener(null);
    topEvaluateAcdView = null;
    topRecommendAcdView.setOnClickListener(null);
    topRecommendAcdView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    transparentBackCdaView.setOnClickListener(null);
    transparentBackCdaView = null;
    transparentCartAcdView.setOnClickListener(null);
    transparentCartAcdView = null;
    // The last listener is removed here. After this, no view bound by this instance sends clicks
    // to the activity any longer.
    transparentShareAcdView.setOnClickListener(null);
    transparentShareAcdView = null;
  }
}
