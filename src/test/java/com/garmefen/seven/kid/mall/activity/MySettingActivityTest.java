/*
 * Exercises the settings screen for a freshly logged-in member. Logging out must open
 * LoginActivity, empty the stored member id and token, set isLogin to false, and clear the
 * member's push id in the stub store. Tapping the "账号与安全" row must open SafetyCenterActivity.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.loginFresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The settings screen: logging out. */
public class MySettingActivityTest extends ServerTest {

    // job: log out clears the push id on the server, forgets the stored user and opens the login screen
    @Test
    public void logOutForgetsTheUserAndOpensLogin() {
        String phone = loginFresh();
        // Setting a push id first means the server's clearing of it can be seen.
        StubServer.store().byKey("members", "phone", phone).addProperty("registration_id", "rid-1");
        MySettingActivity a = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        tap(a.findViewById(R.id.setting_bottom_login_out_tv));
        idleUntil(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored member id and token read as empty strings, not null.
        assertTrue(SharedFileUtils.getInstance().getMemberId().isEmpty());
        assertTrue(SharedFileUtils.getInstance().getToken().isEmpty());
        assertFalse(SharedFileUtils.getInstance().getBoolean("isLogin"));
        // The cleared push id is stored as the literal string "null".
        assertEquals("null", StubServer.store().byKey("members", "phone", phone).get("registration_id").getAsString());
    }

    // "账号与安全" leads to the safety centre
    @Test
    public void accountAndSafetyOpensTheSafetyCentre() {
        loginFresh();
        MySettingActivity a = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        tap(a.findViewById(R.id.rl_safe));
        assertEquals(SafetyCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
