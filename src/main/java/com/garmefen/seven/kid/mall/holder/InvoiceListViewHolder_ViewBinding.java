/*
 * Connects an InvoiceListViewHolder to the five views of its invoice row by resource id, and later
 * nulls them. The constructor stores the holder in target and fills its fields. unbind uses that
 * stored target once to clear them.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class InvoiceListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind call.
   */
  private InvoiceListViewHolder target;

  /**
   * Any id missing under source, or any view of the wrong class, makes findRequiredViewAsType
   * throw IllegalStateException. Construction then fails for the whole row.
   */
  public InvoiceListViewHolder_ViewBinding(InvoiceListViewHolder target, View source) {
    this.target = target;

    target.tvNameIil = Utils.findRequiredViewAsType(source, R.id.tv_name_iil, "field 'tvNameIil'", TextView.class);
    target.tvTfnIil = Utils.findRequiredViewAsType(source, R.id.tv_tfn_iil, "field 'tvTfnIil'", TextView.class);
    target.ivDefaultIil = Utils.findRequiredViewAsType(source, R.id.iv_default_iil, "field 'ivDefaultIil'", ImageView.class);
    target.tvTypeIil = Utils.findRequiredViewAsType(source, R.id.tv_type_iil, "field 'tvTypeIil'", TextView.class);
    target.llIil = Utils.findRequiredViewAsType(source, R.id.ll_iil, "field 'llIil'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call has already set target to null.
    InvoiceListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any holder code that reads these fields gets null.
    target.tvNameIil = null;
    target.tvTfnIil = null;
    target.ivDefaultIil = null;
    target.tvTypeIil = null;
    target.llIil = null;
  }
}
