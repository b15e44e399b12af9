/*
 * Binds and clears the five view fields of a HomeStoreGoodsViewHolder. The constructor finds each
 * id under the item view passed in by ButterKnife.bind. unbind nulls the fields and can run only
 * once per binding.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeStoreGoodsViewHolder_ViewBinding implements Unbinder {
  private HomeStoreGoodsViewHolder target;

  public HomeStoreGoodsViewHolder_ViewBinding(HomeStoreGoodsViewHolder target, View source) {
    this.target = target;

    // Any missing id, or a view of the wrong class, throws here. This includes tvPriceNormal, even
    // though binding never writes to it.
    target.containerStore = Utils.findRequiredViewAsType(source, R.id.containerStore, "field 'containerStore'", LinearLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tvPriceNow, "field 'tvPriceNow'", TextView.class);
    target.tvPriceNormal = Utils.findRequiredViewAsType(source, R.id.tvPriceNormal, "field 'tvPriceNormal'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoreGoodsViewHolder target = this.target;
    // target being null means unbind already ran, so the call fails instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views here keeps a reused or pooled holder from holding on to a detached
    // layout.
    target.containerStore = null;
    target.imgPic = null;
    target.tvName = null;
    target.tvPriceNow = null;
    target.tvPriceNormal = null;
  }
}
