/*
 * Connects the login screen's views and click handling to a LoginActivity instance. The
 * constructor looks up each view by id under a root view, stores the ones LoginActivity declares
 * as fields, and attaches a DebouncingOnClickListener to the ten clickable ones. Every listener
 * forwards to the same target.onViewClicked(v), so LoginActivity tells the clicks apart by the
 * view passed in. unbind reverses this: it clears the target's view fields and removes every
 * listener it attached. unbind may run only once per instance.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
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
import com.garmefen.seven.kid.mall.view.MyLineTextView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Holds the ten views that received a click listener, so unbind can detach them later. The
     * first five also back fields on the target. The last five (register, back, QQ, WeChat,
     * personage) are held only here.
     */
    private View loginBtnView;
    private View loginPwdRlView;
    private View mltvPhoneAlView;
    private View mltvPwdAlView;
    private View forgetPwdAlView;
    private View registerAlView;
    private View backAlView;
    private View qqLoginLlView;
    private View wechatLoginLlView;
    private View personageLoginAlView;

    /**
     * Searches the activity's window decor view, so it must be called after setContentView;
     * otherwise the required lookups find nothing and fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it. source is the root that
     * every id is searched under.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.loginPhoneCet = Utils.findRequiredViewAsType(source, R.id.login_phone_cet, "field 'loginPhoneCet'", ClearEditText.class);
        target.loginSmsVcev = Utils.findRequiredViewAsType(source, R.id.login_sms_vcev, "field 'loginSmsVcev'", SmsVerificationCodeEditorView.class);
        // The description names both the field and the method, so a missing-view failure reports
        // both uses. The lookup then narrows the view with castView before storing it.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        // DebouncingOnClickListener from ButterKnife drops rapid repeat clicks and then calls
        // doClick, which hands the clicked view to the activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
        target.loginPwdLl = Utils.findRequiredViewAsType(source, R.id.login_pwd_ll, "field 'loginPwdLl'", LinearLayout.class);
        // The view is stored as a plain View with no cast, so any widget type under this id is
        // accepted.
        target.loginPwdLineView = Utils.findRequiredView(source, R.id.login_pwd_bottom_line_view, "field 'loginPwdLineView'");
        view = Utils.findRequiredView(source, R.id.login_pwd_rl, "field 'loginPwdRl' and method 'onViewClicked'");
        target.loginPwdRl = Utils.castView(view, R.id.login_pwd_rl, "field 'loginPwdRl'", RelativeLayout.class);
        loginPwdRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginPwdIcIv = Utils.findRequiredViewAsType(source, R.id.login_pwd_ic_iv, "field 'loginPwdIcIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mltv_phone_al, "field 'mltvPhoneAl' and method 'onViewClicked'");
        target.mltvPhoneAl = Utils.castView(view, R.id.mltv_phone_al, "field 'mltvPhoneAl'", MyLineTextView.class);
        mltvPhoneAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mltv_pwd_al, "field 'mltvPwdAl' and method 'onViewClicked'");
        target.mltvPwdAl = Utils.castView(view, R.id.mltv_pwd_al, "field 'mltvPwdAl'", MyLineTextView.class);
        mltvPwdAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout id login_password_forget_tv is bound to the field forgetPwdAl. Renaming
        // either one means updating both this lookup and the unbind line.
        view = Utils.findRequiredView(source, R.id.login_password_forget_tv, "field 'forgetPwdAl' and method 'onViewClicked'");
        target.forgetPwdAl = Utils.castView(view, R.id.login_password_forget_tv, "field 'forgetPwdAl'", TextView.class);
        forgetPwdAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, the views are only click targets and are not stored on the activity. Their
        // description mentions only the method.
        view = Utils.findRequiredView(source, R.id.tv_register_al, "method 'onViewClicked'");
        registerAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_al, "method 'onViewClicked'");
        backAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_qq_login_ll, "method 'onViewClicked'");
        qqLoginLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_wechat_login_ll, "method 'onViewClicked'");
        wechatLoginLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personageLogin_al, "method 'onViewClicked'");
        personageLoginAlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies target locally and nulls the field before clearing anything. A second call therefore
     * sees null and throws IllegalStateException instead of dereferencing stale views.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears only the eleven fields assigned in the constructor, so the activity no longer
        // keeps references to the views.
        target.loginPhoneCet = null;
        target.loginSmsVcev = null;
        target.loginBtn = null;
        target.loginPwdEt = null;
        target.loginPwdLl = null;
        target.loginPwdLineView = null;
        target.loginPwdRl = null;
        target.loginPwdIcIv = null;
        target.mltvPhoneAl = null;
        target.mltvPwdAl = null;
        target.forgetPwdAl = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so leaving them on the views would keep the activity reachable through
        // them.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        loginPwdRlView.setOnClickListener(null);
        loginPwdRlView = null;
        mltvPhoneAlView.setOnClickListener(null);
        mltvPhoneAlView = null;
        mltvPwdAlView.setOnClickListener(null);
        mltvPwdAlView = null;
        forgetPwdAlView.setOnClickListener(null);
        forgetPwdAlView = null;
        registerAlView.setOnClickListener(null);
        registerAlView = null;
        backAlView.setOnClickListener(null);
        backAlView = null;
        qqLoginLlView.setOnClickListener(null);
        qqLoginLlView = null;
        wechatLoginLlView.setOnClickListener(null);
        wechatLoginLlView = null;
        personageLoginAlView.setOnClickListener(null);
        personageLoginAlView = null;
    }
}
