/*
 * Assigns the five transaction row views to TransactionRecordHolder's fields when constructed, and
 * sets them back to null on unbind. Every lookup is required, so the layout must contain all five
 * ids even though the holder's bind step writes to only two of them.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class TransactionRecordHolder_ViewBinding implements Unbinder {
  private TransactionRecordHolder target;

  public TransactionRecordHolder_ViewBinding(TransactionRecordHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // iv_logo is requested as TextView to match the holder's field type. A plain ImageView under
    // that id would fail the class check and throw.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", TextView.class);
    target.tvCashwithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_cashwithdrawal, "field 'tvCashwithdrawal'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionRecordHolder target = this.target;
    // Guards against a second unbind. target is cleared on the next line, so later calls find null
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvTime = null;
    target.ivLogo = null;
    target.tvCashwithdrawal = null;
    target.tvExplain = null;
  }
}
