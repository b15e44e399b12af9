/*
 * Checks the daily sign-in screen for a freshly made member from MemberTest. open() waits until
 * the scroll view is shown, which happens once the server's sign-in log has come, so the button
 * text and monthly count reflect loaded data. Points are read from the store with Store.num and
 * compared within 0.001.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The daily sign-in: points are added once a day; the server refuses a second sign-in. */
public class SignInActivityTest extends MemberTest {

    private static SignInActivity open() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // the calendar is built once the server's sign-in log has come
        idleUntil(() -> a.findViewById(R.id.scrollView).getVisibility() == android.view.View.VISIBLE);
        return a;
    }

    @Test
    public void signingInAddsTheDaysPointsAndMarksTodaySigned() {
        JsonObject m = freshMember();
        // Points are read before opening so the gain can be checked as before + 5, for example 20
        // becoming 25.
        double before = Store.num(m, "points");
        SignInActivity a = open();
        TextView sign = a.findViewById(R.id.tv_sign);
        assertEquals("立即签到", sign.getText().toString());
        // A fresh member has no sign-ins this month, so the count reads 0 and must read 1 after
        // signing.
        assertEquals("本月已签到0天", ((TextView) a.findViewById(R.id.tv_sign_day)).getText().toString());
        tap(sign);
        idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 5, Store.num(m, "points"), 0.001);
        assertEquals("今天已签到", sign.getText().toString());
        assertFalse(sign.isEnabled());
        assertEquals("本月已签到1天", ((TextView) a.findViewById(R.id.tv_sign_day)).getText().toString());
        // opened again, the screen reads today's sign-in from the server's log
        TextView again = open().findViewById(R.id.tv_sign);
        assertEquals("今天已签到", again.getText().toString());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefusedWithTheServersMessage() {
        JsonObject m = freshMember();
        // Both screens load before either signs in, so the second still offers the button and the
        // refusal must come from the server.
        SignInActivity first = open();
        SignInActivity second = open();
        tap(first.findViewById(R.id.tv_sign));
        idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        double points = Store.num(m, "points");
        tap(second.findViewById(R.id.tv_sign));
        idleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The refused sign-in must leave the points as they were after the first one.
        assertEquals(points, Store.num(m, "points"), 0.001);
    }
}
