/*
 * Looks up the "more" text view and the nested XRecyclerView of LuoFeiFishProductViewHolder by id
 * and assigns them to its fields. Unbind nulls both fields after clearing the holder reference.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class LuoFeiFishProductViewHolder_ViewBinding implements Unbinder {
  private LuoFeiFishProductViewHolder target;

  public LuoFeiFishProductViewHolder_ViewBinding(LuoFeiFishProductViewHolder target, View source) {
    this.target = target;

    target.product_more = Utils.findRequiredViewAsType(source, R.id.tv_fish_home_product_more, "field 'product_more'", TextView.class);
    target.rv_luofeifish_product = Utils.findRequiredViewAsType(source, R.id.rv_luofeifish_product, "field 'rv_luofeifish_product'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    LuoFeiFishProductViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise succeed silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_more = null;
    target.rv_luofeifish_product = null;
  }
}
