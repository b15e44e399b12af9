/*
 * Wires BindPhoneActivity's views to its fields by id and routes clicks on three of them to its
 * OnClick method, under the ButterKnife Unbinder contract. The constructor looks each id up under
 * a source view and stores the result on the target. For the clickable views it also keeps its own
 * reference, so unbind can detach their listeners after the target's fields are cleared. unbind
 * may run only once per binding.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View btnSubmitView;

  private View tvVerificationCodeView;

  private View tvPhonenumberView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so binding stops at once
    // rather than leaving a null field for later code.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // Kept here so unbind can still reach the view to remove its listener after target.btnSubmit
    // has been nulled.
    btnSubmitView = view;
    // The debouncing listener lets one click through and drops further clicks until that one has
    // been handled, so a rapid double tap reaches OnClick once.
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
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhonenumber, "field 'tvPhonenumber' and method 'OnClick'");
    target.tvPhonenumber = Utils.castView(view, R.id.tvPhonenumber, "field 'tvPhonenumber'", TextView.class);
    tvPhonenumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.tvPhonenumber = null;

    // Listeners are removed through the saved views, since the target's fields were already nulled
    // above.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvPhonenumberView.setOnClickListener(null);
    tvPhonenumberView = null;
  }
}
