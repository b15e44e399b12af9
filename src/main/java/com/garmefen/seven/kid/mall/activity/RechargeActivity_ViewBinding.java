/*
 * Connects RechargeActivity's three amount tiles and its text field to their fields, and sends
 * clicks from four views to OnClick: the three tiles and tv_instantrecharge. The submit button has
 * no field in the activity; only this class keeps a reference to it, in instantRechargeView, so
 * that unbind can remove its listener. The text field takes no clicks, so it is only looked up and
 * cast. unbind clears the activity's fields and every listener, and a second call throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View hundredRecView;

  private View thousandRecView;

  private View myriadRecView;

  private View instantRechargeView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view only has these children after setContentView, so this constructor must run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_hundred_rec, "field 'tv_hundred_rec' and method 'OnClick'");
    target.tv_hundred_rec = Utils.castView(view, R.id.tv_hundred_rec, "field 'tv_hundred_rec'", TextView.class);
    hundredRecView = view;
    // Debouncing drops a click that comes right after another one, so a double tap on submit does
    // not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thousand_rec, "field 'tv_thousand_rec' and method 'OnClick'");
    target.tv_thousand_rec = Utils.castView(view, R.id.tv_thousand_rec, "field 'tv_thousand_rec'", TextView.class);
    thousandRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myriad_rec, "field 'tv_myriad_rec' and method 'OnClick'");
    target.tv_myriad_rec = Utils.castView(view, R.id.tv_myriad_rec, "field 'tv_myriad_rec'", TextView.class);
    myriadRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // One call looks the view up and casts it, and no listener is attached because OnClick does
    // not handle this id.
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    // Only the method is named here, because no field holds the submit button.
    view = Utils.findRequiredView(source, R.id.tv_instantrecharge, "method 'OnClick'");
    instantRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views once the bindings are cleared.
    target.tv_hundred_rec = null;
    target.tv_thousand_rec = null;
    target.tv_myriad_rec = null;
    target.etRecharge = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // unbound activity.
    hundredRecView.setOnClickListener(null);
    hundredRecView = null;
    thousandRecView.setOnClickListener(null);
    thousandRecView = null;
    myriadRecView.setOnClickListener(null);
    myriadRecView = null;
    instantRechargeView.setOnClickListener(null);
    instantRechargeView = null;
  }
}
