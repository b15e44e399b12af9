/*
 * Connects an OrderViewHolder to the child views of one order row. The constructor looks up each
 * required view in source by resource id and stores it in the holder field of the same role.
 * unbind later sets every one of those fields back to null. The holder's fields are usable only
 * between these two calls, and unbind works once per instance, since a second call finds the
 * target already cleared and throws.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; non-null from construction until unbind, so null here means the bindings
   * were already released.
   */
  private OrderViewHolder target;

  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from source or the
    // view is not of the given class, so a layout mismatch fails here rather than as a later null
    // field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_storetype = Utils.findRequiredViewAsType(source, R.id.tv_storetype, "field 'tv_storetype'", TextView.class);
    target.tv_ordertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tv_ordertype'", TextView.class);
    target.xrv_orderlist = Utils.findRequiredViewAsType(source, R.id.xrv_orderlist, "field 'xrv_orderlist'", XRecyclerView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_reality_price = Utils.findRequiredViewAsType(source, R.id.tv_reality_price, "field 'tv_reality_price'", TextView.class);
    target.tv_deleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_deleteOrder, "field 'tv_deleteOrder'", TextView.class);
    target.tv_gopay = Utils.findRequiredViewAsType(source, R.id.tv_gopay, "field 'tv_gopay'", TextView.class);
    target.tv_gosure = Utils.findRequiredViewAsType(source, R.id.tv_gosure, "field 'tv_gosure'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // layoutEmpty is fetched as a plain View, with no class check.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tv_again = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tv_again'", TextView.class);
    target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    // The field ivEwm maps to the id iv_ewm; error messages name the field, not the id.
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
    target.tv_order_warning = Utils.findRequiredViewAsType(source, R.id.tv_order_warning, "field 'tv_order_warning'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderViewHolder target = this.target;
    // The target is copied to a local first so the instance field can be cleared before the
    // holder's fields are, which makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the holder keeps no reference to this row's views
    // after unbinding.
    target.itemLayout = null;
    target.tv_storename = null;
    target.tv_storetype = null;
    target.tv_ordertype = null;
    target.xrv_orderlist = null;
    target.tv_order_type = null;
    target.tv_ordernumber = null;
    target.tv_total = null;
    target.tv_discount_price = null;
    target.tv_reality_price = null;
    target.tv_deleteOrder = null;
    target.tv_gopay = null;
    target.tv_gosure = null;
    target.tv_contact = null;
    target.tv_remind = null;
    target.tv_cancel = null;
    target.layoutEmpty = null;
    target.tv_again = null;
    target.tv_evaluation = null;
    target.ivEwm = null;
    target.tv_order_warning = null;
  }
}
