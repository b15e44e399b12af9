/*
 * Finds the header's container and name text by id for CategoryBrandHeaderViewHolder and nulls
 * both on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CategoryBrandHeaderViewHolder_ViewBinding implements Unbinder {
  private CategoryBrandHeaderViewHolder target;

  public CategoryBrandHeaderViewHolder_ViewBinding(CategoryBrandHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent or the view has a different type from
    // the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryBrandHeaderViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, because the target was already cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvName = null;
  }
}
