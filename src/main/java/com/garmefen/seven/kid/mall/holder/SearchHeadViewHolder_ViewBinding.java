/*
 * Looks up the search layout of a SearchHeadViewHolder by id, with a LinearLayout check, when
 * constructed, and nulls it on unbind. unbind may run once; a second call finds no target and
 * throws.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SearchHeadViewHolder_ViewBinding implements Unbinder {
  private SearchHeadViewHolder target;

  public SearchHeadViewHolder_ViewBinding(SearchHeadViewHolder target, View source) {
    this.target = target;

    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_search = null;
  }
}
