/*
 * Drives Register2Activity against the stub server. A fresh phone, the SMS code the server issued
 * for it, a password and a ticked agreement make a members row with that password. The new
 * member's id and the isLogin flag are then kept through SharedFileUtils. Without the agreement a
 * dialog opens and no row is made, and a phone that already has an account is refused a code with
 * a toast. freshPhone is also used by RegisterActivityTest.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.passImageCheck;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering a new account (the login screen's "注册"). */
public class Register2ActivityTest extends ServerTest {

    /**
     * Builds "139" plus eight digits from the microsecond clock: nanoTime/1000 modulo 100000000
     * gives 0 to 99999999, which %08d zero-pads. For example, 1234567 becomes "13901234567",
     * eleven digits in all.
     */
    static String freshPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    @Test
    public void registeringMakesTheAccountAndLogsIn() {
        String phone = freshPhone();
        Register2Activity a = Robolectric.buildActivity(Register2Activity.class).setup().get();
        type(a, R.id.register_phone_cet_ar, phone);
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.register_sms_vcev_ar);
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        // The image check comes after the code request, and the code is read back from the stub
        // server for this same phone only after that check.
        passImageCheck(a);
        sms.getmEditText().setText(StubServer.lastSmsCode(phone));
        type(a, R.id.register_pwd_et_ar, "abc12345");
        ((CheckBox) a.findViewById(R.id.cb_agreement_ar)).setChecked(true);
        tap(a.findViewById(R.id.register_btn_ar));
        idleUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject m = StubServer.store().byKey("members", "phone", phone);
        assertNotNull(m);
        assertEquals("abc12345", m.get("password").getAsString());
        // The stored member id must match the new row's member_id, which shows that registering
        // also logs the member in.
        assertEquals(m.get("member_id").getAsString(), SharedFileUtils.getInstance().getMemberId());
        assertTrue(SharedFileUtils.getInstance().getBoolean("isLogin"));
    }

    // rule: without the agreement ticked the agreement dialog opens and nothing is registered
    @Test
    public void registeringNeedsTheAgreement() {
        String phone = freshPhone();
        Register2Activity a = Robolectric.buildActivity(Register2Activity.class).setup().get();
        type(a, R.id.register_phone_cet_ar, phone);
        ((SmsVerificationCodeEditorView) a.findViewById(R.id.register_sms_vcev_ar)).getmEditText().setText("123456");
        type(a, R.id.register_pwd_et_ar, "abc12345");
        tap(a.findViewById(R.id.register_btn_ar));
        // The dialog is checked right after the tap, with no idling, so it must open within the
        // click.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(StubServer.store().byKey("members", "phone", phone));
    }

    // rule: an SMS code for registering is refused for a phone that already has an account
    @Test
    public void aRegisteredPhoneGetsNoCode() {
        Register2Activity a = Robolectric.buildActivity(Register2Activity.class).setup().get();
        // 13800000001 is the phone the other tests log in with, so the stub server already holds
        // it as a member.
        type(a, R.id.register_phone_cet_ar, "13800000001");
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.register_sms_vcev_ar);
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        LoginActivityTest.confirmImageCode(a);
        idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
