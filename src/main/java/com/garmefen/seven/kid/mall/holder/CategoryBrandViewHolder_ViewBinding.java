/*
 * Resolves the five views of a brand row for CategoryBrandViewHolder by id: the container, the
 * three text fields and the logo image. It clears all five references on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CategoryBrandViewHolder_ViewBinding implements Unbinder {
  private CategoryBrandViewHolder target;

  public CategoryBrandViewHolder_ViewBinding(CategoryBrandViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and type-checked. A layout missing any of these ids, or holding a
    // different view class under one, makes construction throw.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tvProductAddress, "field 'tvProductAddress'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is captured locally and then nulled, so the fields are cleared exactly once and a
    // second unbind is rejected.
    CategoryBrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvName = null;
    target.tvProductAddress = null;
    target.tvIntroduce = null;
    target.imgPic = null;
  }
}
