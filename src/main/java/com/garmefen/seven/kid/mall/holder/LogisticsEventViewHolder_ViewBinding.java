/*
 * Connects a LogisticsEventViewHolder to its two connector lines and three text views by resource
 * id, and clears them on unbind. The holder is stored in target so unbind can reach the same
 * fields once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class LogisticsEventViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, which makes any later unbind call throw.
   */
  private LogisticsEventViewHolder target;

  public LogisticsEventViewHolder_ViewBinding(LogisticsEventViewHolder target, View source) {
    this.target = target;

    // The connector lines are plain View fields, so they use findRequiredView, which checks only
    // that the id exists and does no type check.
    target.vLineTopIle = Utils.findRequiredView(source, R.id.v_line_top_ile, "field 'vLineTopIle'");
    target.vLineBottomIle = Utils.findRequiredView(source, R.id.v_line_bottom_ile, "field 'vLineBottomIle'");
    // The text views go through findRequiredViewAsType, which throws IllegalStateException on a
    // missing id or a view that is not a TextView.
    target.tvTimeIle = Utils.findRequiredViewAsType(source, R.id.tv_time_ile, "field 'tvTimeIle'", TextView.class);
    target.tvTimeYMDIle = Utils.findRequiredViewAsType(source, R.id.tv_time_ymd_ile, "field 'tvTimeYMDIle'", TextView.class);
    target.tvBodyIle = Utils.findRequiredViewAsType(source, R.id.tv_body_ile, "field 'tvBodyIle'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any holder code that runs after this sees null view fields.
    target.vLineTopIle = null;
    target.vLineBottomIle = null;
    target.tvTimeIle = null;
    target.tvTimeYMDIle = null;
    target.tvBodyIle = null;
  }
}
