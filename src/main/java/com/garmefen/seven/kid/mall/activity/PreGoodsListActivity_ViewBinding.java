/*
 * Binds PreGoodsListActivity's XRecyclerView into mRecyclerView when constructed and nulls it on
 * unbind; it sets no listeners.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class PreGoodsListActivity_ViewBinding implements Unbinder {
  private PreGoodsListActivity target;

  /**
   * Uses the decor view, so the activity's layout must be set first.
   */
  public PreGoodsListActivity_ViewBinding(PreGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreGoodsListActivity_ViewBinding(PreGoodsListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list_sub_goods, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PreGoodsListActivity target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

  }
}
