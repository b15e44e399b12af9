/*
 * Connects the order detail activity's fields to views in its layout and routes clicks on fourteen
 * views to the activity's single onViewClicked method through ButterKnife. The constructor looks
 * up each view by id under a source view, casts it to the field's declared type and assigns it, so
 * every required view must exist in the layout or binding fails. Clickable views are also held in
 * private fields so that unbind can detach their listeners after nulling the activity's fields. A
 * binding supports one unbind; the target is cleared first, so a second call throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.garmefen.seven.kid.mall.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null once unbind has run.
   */
  private OrderDetailActivity target;

  /**
   * Each of these fields holds one clickable view found in the constructor, kept so unbind can
   * remove its listener; seven are also stored on the activity and seven are wired for clicks
   * only.
   */
  private View view7f0906d6;

  private View view7f090461;

  private View view7f0902c2;

  private View view7f0905cf;

  private View view7f0906e3;

  private View view7f0905a8;

  private View view7f09070a;

  private View view7f0906e4;

  private View view7f090220;

  private View view7f090582;

  private View view7f0901e4;

  private View view7f09045a;

  private View view7f09027c;

  private View view7f09044e;

  /**
   * Binds against the activity's own window, using the decor view as the root for every lookup, so
   * the content view must already be set.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it and calls back into
   * the activity.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between finding it, casting it into a field and
    // attaching its listener.
    View view;
    // Display-only bindings: each lookup fails if the id is missing or the view is not of the
    // named type, and the quoted text names the field in that error.
    target.tv_orderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tv_orderstate'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_expresscharges = Utils.findRequiredViewAsType(source, R.id.tv_expresscharges, "field 'tv_expresscharges'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_deliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tv_deliverymode'", TextView.class);
    target.tv_arrivetime = Utils.findRequiredViewAsType(source, R.id.tv_arrivetime, "field 'tv_arrivetime'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    // A field that is also clickable is found once, cast for the activity field, remembered for
    // unbind and then given its listener, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_ordernumber_copy, "field 'tv_ordernumber_copy' and method 'onViewClicked'");
    target.tv_ordernumber_copy = Utils.castView(view, R.id.tv_ordernumber_copy, "field 'tv_ordernumber_copy'", TextView.class);
    view7f0906d6 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly and forwards the rest
    // to doClick; passing the clicked view on lets onViewClicked tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_creationtime = Utils.findRequiredViewAsType(source, R.id.tv_creationtime, "field 'tv_creationtime'", TextView.class);
    // The field name differs from its id here (tvclosetime for tv_closetime), so renaming either
    // side means changing this line too.
    target.tvclosetime = Utils.findRequiredViewAsType(source, R.id.tv_closetime, "field 'tvclosetime'", TextView.class);
    // XRecyclerView here, while the payment-style list below is a plain RecyclerView; the
    // activity's declared field types must match these classes or the cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    // The ll_paytime, ll_closetime and ll_addtime rows are bound as LinearLayouts, so their
    // activity fields must be declared as that type.
    target.llpaytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llpaytime'", LinearLayout.class);
    target.llclosetime = Utils.findRequiredViewAsType(source, R.id.ll_closetime, "field 'llclosetime'", LinearLayout.class);
    target.tv_invoicetype = Utils.findRequiredViewAsType(source, R.id.tv_invoicetype, "field 'tv_invoicetype'", TextView.class);
    target.llAddtime = Utils.findRequiredViewAsType(source, R.id.ll_addtime, "field 'llAddtime'", LinearLayout.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    // The logistics row is both stored on the activity and clickable, so taps on the whole row
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rl_logistics' and method 'onViewClicked'");
    target.rl_logistics = Utils.castView(view, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_arrivaladdress = Utils.findRequiredViewAsType(source, R.id.tv_arrivaladdress, "field 'tv_arrivaladdress'", TextView.class);
    target.tv_arrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_arrivaltime, "field 'tv_arrivaltime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The password entry panel is clickable itself, so taps on the panel layout reach
    // onViewClicked; the GridPasswordView inside it is bound as a plain field.
    view = Utils.findRequiredView(source, R.id.layoutInputPwd, "field 'layoutInputPwd' and method 'onViewClicked'");
    target.layoutInputPwd = Utils.castView(view, R.id.layoutInputPwd, "field 'layoutInputPwd'", RelativeLayout.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", GridPasswordView.class);
    // The rows with the Blps suffix (list, layout and total) are display fields only; their close
    // and style buttons are wired further down as click-only views.
    target.rvPayStyleBlps = Utils.findRequiredViewAsType(source, R.id.rv_pay_style_blps, "field 'rvPayStyleBlps'", RecyclerView.class);
    target.rlLayoutBlps = Utils.findRequiredViewAsType(source, R.id.rl_layout_blps, "field 'rlLayoutBlps'", RelativeLayout.class);
    target.tvTotalPayBlps = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_blps, "field 'tvTotalPayBlps'", TextView.class);
    // Four order action buttons follow, each stored on the activity and routed to onViewClicked in
    // the same way.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aftermarket_order, "field 'tvAftermarketOrder' and method 'onViewClicked'");
    target.tvAftermarketOrder = Utils.castView(view, R.id.tv_aftermarket_order, "field 'tvAftermarketOrder'", TextView.class);
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiving_order, "field 'tvReceivingOrder' and method 'onViewClicked'");
    target.tvReceivingOrder = Utils.castView(view, R.id.tv_receiving_order, "field 'tvReceivingOrder'", TextView.class);
    view7f09070a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_2, "field 'llBottom2'", LinearLayout.class);
    // layoutEmpty is bound as a bare View, so no type cast is checked and its activity field can
    // stay typed as View.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    // From here on, views are found only to receive a click listener: no activity field is set,
    // and the private field exists only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_pay_style_blps, "method 'onViewClicked'");
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_blps, "method 'onViewClicked'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
    view7f090582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPopupDismiss, "method 'onViewClicked'");
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "method 'onViewClicked'");
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_service, "method 'onViewClicked'");
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener this binding attached; it may run
   * only once per binding.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target before the fields makes a second call fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches any of these fields sees null.
    target.tv_orderstate = null;
    target.tv_consignee = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_storename = null;
    target.tv_expresscharges = null;
    target.tv_total = null;
    target.tv_deliverymode = null;
    target.tv_arrivetime = null;
    target.tv_ordernumber = null;
    target.tv_ordernumber_copy = null;
    target.tv_creationtime = null;
    target.tvclosetime = null;
    target.mRecyclerView = null;
    target.tv_payment = null;
    target.llpaytime = null;
    target.llclosetime = null;
    target.tv_invoicetype = null;
    target.llAddtime = null;
    target.tvAddtime = null;
    target.rl_logistics = null;
    target.tv_arrivaladdress = null;
    target.tv_arrivaltime = null;
    target.llBottom = null;
    target.layoutInputPwd = null;
    target.passwordView = null;
    target.rvPayStyleBlps = null;
    target.rlLayoutBlps = null;
    target.tvTotalPayBlps = null;
    target.tvCancelOrder = null;
    target.tvPayOrder = null;
    target.tvAftermarketOrder = null;
    target.tvReceivingOrder = null;
    target.llBottom2 = null;
    target.layoutEmpty = null;

    // Each listener is an anonymous class holding the activity, so removing it from the view
    // breaks the link from the view back to the activity before the view reference is dropped.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f09070a.setOnClickListener(null);
    view7f09070a = null;
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090582.setOnClickListener(null);
    view7f090582 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
  }
}
