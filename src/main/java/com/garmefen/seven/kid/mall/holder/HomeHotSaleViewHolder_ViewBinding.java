/*
 * Fills HomeHotSaleViewHolder's mRecyclerViewHotSaleImg field from its item view when constructed,
 * and nulls it on unbind so the holder stops referencing the view.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeHotSaleViewHolder_ViewBinding implements Unbinder {
  private HomeHotSaleViewHolder target;

  public HomeHotSaleViewHolder_ViewBinding(HomeHotSaleViewHolder target, View source) {
    this.target = target;

    // Fails fast with IllegalStateException if the layout has no such id or the view found is not
    // a RecyclerView.
    target.mRecyclerViewHotSaleImg = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHotSaleImg, "field 'mRecyclerViewHotSaleImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleViewHolder target = this.target;
    // Unbinding is one-shot: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewHotSaleImg = null;
  }
}
