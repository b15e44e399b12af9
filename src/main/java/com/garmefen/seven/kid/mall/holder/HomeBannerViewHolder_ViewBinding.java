/*
 * Connects the home banner holder to its layout by looking up seven views by id and storing each
 * in the holder's public fields. unbind resets every field to null. The lookups do not depend on
 * each other, so their order does not matter. unbind must come after the constructor and can run
 * only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind. After unbind it is null, which makes a repeated call throw.
   */
  private HomeBannerViewHolder target;

  public HomeBannerViewHolder_ViewBinding(HomeBannerViewHolder target, View source) {
    this.target = target;

    // The lookup order differs from the holder's field order. Each assignment stands alone, so
    // reordering them changes nothing.
    target.ll_head_bg = Utils.findRequiredViewAsType(source, R.id.ll_head_bg, "field 'll_head_bg'", LinearLayout.class);
    // findRequiredView is used without a type because the field is a plain View, so no class check
    // is needed.
    target.view_statusbar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'view_statusbar'");
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgCamera'", ImageView.class);
    // The banner must be a ViewPager in the layout, or this lookup throws naming viewpagerBanner.
    target.viewpagerBanner = Utils.findRequiredViewAsType(source, R.id.viewpagerBanner, "field 'viewpagerBanner'", ViewPager.class);
    target.layoutCircleGroups = Utils.findRequiredViewAsType(source, R.id.layoutCircleGroups, "field 'layoutCircleGroups'", LinearLayout.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBannerViewHolder target = this.target;
    // The guard turns a second unbind into an IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head_bg = null;
    target.view_statusbar = null;
    target.layoutSearch = null;
    target.imgCamera = null;
    target.viewpagerBanner = null;
    target.layoutCircleGroups = null;
    target.ivCategory = null;
  }
}
