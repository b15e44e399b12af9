package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.loginFresh;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Changing the bound phone, step two (opened by OldBindPhoneActivity): the new phone and its SMS code. */
public class BindPhoneActivityTest extends ServerTest {

    private static BindPhoneActivity enterNewPhone(String newPhone) {
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(a, R.id.etPhone, newPhone);
        tap(a.findViewById(R.id.tvVerificationCode));
        idleUntil(() -> StubServer.lastSmsCode(newPhone) != null);
        type(a, R.id.etVerificationCode, StubServer.lastSmsCode(newPhone));
        tap(a.findViewById(R.id.btnSubmit));
        return a;
    }

    // job: after step one the member's phone becomes the new one
    @Test
    public void newPhoneIsBound() {
        String phone = loginFresh();
        idleUntil(OldBindPhoneActivityTest.verifyOldPhone(phone)::isFinishing);
        String newPhone = Register2ActivityTest.freshPhone();
        BindPhoneActivity a = enterNewPhone(newPhone);
        idleUntil(a::isFinishing);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(StubServer.store().byKey("members", "phone", newPhone));
    }

    // rule: without step one the change is refused and the phone stays
    @Test
    public void changeNeedsTheOldPhoneChecked() {
        String phone = loginFresh();
        String newPhone = Register2ActivityTest.freshPhone();
        enterNewPhone(newPhone);
        idleUntil(() -> "请先验证原手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(StubServer.store().byKey("members", "phone", phone));
    }

    // rule: a phone that has an account already gets no code
    @Test
    public void aTakenPhoneGetsNoCode() {
        loginFresh();
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(a, R.id.etPhone, "13800000001");
        tap(a.findViewById(R.id.tvVerificationCode));
        idleUntil(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
    }
}
