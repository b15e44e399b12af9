package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.loginFresh;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Changing the bound phone, step one: the SMS code sent to the current phone proves it. */
public class OldBindPhoneActivityTest extends ServerTest {

    /** Runs step one for the logged-in member's phone; returns the screen. */
    static OldBindPhoneActivity verifyOldPhone(String phone) {
        OldBindPhoneActivity a = Robolectric.buildActivity(OldBindPhoneActivity.class).setup().get();
        assertEquals(phone, ((EditText) a.findViewById(R.id.etPhone)).getText().toString());
        tap(a.findViewById(R.id.tvVerificationCode));
        idleUntil(() -> StubServer.lastSmsCode(phone) != null);
        type(a, R.id.etVerificationCode, StubServer.lastSmsCode(phone));
        tap(a.findViewById(R.id.btnSubmit));
        return a;
    }

    // job: the code of the current phone opens the new-phone screen
    @Test
    public void oldPhoneCodeLeadsToTheNewPhoneScreen() {
        String phone = loginFresh();
        OldBindPhoneActivity a = verifyOldPhone(phone);
        idleUntil(a::isFinishing);
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // rule: a wrong code is refused, no next screen
    @Test
    public void wrongCodeIsRefused() {
        loginFresh();
        OldBindPhoneActivity a = Robolectric.buildActivity(OldBindPhoneActivity.class).setup().get();
        type(a, R.id.etVerificationCode, "000000x");
        tap(a.findViewById(R.id.btnSubmit));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
