/*
 * Binds the three header-row views of a ShopCartViewHolder by id and clears them in unbind(),
 * which throws if called again after the target has been released.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class ShopCartViewHolder_ViewBinding implements Unbinder {
  private ShopCartViewHolder target;

  public ShopCartViewHolder_ViewBinding(ShopCartViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.cbsupplierIsc = Utils.findRequiredViewAsType(source, R.id.cb_supplier_isc, "field 'cbsupplierIsc'", CheckBox.class);
    target.tvsupplierIsc = Utils.findRequiredViewAsType(source, R.id.tv_supplier_isc, "field 'tvsupplierIsc'", TextView.class);
    target.llsupplierCheckIsc = Utils.findRequiredViewAsType(source, R.id.ll_supplier_check_isc, "field 'llsupplierCheckIsc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the public fields drops the holder's references to the row's views.
    target.cbsupplierIsc = null;
    target.tvsupplierIsc = null;
    target.llsupplierCheckIsc = null;
  }
}
