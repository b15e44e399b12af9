package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.CustomVerificationDialog;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** Login by password and by SMS code, through LoginPresenter/LoginModel to the server. */
public class LoginActivityTest extends ServerTest {

    @Before
    public void clearLogin() {
        SharedFileUtils.getInstance().putString(SharedFileUtils.MEMBER_ID, "");
        SharedFileUtils.getInstance().putString(SharedFileUtils.TOKEN, "");
        SharedFileUtils.getInstance().putBoolean("isLogin", false);
    }

    @Test
    public void passwordLoginStoresTheMemberAndCloses() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a.findViewById(R.id.mltv_pwd_al));
        // password mode shows the password row in place of the SMS row
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.login_pwd_ll).getVisibility());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.login_sms_vcev).getVisibility());
        type(a, R.id.login_phone_cet, "13800000001");
        type(a, R.id.login_pwd_et, "123456");
        tap(a.findViewById(R.id.login_btn));
        idleUntil(a::isFinishing);
        assertEquals("1", SharedFileUtils.getInstance().getMemberId());
        assertFalse(SharedFileUtils.getInstance().getToken().isEmpty());
        assertTrue(SharedFileUtils.getInstance().getBoolean("isLogin"));
        assertEquals("live_1", SharedFileUtils.getInstance().getTokenKey());
    }

    // rule: a login with a wrong password is refused with the server's message, nothing is stored
    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a.findViewById(R.id.mltv_pwd_al));
        type(a, R.id.login_phone_cet, "13800000001");
        type(a, R.id.login_pwd_et, "999999");
        tap(a.findViewById(R.id.login_btn));
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue(SharedFileUtils.getInstance().getMemberId().isEmpty());
        assertFalse(SharedFileUtils.getInstance().getBoolean("isLogin"));
    }

    // SMS login: image check in the dialog, the code the server sent, then login
    @Test
    public void smsCodeLoginStoresTheMember() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone_cet, "13800000002");
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.login_sms_vcev);
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        passImageCheck(a);
        sms.getmEditText().setText(StubServer.lastSmsCode("13800000002"));
        tap(a.findViewById(R.id.login_btn));
        idleUntil(a::isFinishing);
        assertEquals("2", SharedFileUtils.getInstance().getMemberId());
        assertTrue(SharedFileUtils.getInstance().getBoolean("isLogin"));
    }

    // rule: a wrong SMS code is refused
    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone_cet, "13800000001");
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.login_sms_vcev);
        sms.getmEditText().setText("000000x");
        tap(a.findViewById(R.id.login_btn));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedFileUtils.getInstance().getMemberId().isEmpty());
    }

    // rule: asking for an SMS code without a phone number stops with a toast
    @Test
    public void smsCodeNeedsAPhone() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a.findViewById(R.id.login_sms_vcev).findViewById(R.id.sms_verification_code_tv));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a view and lets the main looper run (ButterKnife ignores a second click until then). */
    static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A new member (fresh phone, password oldpass1, no pay password) logged in through the app's
     * LoginModel, with what LoginActivity stores on success. Returns the phone.
     */
    static String loginFresh() {
        String phone = Register2ActivityTest.freshPhone();
        StubServer.store().add("members", RegisterActivityTest.memberRow(phone));
        loginWith(phone, "oldpass1");
        return phone;
    }

    static void loginWith(String phone, String password) {
        com.garmefen.seven.kid.mall.entity.LoginInfo[] got = new com.garmefen.seven.kid.mall.entity.LoginInfo[1];
        new com.garmefen.seven.kid.mall.model.LoginModel().loginPwd(phone, password).subscribe(i -> got[0] = i);
        idleUntil(() -> got[0] != null);
        SharedFileUtils f = SharedFileUtils.getInstance();
        f.putString("member_id", got[0].getMember_id());
        f.putString("fish_member_id", got[0].getFish_member_id());
        f.putString("nickname", got[0].getNickname());
        f.putString("token", got[0].getToken());
        f.putString("phone", got[0].getPhone());
        f.putBoolean("isLogin", true);
        f.putInt("is_company", 0);
    }

    static String password(String phone) {
        return StubServer.store().byKey("members", "phone", phone).get("password").getAsString();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Answers the image-code dialog the screen opened: waits for the server's image, types the code
     * the server drew for it, confirms, and waits until the SMS code is sent (the dialog closes).
     */
    static void passImageCheck(Activity a) {
        Dialog shown = confirmImageCode(a);
        try {
            idleUntil(() -> !shown.isShowing());
        } catch (AssertionError e) {
            throw new AssertionError("code not sent, toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Types the image code the server drew into the open dialog and confirms it. */
    static Dialog confirmImageCode(Activity a) {
        CustomVerificationDialog d = verificationDialog(a);
        idleUntil(() -> d.getCustomVerificationInfo() != null);
        String code = StubServer.imageCode(d.getCustomVerificationInfo().getData().getImg_id());
        assertNotNull(code);
        Dialog shown = ShadowDialog.getLatestDialog();
        ((EditText) shown.findViewById(R.id.verification_dialog_code_et)).setText(code);
        click(shown.findViewById(R.id.verification_dialog_confirm_btn));
        return shown;
    }

    static CustomVerificationDialog verificationDialog(Activity a) {
        for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == CustomVerificationDialog.class) {
                    try {
                        f.setAccessible(true);
                        return (CustomVerificationDialog) f.get(a);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        throw new AssertionError("no verification dialog on " + a);
    }
}
