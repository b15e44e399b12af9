/*
 * Drives the password-change screen against the stub server and checks the stored password
 * afterwards. Each test logs a fresh member in, opens the screen in modify mode and fills the new
 * password twice. Either the old password or an SMS code proves who is asking. Success is read
 * both from the activity finishing and from the server's stored password; refusal is read from the
 * toast, with the password left as it was.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.loginFresh;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.password;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Changing the login password (PersonalInfoActivity passes tag 1 when one is set). */
public class ChangePasswordActivityTest extends ServerTest {

    /**
     * Runs the screen through create, start and resume with the mode in the "tag" extra; every
     * test here passes MODIFY_PASSWORD.
     */
    private static ChangePasswordActivity start(int tag) {
        return Robolectric.buildActivity(ChangePasswordActivity.class, new Intent().putExtra("tag", tag)).setup().get();
    }

    // job: old password plus the new one twice changes the password
    @Test
    public void passwordIsChangedWithTheOldOne() {
        // loginFresh returns the new member's phone; that member's password is "oldpass1", the
        // value the refusal test finds unchanged.
        String phone = loginFresh();
        ChangePasswordActivity a = start(ChangePasswordActivity.MODIFY_PASSWORD);
        type(a, R.id.edOldpwd, "oldpass1");
        type(a, R.id.edNewpwd, "newpass22");
        type(a, R.id.edRespwd, "newpass22");
        tap(a.findViewById(R.id.btnSubmit));
        // The screen finishes only once the server accepts the change, so this wait comes before
        // the toast and password checks.
        idleUntil(a::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // password(phone) reads the password the stub server stores, so the change is checked on
        // the server side and not only on screen.
        assertEquals("newpass22", password(phone));
    }

    // rule: a wrong old password is refused and the password stays
    @Test
    public void wrongOldPasswordIsRefused() {
        String phone = loginFresh();
        ChangePasswordActivity a = start(ChangePasswordActivity.MODIFY_PASSWORD);
        type(a, R.id.edOldpwd, "notmine1");
        type(a, R.id.edNewpwd, "newpass22");
        type(a, R.id.edRespwd, "newpass22");
        tap(a.findViewById(R.id.btnSubmit));
        // A refused request leaves the screen open, so the wait is on the toast text instead of on
        // finishing.
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("oldpass1", password(phone));
    }

    // job: "forgot password" switches to the SMS code sent to the member's phone
    @Test
    public void forgottenOldPasswordIsReplacedWithAnSmsCode() {
        String phone = loginFresh();
        ChangePasswordActivity a = start(ChangePasswordActivity.MODIFY_PASSWORD);
        tap(a.findViewById(R.id.tvForgetpassword));
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.svcev_sms_vcev);
        // No phone is typed: the code is requested for the logged-in member's phone, which is
        // where the wait below looks for it.
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        idleUntil(() -> StubServer.lastSmsCode(phone) != null);
        // The code is written straight into the SMS view's own EditText, reached through
        // getmEditText, and not through the activity-level type helper.
        sms.getmEditText().setText(StubServer.lastSmsCode(phone));
        type(a, R.id.edNewpwd, "smspass33");
        type(a, R.id.edRespwd, "smspass33");
        tap(a.findViewById(R.id.btnSubmit));
        idleUntil(a::isFinishing);
        assertEquals("smspass33", password(phone));
    }
}
