/*
 * Attaches ChangePasswordActivity's view fields to views found by id under a root view, and wires
 * two of those views to its Onclick method through ButterKnife's Unbinder contract. Every lookup
 * is required and fails if its id is absent, so the activity's layout must be set before the
 * constructor runs. unbind() reverses the work: it clears the activity's fields and detaches both
 * click listeners, and it may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null so that a second call can be detected.
     */
    private ChangePasswordActivity target;

    /**
     * These views are kept here only so unbind() can remove their click listeners after the
     * activity's own fields are cleared.
     */
    private View viewBtnSubmit;
    private View viewTvForgetpassword;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.edOldpwd = Utils.findRequiredViewAsType(source, R.id.edOldpwd, "field 'edOldpwd'", ClearEditText.class);
        target.edNewpwd = Utils.findRequiredViewAsType(source, R.id.edNewpwd, "field 'edNewpwd'", ClearEditText.class);
        target.edRespwd = Utils.findRequiredViewAsType(source, R.id.edRespwd, "field 'edRespwd'", ClearEditText.class);
        // The button needs both a field and a click handler, so it is found once as a plain View
        // and then cast; that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'Onclick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. Both
        // listeners pass the clicked view to the same Onclick, which can tell the two apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetpassword, "field 'tvForgetpassword' and method 'Onclick'");
        target.tvForgetpassword = Utils.castView(view, R.id.tvForgetpassword, "field 'tvForgetpassword'", TextView.class);
        viewTvForgetpassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        // The remaining lookups bind containers and inputs by declared type; a view of another
        // class makes the lookup throw.
        target.llSmsVerification = Utils.findRequiredViewAsType(source, R.id.llSmsVerification, "field 'llSmsVerification'", LinearLayout.class);
        target.rlPrimaryPassword = Utils.findRequiredViewAsType(source, R.id.rlPrimaryPassword, "field 'rlPrimaryPassword'", LinearLayout.class);
        target.rlNewPassword = Utils.findRequiredViewAsType(source, R.id.rlNewPassword, "field 'rlNewPassword'", LinearLayout.class);
        target.cetSetRespwd = Utils.findRequiredViewAsType(source, R.id.cetSetRespwd, "field 'cetSetRespwd'", ClearEditText.class);
        target.rlSetPassword = Utils.findRequiredViewAsType(source, R.id.rlSetPassword, "field 'rlSetPassword'", LinearLayout.class);
        target.svcevSmsVcev = Utils.findRequiredViewAsType(source, R.id.svcev_sms_vcev, "field 'svcevSmsVcev'", SmsVerificationCodeEditorView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Guards against a second unbind: this.target is cleared just below, so a repeated call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edOldpwd = null;
        target.edNewpwd = null;
        target.edRespwd = null;
        target.btnSubmit = null;
        target.tvForgetpassword = null;
        target.llSmsVerification = null;
        target.rlPrimaryPassword = null;
        target.rlNewPassword = null;
        target.cetSetRespwd = null;
        target.rlSetPassword = null;
        target.svcevSmsVcev = null;
        target.tvTitle = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewTvForgetpassword.setOnClickListener(null);
        viewTvForgetpassword = null;
    }
}
