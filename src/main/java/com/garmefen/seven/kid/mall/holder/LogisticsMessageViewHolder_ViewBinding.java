/*
 * Wires six views of a logistics message row into the fields of a LogisticsMessageViewHolder, then
 * clears them again. The constructor finds each view by resource id in the source view and casts
 * it to the field's widget type. Unbind drops its own reference to the holder first and then nulls
 * every field, so each binding object can be released only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class LogisticsMessageViewHolder_ViewBinding implements Unbinder {
  private LogisticsMessageViewHolder target;

  public LogisticsMessageViewHolder_ViewBinding(LogisticsMessageViewHolder target, View source) {
    this.target = target;

    target.tvTimeImll = Utils.findRequiredViewAsType(source, R.id.tv_time_imll, "field 'tvTimeImll'", TextView.class);
    target.tvTitleImll = Utils.findRequiredViewAsType(source, R.id.tv_title_imll, "field 'tvTitleImll'", TextView.class);
    target.ivIconImll = Utils.findRequiredViewAsType(source, R.id.iv_icon_imll, "field 'ivIconImll'", ImageView.class);
    target.tvNameImll = Utils.findRequiredViewAsType(source, R.id.tv_name_imll, "field 'tvNameImll'", TextView.class);
    target.tvStyleImll = Utils.findRequiredViewAsType(source, R.id.tv_style_imll, "field 'tvStyleImll'", TextView.class);
    target.llItemImll = Utils.findRequiredViewAsType(source, R.id.ll_item_imll, "field 'llItemImll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsMessageViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeImll = null;
    target.tvTitleImll = null;
    target.ivIconImll = null;
    target.tvNameImll = null;
    target.tvStyleImll = null;
    target.llItemImll = null;
  }
}
