/*
 * Connects the newer bound-store holder to its layout by looking up seventeen views by id and
 * writing each into the holder field of the same name. unbind resets all seventeen fields. The
 * constructor throws on the first missing or wrongly typed view, leaving later fields unset. The
 * slot lookups follow a fixed pattern of container, image, name, number and focus for slots 1, 2
 * and 3.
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

public class HomeBindStore_NewViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder, cleared by unbind. Its null state blocks a repeated unbind.
   */
  private HomeBindStore_NewViewHolder target;

  public HomeBindStore_NewViewHolder_ViewBinding(HomeBindStore_NewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if source lacks the id or the view is
    // not of the requested class. A layout change surfaces here rather than as a null field later.
    target.ll_allStore = Utils.findRequiredViewAsType(source, R.id.ll_allStore, "field 'll_allStore'", LinearLayout.class);
    target.tv_bind_store_more = Utils.findRequiredViewAsType(source, R.id.tv_bind_store_more, "field 'tv_bind_store_more'", TextView.class);
    // Each slot container must be a ScaleFrameLayout in the layout, or the cast check fails.
    target.rl_store_1 = Utils.findRequiredViewAsType(source, R.id.rl_store_1, "field 'rl_store_1'", ScaleFrameLayout.class);
    target.iv_storelist_1 = Utils.findRequiredViewAsType(source, R.id.iv_storelist_1, "field 'iv_storelist_1'", ImageView.class);
    target.tv_storename_1 = Utils.findRequiredViewAsType(source, R.id.tv_storename_1, "field 'tv_storename_1'", TextView.class);
    // The number and focus texts keep the doubled tv_tv_ prefix of their ids, so field, id and
    // message all use the same spelling.
    target.tv_tv_store_no_1 = Utils.findRequiredViewAsType(source, R.id.tv_tv_store_no_1, "field 'tv_tv_store_no_1'", TextView.class);
    target.tv_tv_store_focus_1 = Utils.findRequiredViewAsType(source, R.id.tv_tv_store_focus_1, "field 'tv_tv_store_focus_1'", TextView.class);
    // Slot 2 repeats slot 1's five lookups. Adding a fourth slot means adding five matching lines
    // here and five resets in unbind.
    target.rl_store_2 = Utils.findRequiredViewAsType(source, R.id.rl_store_2, "field 'rl_store_2'", ScaleFrameLayout.class);
    target.iv_storelist_2 = Utils.findRequiredViewAsType(source, R.id.iv_storelist_2, "field 'iv_storelist_2'", ImageView.class);
    target.tv_storename_2 = Utils.findRequiredViewAsType(source, R.id.tv_storename_2, "field 'tv_storename_2'", TextView.class);
    target.tv_tv_store_no_2 = Utils.findRequiredViewAsType(source, R.id.tv_tv_store_no_2, "field 'tv_tv_store_no_2'", TextView.class);
    target.tv_tv_store_focus_2 = Utils.findRequiredViewAsType(source, R.id.tv_tv_store_focus_2, "field 'tv_tv_store_focus_2'", TextView.class);
    target.rl_store_3 = Utils.findRequiredViewAsType(source, R.id.rl_store_3, "field 'rl_store_3'", ScaleFrameLayout.class);
    target.iv_storelist_3 = Utils.findRequiredViewAsType(source, R.id.iv_storelist_3, "field 'iv_storelist_3'", ImageView.class);
    target.tv_storename_3 = Utils.findRequiredViewAsType(source, R.id.tv_storename_3, "field 'tv_storename_3'", TextView.class);
    target.tv_tv_store_no_3 = Utils.findRequiredViewAsType(source, R.id.tv_tv_store_no_3, "field 'tv_tv_store_no_3'", TextView.class);
    target.tv_tv_store_focus_3 = Utils.findRequiredViewAsType(source, R.id.tv_tv_store_focus_3, "field 'tv_tv_store_focus_3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local before it is cleared, so the resets can follow.
    HomeBindStore_NewViewHolder target = this.target;
    // Guards against a second unbind, which would find the target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are set back to null so the holder no longer keeps its views after
    // unbinding.
    target.ll_allStore = null;
    target.tv_bind_store_more = null;
    target.rl_store_1 = null;
    target.iv_storelist_1 = null;
    target.tv_storename_1 = null;
    target.tv_tv_store_no_1 = null;
    target.tv_tv_store_focus_1 = null;
    target.rl_store_2 = null;
    target.iv_storelist_2 = null;
    target.tv_storename_2 = null;
    target.tv_tv_store_no_2 = null;
    target.tv_tv_store_focus_2 = null;
    target.rl_store_3 = null;
    target.iv_storelist_3 = null;
    target.tv_storename_3 = null;
    target.tv_tv_store_no_3 = null;
    target.tv_tv_store_focus_3 = null;
  }
}
