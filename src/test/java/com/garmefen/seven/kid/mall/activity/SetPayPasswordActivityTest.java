/*
 * Checks setting and changing the pay password against the stub server. Each test logs in a fresh
 * member with the LoginActivityTest helpers, builds the screen with its mode under the "tag"
 * extra, types into the fields and taps submit. Success shows as the activity finishing and the
 * member's pay_pwd in the store. A refused change shows as the toast, the activity staying open
 * and pay_pwd unchanged.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.loginFresh;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Setting and changing the pay password (callers pass tag 0 = set, 1 = change). */
public class SetPayPasswordActivityTest extends ServerTest {

    private static SetPayPasswordActivity start(int tag) {
        // The tag picks the mode: set mode fills the new and confirm fields, while change mode
        // also fills the original one.
        return Robolectric.buildActivity(SetPayPasswordActivity.class, new Intent().putExtra("tag", tag)).setup().get();
    }

    private static JsonObject member(String phone) {
        // Looks the member up by phone, since loginFresh returns only the phone of the member it
        // made.
        return StubServer.store().byKey("members", "phone", phone);
    }

    // job: a member without a pay password sets one
    @Test
    public void payPasswordIsSet() {
        String phone = loginFresh();
        SetPayPasswordActivity a = start(SetPayPasswordActivity.SET_PASSWORD);
        type(a, R.id.cet_set_pwd_asp, "246810");
        type(a, R.id.cet_affirm_pwd_asp, "246810");
        tap(a.findViewById(R.id.tv_submit_asp));
        idleUntil(a::isFinishing);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246810", member(phone).get("pay_pwd").getAsString());
    }

    // job: the pay password is changed with the old one
    @Test
    public void payPasswordIsChangedWithTheOldOne() {
        String phone = loginFresh();
        // The old password is put into the store before the screen opens, so the server compares
        // against 111111.
        member(phone).addProperty("pay_pwd", "111111");
        SetPayPasswordActivity a = start(SetPayPasswordActivity.MODIFICATION_PASSWORD);
        type(a, R.id.cet_original_pwd_asp, "111111");
        type(a, R.id.cet_new_pwd_asp, "222222");
        type(a, R.id.cet_affirm_pwd_asp, "222222");
        tap(a.findViewById(R.id.tv_submit_asp));
        idleUntil(a::isFinishing);
        assertEquals("222222", member(phone).get("pay_pwd").getAsString());
    }

    // rule: a wrong old pay password is refused and the pay password stays
    @Test
    public void wrongOldPayPasswordIsRefused() {
        String phone = loginFresh();
        member(phone).addProperty("pay_pwd", "111111");
        SetPayPasswordActivity a = start(SetPayPasswordActivity.MODIFICATION_PASSWORD);
        type(a, R.id.cet_original_pwd_asp, "999999");
        type(a, R.id.cet_new_pwd_asp, "222222");
        type(a, R.id.cet_affirm_pwd_asp, "222222");
        tap(a.findViewById(R.id.tv_submit_asp));
        // Waits on the toast rather than on finishing, because a refused change leaves the screen
        // open.
        idleUntil(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The stored password must still be the old 111111, not the new 222222.
        assertEquals("111111", member(phone).get("pay_pwd").getAsString());
    }
}
