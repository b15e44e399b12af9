/*
 * Logs in member 2 and opens the balance screen. It waits until the balance view shows the store's
 * balance formatted to two decimals, then clicks the second menu entry and expects
 * WithdrawActivity to start with that same string under "value".
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;
import stubserver.Store;

/** My balance: the server's balance is shown and handed on to the withdraw screen. */
public class MyBalanceActivityTest extends MemberTest {

    @Test
    public void theServersBalanceIsShownAndPassedToWithdraw() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        MyBalanceActivity a = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        TextView money = a.findViewById(R.id.tv_money_mb);
        // The expected text follows %.2f in the default locale; for example, a stored balance of
        // 88.5 becomes "88.50".
        String expected = String.format("%.2f", Store.num(m, "balance"));
        idleUntil(() -> expected.contentEquals(money.getText()));
        ListView menu = a.findViewById(R.id.mlv_am);
        // Position 1 is the second menu entry, the one that leads to withdrawing.
        shadowOf(menu).performItemClick(1);
        Intent withdraw = shadowOf(a).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(expected, withdraw.getStringExtra("value"));
    }
}
