/*
 * Binds the "more" text view and the nested XRecyclerView of LuoFeiFishNewsViewHolder by id from
 * the source view, and nulls both fields on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class LuoFeiFishNewsViewHolder_ViewBinding implements Unbinder {
  private LuoFeiFishNewsViewHolder target;

  public LuoFeiFishNewsViewHolder_ViewBinding(LuoFeiFishNewsViewHolder target, View source) {
    this.target = target;

    target.info_more = Utils.findRequiredViewAsType(source, R.id.tv_fish_home_info_more, "field 'info_more'", TextView.class);
    target.rv_luofeifish_info = Utils.findRequiredViewAsType(source, R.id.rv_luofeifish_info, "field 'rv_luofeifish_info'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    LuoFeiFishNewsViewHolder target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_more = null;
    target.rv_luofeifish_info = null;
  }
}
