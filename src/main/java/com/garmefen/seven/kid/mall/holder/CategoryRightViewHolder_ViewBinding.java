/*
 * Finds the container, name text and image of a right-hand category item for
 * CategoryRightViewHolder and clears all three on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CategoryRightViewHolder_ViewBinding implements Unbinder {
  private CategoryRightViewHolder target;

  public CategoryRightViewHolder_ViewBinding(CategoryRightViewHolder target, View source) {
    this.target = target;

    // Required lookups: construction throws if any id is missing or bound to another view class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryRightViewHolder target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvName = null;
    target.imgPic = null;
  }
}
