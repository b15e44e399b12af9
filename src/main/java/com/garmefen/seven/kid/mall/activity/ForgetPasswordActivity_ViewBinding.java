/*
 * Looks up ForgetPasswordActivity's three input fields and submit button under a root view and
 * casts each to its declared type. No click listeners are attached. unbind nulls the four fields
 * once and throws if called again.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at binding time instead of leaving a null
    // field.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
    target.etRpassword = Utils.findRequiredViewAsType(source, R.id.etRpassword, "field 'etRpassword'", ClearEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerificationCode = null;
    target.etPassword = null;
    target.etRpassword = null;
    target.btnSubmit = null;
  }
}
