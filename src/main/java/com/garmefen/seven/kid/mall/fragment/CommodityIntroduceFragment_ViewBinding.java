/*
 * Wires CommodityIntroduceFragment's layout to its fields and click handler in one constructor
 * pass, and undoes that in unbind. The constructor looks up each id in the source view and casts
 * it to the field's type. For clickable views it attaches a debouncing listener that forwards to
 * target.OnClick. Every view that gets a listener is also kept in a view_ field so unbind can
 * detach it later. Build one binding per inflated view; unbind may run only once, after which the
 * fragment's view fields are null.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MyScrollView;

/**
 * Binds CommodityIntroduceFragment's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class CommodityIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private CommodityIntroduceFragment target;

  /**
   * Each view_ field holds a view that received a click listener, so unbind can detach it; for
   * ll_collection, ll_second and ll_rule this is the only reference, since the fragment has no
   * field for them.
   */
  private View view_ll_collection;

  private View view_ll_addshoppingcar;

  private View view_ll_shoppingcar;

  private View view_ll_rightoffpurchase;

  private View view_ll_phoneme;

  private View view_ll_specifications;

  private View view_ll_second;

  private View view_ll_rule;

  /**
   * Lookups run top to bottom, so a missing id or a type mismatch throws at the first bad entry
   * and leaves the binding partly built, with no listeners on the views after it. target is final
   * because every anonymous listener captures it.
   */
  public CommodityIntroduceFragment_ViewBinding(final CommodityIntroduceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted description only feeds
    // the exception message when the id is absent or the view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_advertisingwords = Utils.findRequiredViewAsType(source, R.id.tv_advertisingwords, "field 'tv_advertisingwords'", TextView.class);
    target.tv_Discount = Utils.findRequiredViewAsType(source, R.id.tv_Discount, "field 'tv_Discount'", TextView.class);
    target.tvThePurchaseFcd = Utils.findRequiredViewAsType(source, R.id.tv_the_purchase_fcd, "field 'tvThePurchaseFcd'", TextView.class);
    target.tv_originalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tv_originalprice'", TextView.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tv_allComment = Utils.findRequiredViewAsType(source, R.id.tv_allComment, "field 'tv_allComment'", TextView.class);
    target.tv_richpoint = Utils.findRequiredViewAsType(source, R.id.tv_richpoint, "field 'tv_richpoint'", TextView.class);
    target.tv_evaluationcount = Utils.findRequiredViewAsType(source, R.id.tv_evaluationcount, "field 'tv_evaluationcount'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    // A view that is both a field and a click source is found once and then cast, so one instance
    // ends up in the fragment field, in the view_ field and under the listener.
    view = Utils.findRequiredView(source, R.id.ll_shoppingcar, "field 'll_shoppingcar' and method 'OnClick'");
    target.ll_shoppingcar = Utils.castView(view, R.id.ll_shoppingcar, "field 'll_shoppingcar'", LinearLayout.class);
    view_ll_shoppingcar = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances: after a
    // click it disables every debounced listener until a posted runnable re-enables them on the
    // main thread, so two taps in the same frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight click sources call the same OnClick, which receives only the clicked view and
        // must tell the sources apart from it.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addshoppingcar, "field 'll_addshoppingcar' and method 'OnClick'");
    target.ll_addshoppingcar = Utils.castView(view, R.id.ll_addshoppingcar, "field 'll_addshoppingcar'", LinearLayout.class);
    view_ll_addshoppingcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rightoffpurchase, "field 'll_rightoffpurchase' and method 'OnClick'");
    target.ll_rightoffpurchase = Utils.castView(view, R.id.ll_rightoffpurchase, "field 'll_rightoffpurchase'", LinearLayout.class);
    view_ll_rightoffpurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_expressaddress = Utils.findRequiredViewAsType(source, R.id.tv_expressaddress, "field 'tv_expressaddress'", TextView.class);
    target.tv_goodsorigin = Utils.findRequiredViewAsType(source, R.id.tv_goodsorigin, "field 'tv_goodsorigin'", TextView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", RatingBar.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_specifications, "field 'll_specifications' and method 'OnClick'");
    target.ll_specifications = Utils.castView(view, R.id.ll_specifications, "field 'll_specifications'", LinearLayout.class);
    view_ll_specifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout id is banner while the field is mbanner; the description names the field, so
    // errors report 'mbanner'.
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_phoneme, "field 'll_phoneme' and method 'OnClick'");
    target.ll_phoneme = Utils.castView(view, R.id.ll_phoneme, "field 'll_phoneme'", LinearLayout.class);
    view_ll_phoneme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_commentlist = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'll_commentlist'", LinearLayout.class);
    target.tv_environment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tv_environment'", TextView.class);
    target.tv_farming = Utils.findRequiredViewAsType(source, R.id.tv_farming, "field 'tv_farming'", TextView.class);
    target.tv_nutrition = Utils.findRequiredViewAsType(source, R.id.tv_nutrition, "field 'tv_nutrition'", TextView.class);
    target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
    // Click-only view: there is no castView step, so any View type under ll_collection is
    // accepted.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'OnClick'");
    view_ll_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second, "method 'OnClick'");
    view_ll_second = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'OnClick'");
    view_ll_rule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityIntroduceFragment target = this.target;
    // Reading target into a local and nulling the field before anything else makes unbind
    // one-shot: a second call sees null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to this view hierarchy, so the fragment
    // can outlive its views without keeping them alive.
    target.mScrollView = null;
    target.mRecyclerView = null;
    target.tv_goodsname = null;
    target.tv_advertisingwords = null;
    target.tv_Discount = null;
    target.tvThePurchaseFcd = null;
    target.tv_originalprice = null;
    target.tv_storename = null;
    target.tv_goodsweight = null;
    target.tvSecond = null;
    target.tv_allComment = null;
    target.tv_richpoint = null;
    target.tv_evaluationcount = null;
    target.tv_username = null;
    target.tv_evaluate = null;
    target.ll_shoppingcar = null;
    target.ll_addshoppingcar = null;
    target.ll_rightoffpurchase = null;
    target.tv_expressaddress = null;
    target.tv_goodsorigin = null;
    target.iv_collection = null;
    target.rb_score = null;
    target.iv_cart = null;
    target.ll_comment = null;
    target.ll_specifications = null;
    target.mbanner = null;
    target.ll_phoneme = null;
    target.ll_commentlist = null;
    target.tv_environment = null;
    target.tv_farming = null;
    target.tv_nutrition = null;
    target.tv_goodstype = null;

    // Removing the listeners breaks the view-to-fragment link each anonymous listener held through
    // the captured target; the view_ fields are then cleared as well.
    view_ll_collection.setOnClickListener(null);
    view_ll_collection = null;
    view_ll_addshoppingcar.setOnClickListener(null);
    view_ll_addshoppingcar = null;
    view_ll_shoppingcar.setOnClickListener(null);
    view_ll_shoppingcar = null;
    view_ll_rightoffpurchase.setOnClickListener(null);
    view_ll_rightoffpurchase = null;
    view_ll_phoneme.setOnClickListener(null);
    view_ll_phoneme = null;
    view_ll_specifications.setOnClickListener(null);
    view_ll_specifications = null;
    view_ll_second.setOnClickListener(null);
    view_ll_second = null;
    view_ll_rule.setOnClickListener(null);
    view_ll_rule = null;
  }
}
