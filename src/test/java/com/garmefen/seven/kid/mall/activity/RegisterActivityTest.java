/*
 * Exercises RegisterActivity in the two modes chosen by the "FOME_LOGIN_ACTIVITY" extra.
 * "TO_FORGET_PWD_ACTIVITY" resets an existing member's password. "TO_BIND_ACTIVITY", with an
 * openid and a bind type, links that openid to a new phone in two steps. Tests seed members with
 * memberRow, get a real code through smsCode, and then read the members table back from
 * StubServer. A wrong code leaves the seeded "oldpass1" password in place.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.passImageCheck;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** RegisterActivity in its modes: password reset (from the login screen) and binding a WeChat openid to a phone. */
public class RegisterActivityTest extends ServerTest {

    /**
     * Runs the activity through setup, so its views exist for the given intent before the test
     * types into them.
     */
    private static RegisterActivity start(Intent i) {
        return Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
    }

    /**
     * The phone is typed before the send-code tap, and the code is read back for that same phone,
     * so the typed code is the one the stub server issued.
     */
    private static void smsCode(RegisterActivity a, String phone) {
        type(a, R.id.register_phone_cet, phone);
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.register_sms_vcev);
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        passImageCheck(a);
        sms.getmEditText().setText(StubServer.lastSmsCode(phone));
    }

    // job: the forgotten password is reset with an SMS code
    @Test
    public void forgottenPasswordIsReset() {
        String phone = Register2ActivityTest.freshPhone();
        // The reset needs an existing member to change; memberRow seeds one with "oldpass1".
        StubServer.store().add("members", memberRow(phone));
        RegisterActivity a = start(new Intent().putExtra("FOME_LOGIN_ACTIVITY", "TO_FORGET_PWD_ACTIVITY"));
        smsCode(a, phone);
        type(a, R.id.register_pwd_et, "newpass99");
        tap(a.findViewById(R.id.register_btn));
        // The toast is read only once the activity is finishing, which happens after a successful
        // reset.
        idleUntil(a::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass99", StubServer.store().byKey("members", "phone", phone).get("password").getAsString());
    }

    // job: a WeChat openid is bound to a new phone: SMS step, then the password step makes the account
    @Test
    public void bindingANewPhoneMakesTheAccountAndOpensHome() {
        String phone = Register2ActivityTest.freshPhone();
        String openid = "wx-" + phone;
        RegisterActivity a = start(new Intent().putExtra("FOME_LOGIN_ACTIVITY", "TO_BIND_ACTIVITY")
                .putExtra("KEY_BIND_OPEN_ID", openid).putExtra("KEY_BIND_TYPE", "1"));
        smsCode(a, phone);
        // In bind mode the first tap submits the SMS step. Waiting until the phone field is hidden
        // means the password is typed only after the screen has moved on to the password step.
        tap(a.findViewById(R.id.register_btn));
        idleUntil(() -> a.findViewById(R.id.register_phone_cet).getVisibility() != android.view.View.VISIBLE);
        type(a, R.id.register_pwd_et, "bindpw123");
        tap(a.findViewById(R.id.register_btn));
        // peek leaves the started intent in place, so getNextStartedActivity on the next line
        // still returns it.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomePageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject m = StubServer.store().byKey("members", "phone", phone);
        assertNotNull(m);
        // The new member row carries the openid passed as KEY_BIND_OPEN_ID, which is "wx-" plus
        // the phone.
        assertEquals(openid, m.get("openid").getAsString());
        assertEquals(m.get("member_id").getAsString(), SharedFileUtils.getInstance().getMemberId());
        assertTrue(SharedFileUtils.getInstance().getBoolean("isLogin"));
    }

    // rule: a reset with a wrong SMS code is refused and the password stays
    @Test
    public void resetWithAWrongCodeIsRefused() {
        String phone = Register2ActivityTest.freshPhone();
        StubServer.store().add("members", memberRow(phone));
        RegisterActivity a = start(new Intent().putExtra("FOME_LOGIN_ACTIVITY", "TO_FORGET_PWD_ACTIVITY"));
        type(a, R.id.register_phone_cet, phone);
        ((SmsVerificationCodeEditorView) a.findViewById(R.id.register_sms_vcev)).getmEditText().setText("000000");
        type(a, R.id.register_pwd_et, "newpass99");
        tap(a.findViewById(R.id.register_btn));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The password is still the "oldpass1" that memberRow seeded.
        assertEquals("oldpass1", StubServer.store().byKey("members", "phone", phone).get("password").getAsString());
    }

    /**
     * Builds a member with the store's next member_id, password "oldpass1", an empty pay_pwd, a
     * balance of 0, and a nickname of "t" plus the phone from index 7; for example, "13901234567"
     * gives "t4567". It does not add the row itself: callers pass it to store().add.
     */
    static JsonObject memberRow(String phone) {
        JsonObject m = new JsonObject();
        m.addProperty("member_id", String.valueOf(StubServer.store().nextId("members", "member_id")));
        m.addProperty("phone", phone);
        m.addProperty("password", "oldpass1");
        m.addProperty("pay_pwd", "");
        m.addProperty("balance", 0);
        m.addProperty("nickname", "t" + phone.substring(7));
        return m;
    }
}
