/*
 * Connects SetPayPasswordActivity's @BindView fields and @OnClick method to the inflated layout.
 * The constructor looks up each view by id, casts it and assigns it to the activity's
 * package-visible field. The forget link and submit views also get debounced listeners that
 * forward to onViewClicked. unbind reverses all of this once, nulling the fields and detaching
 * both listeners.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private SetPayPasswordActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View viewForgetPwdAsp;
  private View viewSubmitAsp;

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Uses the window's decor view as the root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svcvVerificationAsp = Utils.findRequiredViewAsType(source, R.id.svcv_verification_asp, "field 'svcvVerificationAsp'", SmsVerificationCodeEditorView.class);
    target.llVerificationPwdAsp = Utils.findRequiredViewAsType(source, R.id.ll_verification_pwd_asp, "field 'llVerificationPwdAsp'", LinearLayout.class);
    target.cetOriginalPwdAsp = Utils.findRequiredViewAsType(source, R.id.cet_original_pwd_asp, "field 'cetOriginalPwdAsp'", ClearEditText.class);
    target.llOriginalPwdAsp = Utils.findRequiredViewAsType(source, R.id.ll_original_pwd_asp, "field 'llOriginalPwdAsp'", LinearLayout.class);
    target.cetNewPwdAsp = Utils.findRequiredViewAsType(source, R.id.cet_new_pwd_asp, "field 'cetNewPwdAsp'", ClearEditText.class);
    target.llNewPwdAsp = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd_asp, "field 'llNewPwdAsp'", LinearLayout.class);
    target.cetSetPwdAsp = Utils.findRequiredViewAsType(source, R.id.cet_set_pwd_asp, "field 'cetSetPwdAsp'", ClearEditText.class);
    target.llSetPwdAsp = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd_asp, "field 'llSetPwdAsp'", LinearLayout.class);
    target.cetAffirmPwdAsp = Utils.findRequiredViewAsType(source, R.id.cet_affirm_pwd_asp, "field 'cetAffirmPwdAsp'", ClearEditText.class);
    target.llAffirmPwdAsp = Utils.findRequiredViewAsType(source, R.id.ll_affirm_pwd_asp, "field 'llAffirmPwdAsp'", LinearLayout.class);
    // The description names both the field and the click method, because this one lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_asp, "field 'tvForgetPwdAsp' and method 'onViewClicked'");
    target.tvForgetPwdAsp = Utils.castView(view, R.id.tv_forget_pwd_asp, "field 'tvForgetPwdAsp'", TextView.class);
    viewForgetPwdAsp = view;
    // Repeated taps in quick succession are suppressed before onViewClicked sees them, which
    // guards the submit path against duplicate presenter calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_asp, "field 'tvSubmitAsp' and method 'onViewClicked'");
    target.tvSubmitAsp = Utils.castView(view, R.id.tv_submit_asp, "field 'tvSubmitAsp'", TextView.class);
    viewSubmitAsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // Binding is one-shot: a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.svcvVerificationAsp = null;
    target.llVerificationPwdAsp = null;
    target.cetOriginalPwdAsp = null;
    target.llOriginalPwdAsp = null;
    target.cetNewPwdAsp = null;
    target.llNewPwdAsp = null;
    target.cetSetPwdAsp = null;
    target.llSetPwdAsp = null;
    target.cetAffirmPwdAsp = null;
    target.llAffirmPwdAsp = null;
    target.tvForgetPwdAsp = null;
    target.tvSubmitAsp = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewForgetPwdAsp.setOnClickListener(null);
    viewForgetPwdAsp = null;
    viewSubmitAsp.setOnClickListener(null);
    viewSubmitAsp = null;
  }
}
