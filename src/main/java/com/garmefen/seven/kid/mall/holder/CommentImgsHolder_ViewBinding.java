/*
 * Resolves the single comment image view for CommentImgsHolder by id and releases it on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CommentImgsHolder_ViewBinding implements Unbinder {
  private CommentImgsHolder target;

  public CommentImgsHolder_ViewBinding(CommentImgsHolder target, View source) {
    this.target = target;

    // Construction throws if the cell layout has no ImageView with this id.
    target.iv_commentimgs = Utils.findRequiredViewAsType(source, R.id.iv_commentimgs, "field 'iv_commentimgs'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentImgsHolder target = this.target;
    // A second unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_commentimgs = null;
  }
}
