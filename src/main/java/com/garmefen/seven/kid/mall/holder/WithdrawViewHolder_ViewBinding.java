/*
 * Finds the six withdrawal row views under the source view and assigns them to
 * WithdrawViewHolder's fields. On unbind it drops the holder reference and nulls the same six
 * fields.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class WithdrawViewHolder_ViewBinding implements Unbinder {
  private WithdrawViewHolder target;

  public WithdrawViewHolder_ViewBinding(WithdrawViewHolder target, View source) {
    this.target = target;

    target.ivPayIconIwsl = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon_iwsl, "field 'ivPayIconIwsl'", ImageView.class);
    target.tvPayNameIwsl = Utils.findRequiredViewAsType(source, R.id.tv_pay_name_iwsl, "field 'tvPayNameIwsl'", TextView.class);
    // The checkbox and the FrameLayout are separate fields. The holder sets the check state on
    // cbCheckedIwsl and registers clicks on flCheckedIwsl.
    target.cbCheckedIwsl = Utils.findRequiredViewAsType(source, R.id.cb_checked_iwsl, "field 'cbCheckedIwsl'", CheckBox.class);
    target.flCheckedIwsl = Utils.findRequiredViewAsType(source, R.id.fl_checked_iwsl, "field 'flCheckedIwsl'", FrameLayout.class);
    target.tvAccountIwsl = Utils.findRequiredViewAsType(source, R.id.tv_account_iwsl, "field 'tvAccountIwsl'", TextView.class);
    target.tvModifyAccountIwsl = Utils.findRequiredViewAsType(source, R.id.tv_modify_account_iwsl, "field 'tvModifyAccountIwsl'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawViewHolder target = this.target;
    // Unbind runs once. target is read, checked and cleared before the field writes, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayIconIwsl = null;
    target.tvPayNameIwsl = null;
    target.cbCheckedIwsl = null;
    target.flCheckedIwsl = null;
    target.tvAccountIwsl = null;
    target.tvModifyAccountIwsl = null;
  }
}
