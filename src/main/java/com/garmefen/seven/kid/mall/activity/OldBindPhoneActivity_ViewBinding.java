/*
 * Binds OldBindPhoneActivity's five view fields to the layout and routes clicks from the submit
 * button, code label and phone-number label to OnClick. Each clickable view is looked up once,
 * cast into its field and kept for unbind. Lookups are required, so a missing id or a wrong type
 * fails construction. unbind works once, clearing the fields and the listeners.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class OldBindPhoneActivity_ViewBinding implements Unbinder {
  private OldBindPhoneActivity target;

  private View btnSubmitClick;
  private View tvVerificationCodeClick;
  private View tvPhonenumberClick;

  public OldBindPhoneActivity_ViewBinding(OldBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldBindPhoneActivity_ViewBinding(final OldBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'OnClick'");
    // castView checks that the found view is a Button before it is stored in the field.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", ClearEditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvVerificationCode, "field 'tvVerificationCode' and method 'OnClick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tvVerificationCode, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhonenumber, "field 'tvPhonenumber' and method 'OnClick'");
    target.tvPhonenumber = Utils.castView(view, R.id.tvPhonenumber, "field 'tvPhonenumber'", TextView.class);
    tvPhonenumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldBindPhoneActivity target = this.target;
    // A repeated unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.tvPhonenumber = null;

    // Listeners are removed so clicks after unbinding no longer call into the activity.
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    tvVerificationCodeClick.setOnClickListener(null);
    tvVerificationCodeClick = null;
    tvPhonenumberClick.setOnClickListener(null);
    tvPhonenumberClick = null;
  }
}
