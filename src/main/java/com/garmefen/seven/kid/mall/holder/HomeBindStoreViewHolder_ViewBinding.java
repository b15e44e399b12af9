/*
 * Connects the bound-store holder to its layout by looking up sixteen views by id. Each one is
 * cast to its field's class and stored in the holder's public field. unbind resets those same
 * sixteen fields. If a lookup fails, the constructor throws, and the remaining fields stay unset.
 * Only one unbind is allowed per binding object.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeBindStoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. unbind nulls it, and a later unbind then throws.
   */
  private HomeBindStoreViewHolder target;

  public HomeBindStoreViewHolder_ViewBinding(HomeBindStoreViewHolder target, View source) {
    this.target = target;

    // Every lookup throws an error naming the quoted field when the id is absent from source or
    // the view cannot be cast to the given class. A layout change that drops or retypes any of
    // these sixteen views therefore fails at holder creation.
    target.ll_allStore = Utils.findRequiredViewAsType(source, R.id.ll_allStore, "field 'll_allStore'", LinearLayout.class);
    target.ll_store_parent = Utils.findRequiredViewAsType(source, R.id.ll_store_parent, "field 'll_store_parent'", LinearLayout.class);
    // The store slots are checked as ScaleFrameLayout. A plain FrameLayout in the layout would
    // fail this cast.
    target.rl_store = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rl_store'", ScaleFrameLayout.class);
    target.rl_store2 = Utils.findRequiredViewAsType(source, R.id.rl_store2, "field 'rl_store2'", ScaleFrameLayout.class);
    target.rl_store3 = Utils.findRequiredViewAsType(source, R.id.rl_store3, "field 'rl_store3'", ScaleFrameLayout.class);
    target.ll_store_more_parent = Utils.findRequiredViewAsType(source, R.id.ll_store_more_parent, "field 'll_store_more_parent'", LinearLayout.class);
    // rl_gomore must be a RelativeLayout, which is the only field of that type in this holder.
    target.rl_gomore = Utils.findRequiredViewAsType(source, R.id.rl_gomore, "field 'rl_gomore'", RelativeLayout.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.iv_storelist = Utils.findRequiredViewAsType(source, R.id.iv_storelist, "field 'iv_storelist'", ImageView.class);
    target.iv_storelist2 = Utils.findRequiredViewAsType(source, R.id.iv_storelist2, "field 'iv_storelist2'", ImageView.class);
    target.iv_storelist3 = Utils.findRequiredViewAsType(source, R.id.iv_storelist3, "field 'iv_storelist3'", ImageView.class);
    // The store-name ids follow the suffixes none, one and two, while the image ids use none, 2
    // and 3. Keep both sides in step when adding a slot.
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_storenameone = Utils.findRequiredViewAsType(source, R.id.tv_storenameone, "field 'tv_storenameone'", TextView.class);
    target.tv_storenametwo = Utils.findRequiredViewAsType(source, R.id.tv_storenametwo, "field 'tv_storenametwo'", TextView.class);
    target.tv_bind2 = Utils.findRequiredViewAsType(source, R.id.tv_bind2, "field 'tv_bind2'", TextView.class);
    target.tv_bind3 = Utils.findRequiredViewAsType(source, R.id.tv_bind3, "field 'tv_bind3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that the field resets below can still reach the
    // holder after this.target is cleared.
    HomeBindStoreViewHolder target = this.target;
    // This throws on a second unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are reset in the same order they were bound, so no view reference
    // outlives the binding.
    target.ll_allStore = null;
    target.ll_store_parent = null;
    target.rl_store = null;
    target.rl_store2 = null;
    target.rl_store3 = null;
    target.ll_store_more_parent = null;
    target.rl_gomore = null;
    target.tv_bind = null;
    target.iv_storelist = null;
    target.iv_storelist2 = null;
    target.iv_storelist3 = null;
    target.tv_storename = null;
    target.tv_storenameone = null;
    target.tv_storenametwo = null;
    target.tv_bind2 = null;
    target.tv_bind3 = null;
  }
}
