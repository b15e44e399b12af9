/*
 * Connects an OrderCouponsHolder to four TextViews in its item view, then releases them. The
 * constructor looks up each view by resource id and stores it in the holder's field. unbind must
 * come after construction and works only once: it clears the stored target, so a second call
 * throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class OrderCouponsHolder_ViewBinding implements Unbinder {
  private OrderCouponsHolder target;

  public OrderCouponsHolder_ViewBinding(OrderCouponsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is absent from source or the view is
    // not a TextView, and the quoted field name appears in that error.
    target.tvCarddisccount = Utils.findRequiredViewAsType(source, R.id.tv_carddisccount, "field 'tvCarddisccount'", TextView.class);
    target.tvCardlimitaddress = Utils.findRequiredViewAsType(source, R.id.tv_cardlimitaddress, "field 'tvCardlimitaddress'", TextView.class);
    target.tvCardlimittime = Utils.findRequiredViewAsType(source, R.id.tv_cardlimittime, "field 'tvCardlimittime'", TextView.class);
    target.tvUsecard = Utils.findRequiredViewAsType(source, R.id.tv_usecard, "field 'tvUsecard'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCouponsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind fail the null check above instead
    // of silently running again.
    this.target = null;

    target.tvCarddisccount = null;
    target.tvCardlimitaddress = null;
    target.tvCardlimittime = null;
    target.tvUsecard = null;
  }
}
