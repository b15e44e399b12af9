/*
 * Binds the twenty-three view fields of a HomeReserveViewHolder to views found by id under a
 * source view, and clears them again in unbind. ButterKnife.bind finds this class by the holder's
 * class name and calls the constructor with the holder and its item view. Every lookup must
 * succeed, so the layout has to contain each id listed here with a matching view type. The holder
 * stays referenced in target until unbind, and unbind works only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeReserveViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding sets. It becomes null after unbind, and that null is what
   * marks the binding as used up.
   */
  private HomeReserveViewHolder target;

  public HomeReserveViewHolder_ViewBinding(HomeReserveViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mismatched id makes the constructor throw,
    // and any fields assigned before it stay set on the target. The quoted text is used only to
    // name the field in that error message.
    target.layoutYyq = Utils.findRequiredViewAsType(source, R.id.layoutYyq, "field 'layoutYyq'", ScaleFrameLayout.class);
    target.layoutZxq = Utils.findRequiredViewAsType(source, R.id.layoutZxq, "field 'layoutZxq'", ScaleFrameLayout.class);
    target.layoutYxq = Utils.findRequiredViewAsType(source, R.id.layoutYxq, "field 'layoutYxq'", ScaleFrameLayout.class);
    target.imgYyq = Utils.findRequiredViewAsType(source, R.id.imgYyq, "field 'imgYyq'", ImageView.class);
    target.imgZxq = Utils.findRequiredViewAsType(source, R.id.imgZxq, "field 'imgZxq'", ImageView.class);
    target.imgYxq = Utils.findRequiredViewAsType(source, R.id.imgYxq, "field 'imgYxq'", ImageView.class);
    // Field names do not always match their ids: llTuYeBgLmr is read from ll_tuye_bg_lmr. Renaming
    // either the field or the id means this line must change too.
    target.llTuYeBgLmr = Utils.findRequiredViewAsType(source, R.id.ll_tuye_bg_lmr, "field 'llTuYeBgLmr'", LinearLayout.class);
    target.ll_item_zq = Utils.findRequiredViewAsType(source, R.id.ll_item_zq, "field 'll_item_zq'", LinearLayout.class);
    target.llTextTitleLmr = Utils.findRequiredViewAsType(source, R.id.ll_text_title_lmr, "field 'llTextTitleLmr'", LinearLayout.class);
    target.ivHotSaleTitleLmhs = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale_title_lmhs, "field 'ivHotSaleTitleLmhs'", ImageView.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tvHeaderName, "field 'tvHeaderName'", TextView.class);
    target.ll_XN = Utils.findRequiredViewAsType(source, R.id.ll_XN, "field 'll_XN'", LinearLayout.class);
    target.ll_xn_title = Utils.findRequiredViewAsType(source, R.id.ll_xn_title, "field 'll_xn_title'", LinearLayout.class);
    target.tv_xn_HeaderName = Utils.findRequiredViewAsType(source, R.id.tv_xn_HeaderName, "field 'tv_xn_HeaderName'", TextView.class);
    target.iv_xn_title_new = Utils.findRequiredViewAsType(source, R.id.iv_xn_title_new, "field 'iv_xn_title_new'", ImageView.class);
    // sfl_xn and sfl_mszq are read as ScaleFrameLayout, so the layout must put that class, or a
    // subclass, at those ids.
    target.sfl_xn = Utils.findRequiredViewAsType(source, R.id.sfl_xn, "field 'sfl_xn'", ScaleFrameLayout.class);
    target.imgXN = Utils.findRequiredViewAsType(source, R.id.imgXN, "field 'imgXN'", ImageView.class);
    target.ll_mszq = Utils.findRequiredViewAsType(source, R.id.ll_mszq, "field 'll_mszq'", LinearLayout.class);
    target.ll_mszq_title = Utils.findRequiredViewAsType(source, R.id.ll_mszq_title, "field 'll_mszq_title'", LinearLayout.class);
    target.tv_mszq_HeaderName = Utils.findRequiredViewAsType(source, R.id.tv_mszq_HeaderName, "field 'tv_mszq_HeaderName'", TextView.class);
    target.iv_mszq_title_new = Utils.findRequiredViewAsType(source, R.id.iv_mszq_title_new, "field 'iv_mszq_title_new'", ImageView.class);
    target.sfl_mszq = Utils.findRequiredViewAsType(source, R.id.sfl_mszq, "field 'sfl_mszq'", ScaleFrameLayout.class);
    target.img_mszq = Utils.findRequiredViewAsType(source, R.id.img_mszq, "field 'img_mszq'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeReserveViewHolder target = this.target;
    // Copying target into a local first lets the method detect a second call and still clear the
    // fields after the member has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later call to unbind fails at the check above and
    // never touches the holder again.
    this.target = null;

    // Dropping each reference stops the holder from keeping the old view tree reachable through
    // these fields.
    target.layoutYyq = null;
    target.layoutZxq = null;
    target.layoutYxq = null;
    target.imgYyq = null;
    target.imgZxq = null;
    target.imgYxq = null;
    target.llTuYeBgLmr = null;
    target.ll_item_zq = null;
    target.llTextTitleLmr = null;
    target.ivHotSaleTitleLmhs = null;
    target.tvHeaderName = null;
    target.ll_XN = null;
    target.ll_xn_title = null;
    target.tv_xn_HeaderName = null;
    target.iv_xn_title_new = null;
    target.sfl_xn = null;
    target.imgXN = null;
    target.ll_mszq = null;
    target.ll_mszq_title = null;
    target.tv_mszq_HeaderName = null;
    target.iv_mszq_title_new = null;
    target.sfl_mszq = null;
    target.img_mszq = null;
  }
}
