/*
 * Connects RegisterActivity's annotated fields to views found under a root view, and routes clicks
 * on five views to its onViewClicked. Views that have listeners are kept so that unbind can detach
 * them and clear the fields. The layout must already be set when it is constructed, because every
 * lookup is required. unbind may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

/**
 * Holds the activity until unbind and keeps a reference to each clickable view for removing its
 * listener.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerPwdRlView;
  private View registerBtnView;
  private View registerBottomLoginTvView;
  private View registerNoVerificationCodeTvView;
  private View tvBackArView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing from the layout
    // or has the wrong type.
    target.registerPhoneCet = Utils.findRequiredViewAsType(source, R.id.register_phone_cet, "field 'registerPhoneCet'", ClearEditText.class);
    target.registerSmsVcev = Utils.findRequiredViewAsType(source, R.id.register_sms_vcev, "field 'registerSmsVcev'", SmsVerificationCodeEditorView.class);
    target.registerPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'registerPwdEt'", EditText.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and
    // stored so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.register_pwd_rl, "field 'registerPwdRl' and method 'onViewClicked'");
    target.registerPwdRl = Utils.castView(view, R.id.register_pwd_rl, "field 'registerPwdRl'", RelativeLayout.class);
    registerPwdRlView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bottom_login_tv, "field 'registerBottomLoginTv' and method 'onViewClicked'");
    target.registerBottomLoginTv = Utils.castView(view, R.id.register_bottom_login_tv, "field 'registerBottomLoginTv'", TextView.class);
    registerBottomLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_no_verification_code_tv, "field 'registerNoVerificationCodeTv' and method 'onViewClicked'");
    target.registerNoVerificationCodeTv = Utils.castView(view, R.id.register_no_verification_code_tv, "field 'registerNoVerificationCodeTv'", TextView.class);
    registerNoVerificationCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwdLl = Utils.findRequiredViewAsType(source, R.id.register_pwd_ll, "field 'registerPwdLl'", LinearLayout.class);
    target.registerPwdLine = Utils.findRequiredView(source, R.id.register_pwd_line, "field 'registerPwdLine'");
    target.tvTitleAr = Utils.findRequiredViewAsType(source, R.id.tv_title_ar, "field 'tvTitleAr'", TextView.class);
    // The back control gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_back_ar, "method 'onViewClicked'");
    tvBackArView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The activity's view fields are then nulled
   * and each stored view's listener is removed.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerPhoneCet = null;
    target.registerSmsVcev = null;
    target.registerPwdEt = null;
    target.registerPwdRl = null;
    target.registerBtn = null;
    target.registerBottomLoginTv = null;
    target.registerNoVerificationCodeTv = null;
    target.registerPwdLl = null;
    target.registerPwdLine = null;
    target.tvTitleAr = null;

    registerPwdRlView.setOnClickListener(null);
    registerPwdRlView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    registerBottomLoginTvView.setOnClickListener(null);
    registerBottomLoginTvView = null;
    registerNoVerificationCodeTvView.setOnClickListener(null);
    registerNoVerificationCodeTvView = null;
    tvBackArView.setOnClickListener(null);
    tvBackArView = null;
  }
}
