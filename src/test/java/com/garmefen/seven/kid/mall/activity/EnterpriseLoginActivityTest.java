/*
 * Logs in through EnterpriseLoginActivity against the stub server's seed company and checks what
 * lands in SharedFileUtils. Each test starts from a cleared login. A correct password must set
 * member id "2", isLogin and is_company 1 before the screen finishes. A wrong one shows the
 * server's error toast, keeps the screen open and leaves isLogin false.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The company account login (seed company company01 / 123456 belongs to member 2). */
public class EnterpriseLoginActivityTest extends ServerTest {

    /**
     * Resets the three stored keys before every test, so a login left by another test cannot
     * satisfy the later isLogin and is_company assertions.
     */
    @Before
    public void loggedOut() {
        SharedFileUtils.getInstance().putString("member_id", "");
        SharedFileUtils.getInstance().putBoolean("isLogin", false);
        SharedFileUtils.getInstance().putInt("is_company", 0);
    }

    // job: the company login stores the company's member and marks the login as a company one
    @Test
    public void companyLoginStoresTheMember() {
        EnterpriseLoginActivity a = Robolectric.buildActivity(EnterpriseLoginActivity.class).setup().get();
        type(a, R.id.login_phone_cet, "company01");
        type(a, R.id.login_pwd_et, "123456");
        tap(a.findViewById(R.id.login_btn_ael));
        // The login answer arrives asynchronously; the stored values are read only once the screen
        // has finished.
        idleUntil(a::isFinishing);
        assertEquals("2", SharedFileUtils.getInstance().getMemberId());
        assertTrue(SharedFileUtils.getInstance().getBoolean("isLogin"));
        assertEquals(1, SharedFileUtils.getInstance().getInt("is_company"));
    }

    // rule: a wrong company password is refused, nothing stored
    @Test
    public void wrongPasswordIsRefused() {
        EnterpriseLoginActivity a = Robolectric.buildActivity(EnterpriseLoginActivity.class).setup().get();
        type(a, R.id.login_phone_cet, "company01");
        type(a, R.id.login_pwd_et, "654321");
        tap(a.findViewById(R.id.login_btn_ael));
        // The toast is the visible sign that the server answered, so the test polls for it rather
        // than asserting right after the tap.
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(SharedFileUtils.getInstance().getBoolean("isLogin"));
    }
}
