/*
 * Wires CartCountsSuppliersViewHolder's store-name text and nested list to their views by id, and
 * clears them again on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CartCountsSuppliersViewHolder_ViewBinding implements Unbinder {
  private CartCountsSuppliersViewHolder target;

  public CartCountsSuppliersViewHolder_ViewBinding(CartCountsSuppliersViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the item layout or the
    // view is of another type, so layout changes must keep these ids.
    target.tvSupplierNameIscd = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_iscd, "field 'tvSupplierNameIscd'", TextView.class);
    target.rvSupplierListIscd = Utils.findRequiredViewAsType(source, R.id.rv_supplier_list_iscd, "field 'rvSupplierListIscd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartCountsSuppliersViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierNameIscd = null;
    target.rvSupplierListIscd = null;
  }
}
