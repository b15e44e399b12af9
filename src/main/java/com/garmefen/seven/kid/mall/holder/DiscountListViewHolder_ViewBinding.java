/*
 * Looks up the two text views of DiscountListViewHolder by id and stores them in its fields.
 * unbind nulls both fields and may run only once; a second call throws IllegalStateException. A
 * missing view, or one that is not a TextView, makes the lookup throw with the field named in the
 * message.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class DiscountListViewHolder_ViewBinding implements Unbinder {
  private DiscountListViewHolder target;

  public DiscountListViewHolder_ViewBinding(DiscountListViewHolder target, View source) {
    this.target = target;

    target.tv_discounttext = Utils.findRequiredViewAsType(source, R.id.tv_discounttext, "field 'tv_discounttext'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discounttext = null;
    target.tv_discount = null;
  }
}
