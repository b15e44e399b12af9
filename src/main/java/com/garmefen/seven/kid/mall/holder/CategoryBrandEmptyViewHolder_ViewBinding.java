/*
 * Looks up the empty brand row's container by id for CategoryBrandEmptyViewHolder and releases
 * that reference on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CategoryBrandEmptyViewHolder_ViewBinding implements Unbinder {
  private CategoryBrandEmptyViewHolder target;

  public CategoryBrandEmptyViewHolder_ViewBinding(CategoryBrandEmptyViewHolder target,
      View source) {
    this.target = target;

    // Construction fails if the row layout lacks a LinearLayout with this id.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryBrandEmptyViewHolder target = this.target;
    // Unbinding is one-shot: after the first call the stored target is null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
