/*
 * Connects Register2Activity to its layout. The constructor looks up each annotated view by id,
 * casts it into the activity's fields, and gives seven views a debouncing click listener that
 * forwards each tap to onViewClicked. Two views, the register button and the password toggle, are
 * both stored fields and click sources. unbind reverses this: it clears the fields and listeners
 * so the views no longer reference the activity, and it may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

public class Register2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private Register2Activity target;

  /**
   * These click-source views are kept only so unbind can detach their listeners again.
   */
  private View registerBtnView;
  private View registerPwdRlView;
  private View registerFaceLlView;
  private View enterpriseRegisterLlView;
  private View privacyTvView;
  private View agreementTvView;
  private View backTvView;

  public Register2Activity_ViewBinding(Register2Activity target) {
    // Uses the window's decor view as the root, so ids are searched across all the content set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing or of another
    // type, instead of leaving the field null.
    target.registerPhoneCet = Utils.findRequiredViewAsType(source, R.id.register_phone_cet_ar, "field 'registerPhoneCet'", ClearEditText.class);
    target.registerSmsVcev = Utils.findRequiredViewAsType(source, R.id.register_sms_vcev_ar, "field 'registerSmsVcev'", SmsVerificationCodeEditorView.class);
    target.registerPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et_ar, "field 'registerPwdEt'", EditText.class);
    target.cbAgreementAel = Utils.findRequiredViewAsType(source, R.id.cb_agreement_ar, "field 'cbAgreementAel'", CheckBox.class);
    // One lookup serves both the field and the click listener; the description string names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.register_btn_ar, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn_ar, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    // The debouncing listener drops further taps until the main thread has handled the first, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_pwd_rl_ar, "field 'registerPwdRl' and method 'onViewClicked'");
    target.registerPwdRl = Utils.castView(view, R.id.register_pwd_rl_ar, "field 'registerPwdRl'", RelativeLayout.class);
    registerPwdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwdLl = Utils.findRequiredViewAsType(source, R.id.register_pwd_ll_ar, "field 'registerPwdLl'", LinearLayout.class);
    target.registerFaceIcIvAr = Utils.findRequiredViewAsType(source, R.id.register_face_ic_iv_ar, "field 'registerFaceIcIvAr'", ImageView.class);
    target.registerFaceTvAr = Utils.findRequiredViewAsType(source, R.id.register_face_tv_ar, "field 'registerFaceTvAr'", TextView.class);
    // Only a click target; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.register_face_ll_ar, "method 'onViewClicked'");
    registerFaceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterpriseRegister_ar, "method 'onViewClicked'");
    enterpriseRegisterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_ar, "method 'onViewClicked'");
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_ar, "method 'onViewClicked'");
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_ar, "method 'onViewClicked'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity would hit null.
    target.registerPhoneCet = null;
    target.registerSmsVcev = null;
    target.registerPwdEt = null;
    target.cbAgreementAel = null;
    target.registerBtn = null;
    target.registerPwdRl = null;
    target.registerPwdLl = null;
    target.registerFaceIcIvAr = null;
    target.registerFaceTvAr = null;

    // Removing the listeners drops the references from the views back to the activity.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    registerPwdRlView.setOnClickListener(null);
    registerPwdRlView = null;
    registerFaceLlView.setOnClickListener(null);
    registerFaceLlView = null;
    enterpriseRegisterLlView.setOnClickListener(null);
    enterpriseRegisterLlView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
