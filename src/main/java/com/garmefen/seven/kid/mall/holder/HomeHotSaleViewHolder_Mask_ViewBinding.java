/*
 * Wires the single RecyclerView inside a HomeHotSaleViewHolder_Mask item view into its
 * mRecyclerViewHotSaleImg field at construction, and releases that reference again in unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeHotSaleViewHolder_Mask_ViewBinding implements Unbinder {
  private HomeHotSaleViewHolder_Mask target;

  public HomeHotSaleViewHolder_Mask_ViewBinding(HomeHotSaleViewHolder_Mask target, View source) {
    this.target = target;

    // Looks up R.id.mRecyclerViewHotSaleImg under source; if the id is absent or the view is not a
    // RecyclerView, it throws IllegalStateException naming the field.
    target.mRecyclerViewHotSaleImg = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHotSaleImg, "field 'mRecyclerViewHotSaleImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHotSaleViewHolder_Mask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind call fail at the null check above.
    this.target = null;

    target.mRecyclerViewHotSaleImg = null;
  }
}
