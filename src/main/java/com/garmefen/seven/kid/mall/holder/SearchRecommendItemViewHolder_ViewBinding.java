/*
 * Binds the title text and main layout of a SearchRecommendItemViewHolder by resource id with
 * class checks. Both are cleared on unbind, which throws if called a second time.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SearchRecommendItemViewHolder_ViewBinding implements Unbinder {
  private SearchRecommendItemViewHolder target;

  public SearchRecommendItemViewHolder_ViewBinding(SearchRecommendItemViewHolder target,
      View source) {
    this.target = target;

    // The field names tvTitle and mLlMain differ from their ids; lookup failures report the field
    // name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchRecommendItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mLlMain = null;
  }
}
