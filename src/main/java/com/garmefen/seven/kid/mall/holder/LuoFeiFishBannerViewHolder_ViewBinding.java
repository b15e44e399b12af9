/*
 * Binds the single Banner field of LuoFeiFishBannerViewHolder by looking up home_banner in the
 * source view, and nulls it on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.youth.banner.Banner;

public class LuoFeiFishBannerViewHolder_ViewBinding implements Unbinder {
  private LuoFeiFishBannerViewHolder target;

  public LuoFeiFishBannerViewHolder_ViewBinding(LuoFeiFishBannerViewHolder target, View source) {
    this.target = target;

    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
  }

  @Override
  public void unbind() {
    LuoFeiFishBannerViewHolder target = this.target;
    // Once the stored target is cleared, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_banner = null;
  }
}
