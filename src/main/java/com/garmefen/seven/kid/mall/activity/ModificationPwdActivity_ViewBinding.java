/*
 * ButterKnife binding for ModificationPwdActivity. The constructor finds each view under a root
 * view, stores it in the activity's fields, and attaches debounced click listeners that all call
 * onViewClicked. The clickable views are also kept here so that unbind can detach their listeners
 * and clear the activity's fields. Unbinding works only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class ModificationPwdActivity_ViewBinding implements Unbinder {
  private ModificationPwdActivity target;

  private View rlPwdAmpView;
  private View rlPwdResetAmpView;
  private View btnModificationPwdView;

  public ModificationPwdActivity_ViewBinding(ModificationPwdActivity target) {
    // Uses the window's decor view as the root, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModificationPwdActivity_ViewBinding(final ModificationPwdActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail instead of leaving the field null when the id is missing from the
    // layout.
    target.cetPwdAmp = Utils.findRequiredViewAsType(source, R.id.cet_pwd_amp, "field 'cetPwdAmp'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_pwd_amp, "field 'rlPwdAmp' and method 'onViewClicked'");
    target.rlPwdAmp = Utils.castView(view, R.id.rl_pwd_amp, "field 'rlPwdAmp'", RelativeLayout.class);
    rlPwdAmpView = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cetPwdResetAmp = Utils.findRequiredViewAsType(source, R.id.cet_pwd_reset_amp, "field 'cetPwdResetAmp'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_pwd_reset_amp, "field 'rlPwdResetAmp' and method 'onViewClicked'");
    target.rlPwdResetAmp = Utils.castView(view, R.id.rl_pwd_reset_amp, "field 'rlPwdResetAmp'", RelativeLayout.class);
    rlPwdResetAmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm button has no field in the activity; it is held here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_modificationPwd_btn_amp, "method 'onViewClicked'");
    btnModificationPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModificationPwdActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetPwdAmp = null;
    target.rlPwdAmp = null;
    target.cetPwdResetAmp = null;
    target.rlPwdResetAmp = null;

    rlPwdAmpView.setOnClickListener(null);
    rlPwdAmpView = null;
    rlPwdResetAmpView.setOnClickListener(null);
    rlPwdResetAmpView = null;
    btnModificationPwdView.setOnClickListener(null);
    btnModificationPwdView = null;
  }
}
