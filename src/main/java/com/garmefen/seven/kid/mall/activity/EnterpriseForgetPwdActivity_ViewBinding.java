/*
 * Binds EnterpriseForgetPwdActivity's three text fields and its SMS view, and connects the submit
 * button to onViewClicked. Each field is found by id with a type check and assigned straight into
 * the activity. The button is kept only here, as a view with a debouncing listener, because the
 * activity has no field for it. unbind checks and clears the target, nulls the four activity
 * fields and detaches the button listener, so it can run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

public class EnterpriseForgetPwdActivity_ViewBinding implements Unbinder {
  private EnterpriseForgetPwdActivity target;

  private View tvModificationPwdBtnAefpView;

  public EnterpriseForgetPwdActivity_ViewBinding(EnterpriseForgetPwdActivity target) {
    // The activity's window decor view is the root searched for all the ids.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseForgetPwdActivity_ViewBinding(final EnterpriseForgetPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class.
    target.etNameAefp = Utils.findRequiredViewAsType(source, R.id.et_name_aefp, "field 'etNameAefp'", EditText.class);
    target.etCodeAefp = Utils.findRequiredViewAsType(source, R.id.et_code_aefp, "field 'etCodeAefp'", EditText.class);
    target.etPhoneAefp = Utils.findRequiredViewAsType(source, R.id.et_phone_aefp, "field 'etPhoneAefp'", EditText.class);
    target.svcevSmsAefp = Utils.findRequiredViewAsType(source, R.id.svcev_sms_aefp, "field 'svcevSmsAefp'", SmsVerificationCodeEditorView.class);
    // Only a click source, so just the view is kept for unbind and no activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_modificationPwd_btn_aefp, "method 'onViewClicked'");
    tvModificationPwdBtnAefpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Held locally so the activity fields can still be cleared after this.target is nulled.
    EnterpriseForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameAefp = null;
    target.etCodeAefp = null;
    target.etPhoneAefp = null;
    target.svcevSmsAefp = null;

    tvModificationPwdBtnAefpView.setOnClickListener(null);
    tvModificationPwdBtnAefpView = null;
  }
}
