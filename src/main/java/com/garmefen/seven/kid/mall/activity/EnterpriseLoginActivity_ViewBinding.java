/*
 * Wires EnterpriseLoginActivity's fields and click handling to views found under a root view. Each
 * field is looked up by id and cast to its declared type. Each clickable view gets a debouncing
 * listener that forwards to target.onViewClicked. The clickable views are kept in the private View
 * fields so unbind can detach their listeners. unbind then clears the activity's fields and may
 * run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class EnterpriseLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private EnterpriseLoginActivity target;

  /**
   * Each of these View fields holds one clickable view so unbind can remove its listener; the
   * activity never sees them.
   */
  private View view7f0905b8;

  private View view7f0903c6;

  private View view7f0903bf;

  private View view7f090369;

  private View view7f090711;

  private View view7f09064a;

  private View view7f090613;

  public EnterpriseLoginActivity_ViewBinding(EnterpriseLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseLoginActivity_ViewBinding(final EnterpriseLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has another type, so the layout and the field declarations must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_back_al, "field 'tvBackAl' and method 'onViewClicked'");
    target.tvBackAl = Utils.castView(view, R.id.tv_back_al, "field 'tvBackAl'", ImageView.class);
    view7f0905b8 = view;
    // The debouncing listener drops clicks that arrive in quick succession, then passes the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPhoneCet = Utils.findRequiredViewAsType(source, R.id.login_phone_cet, "field 'loginPhoneCet'", ClearEditText.class);
    target.loginPwdIcIv = Utils.findRequiredViewAsType(source, R.id.login_pwd_ic_iv, "field 'loginPwdIcIv'", ImageView.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_pwd_rl, "field 'loginPwdRl' and method 'onViewClicked'");
    target.loginPwdRl = Utils.castView(view, R.id.login_pwd_rl, "field 'loginPwdRl'", RelativeLayout.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPwdLl = Utils.findRequiredViewAsType(source, R.id.login_pwd_ll, "field 'loginPwdLl'", LinearLayout.class);
    // Bound without a cast because the field is declared as a plain View.
    target.loginPwdBottomLineView = Utils.findRequiredView(source, R.id.login_pwd_bottom_line_view, "field 'loginPwdBottomLineView'");
    view = Utils.findRequiredView(source, R.id.login_btn_ael, "field 'loginBtnAel' and method 'onViewClicked'");
    target.loginBtnAel = Utils.castView(view, R.id.login_btn_ael, "field 'loginBtnAel'", Button.class);
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next three are bound only for clicks. The activity has no fields for them,
    // and only their ids reach onViewClicked's switch.
    view = Utils.findRequiredView(source, R.id.ll_personageLogin_ael, "method 'onViewClicked'");
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_ael, "method 'onViewClicked'");
    view7f090711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password_ael, "method 'onViewClicked'");
    view7f09064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_ael, "method 'onViewClicked'");
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseLoginActivity target = this.target;
    // A second unbind call throws instead of running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds references to these views after unbinding.
    target.tvBackAl = null;
    target.loginPhoneCet = null;
    target.loginPwdIcIv = null;
    target.loginPwdEt = null;
    target.loginPwdRl = null;
    target.loginPwdLl = null;
    target.loginPwdBottomLineView = null;
    target.loginBtnAel = null;

    // Listeners are removed from the stored views before the references are dropped, so the views
    // stop forwarding clicks to the activity.
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
  }
}
