/*
 * Tests recharging against the stub server's "recharges" table. A typed amount makes one unpaid
 * order for a fresh member and leaves the balance alone, while an empty amount or a zero amount
 * makes none. The recharges helper picks a member's rows by member_id.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** Recharging: the typed amount makes a recharge order on the server, which stays unpaid. */
public class RechargeActivityTest extends MemberTest {

    /**
     * Rows are matched on member_id read as strings, so each test's fresh member sees only its own
     * recharge orders.
     */
    private static List<JsonObject> recharges(JsonObject m) {
        return StubServer.store().find("recharges", r -> Store.str(r, "member_id").equals(Store.str(m, "member_id")));
    }

    @Test
    public void theTypedAmountMakesAnUnpaidRechargeOrderAndTheBalanceStays() {
        JsonObject m = freshMember();
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        tap(a.findViewById(R.id.tv_thousand_rec));
        // The preset tap sets selectwhich to 1, but the order carries the amount typed afterwards:
        // "100" is stored as "100.00".
        assertEquals(Integer.valueOf(1), a.selectwhich);
        ((EditText) a.findViewById(R.id.et_recharge)).setText("100");
        tap(a.findViewById(R.id.tv_instantrecharge));
        idleUntil(() -> !recharges(m).isEmpty());
        JsonObject order = recharges(m).get(0);
        assertEquals("100.00", Store.str(order, "money"));
        assertEquals("unpaid", Store.str(order, "state"));
        // Making the order leaves the member's balance at 0, to within 0.001.
        assertEquals(0, Store.num(m, "balance"), 0.001);
    }

    @Test
    public void anEmptyAmountSendsNothingAndAZeroAmountIsRefusedByTheServer() throws InterruptedException {
        JsonObject m = freshMember();
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // This first tap is made while the field is still empty.
        tap(a.findViewById(R.id.tv_instantrecharge));
        ((EditText) a.findViewById(R.id.et_recharge)).setText("0");
        tap(a.findViewById(R.id.tv_instantrecharge));
        // There is no row to wait for when nothing is sent, so the test sleeps half a second and
        // then idles the main looper to run any pending callbacks before checking.
        Thread.sleep(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(recharges(m).isEmpty());
    }
}
