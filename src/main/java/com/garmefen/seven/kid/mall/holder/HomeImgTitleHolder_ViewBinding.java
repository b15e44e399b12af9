/*
 * Assigns HomeImgTitleHolder's image, title layout and divider fields from its item view at
 * construction, then nulls all three on unbind so the holder drops its view references.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeImgTitleHolder_ViewBinding implements Unbinder {
  private HomeImgTitleHolder target;

  public HomeImgTitleHolder_ViewBinding(HomeImgTitleHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // class.
    target.ivHotSaleTitleLmhs = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale_title_lmhs, "field 'ivHotSaleTitleLmhs'", ImageView.class);
    target.llHotSaleTitleLmhs = Utils.findRequiredViewAsType(source, R.id.ll_hot_sale_title_lmhs, "field 'llHotSaleTitleLmhs'", LinearLayout.class);
    // vLineLmhs is typed as a plain View, so only presence is checked, with no type cast.
    target.vLineLmhs = Utils.findRequiredView(source, R.id.v_line_ihitl, "field 'vLineLmhs'");
  }

  @Override
  public void unbind() {
    HomeImgTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so only the first unbind succeeds and any repeat throws.
    this.target = null;

    target.ivHotSaleTitleLmhs = null;
    target.llHotSaleTitleLmhs = null;
    target.vLineLmhs = null;
  }
}
