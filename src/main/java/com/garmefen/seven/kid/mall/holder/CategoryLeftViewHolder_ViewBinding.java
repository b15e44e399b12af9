/*
 * Binds the left category row's container and bold-text name view by id for CategoryLeftViewHolder
 * and nulls them on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MediumBoldTextView;

public class CategoryLeftViewHolder_ViewBinding implements Unbinder {
  private CategoryLeftViewHolder target;

  public CategoryLeftViewHolder_ViewBinding(CategoryLeftViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // The name view must be the custom MediumBoldTextView, since the holder calls its stroke
    // setter. Any other class under this id fails the type check.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    CategoryLeftViewHolder target = this.target;
    // Once unbound, the holder's views are null and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvName = null;
  }
}
