/*
 * Opens PaySuccessActivity with the extras a pay screen gives it and checks the amount it shows
 * and where its two buttons lead. A subscription to HomeTabEvent's subject records every tab index
 * that is posted, so tests can assert which home tab the screen picked; it is unsubscribed after
 * each test. With "merge" set, checking the order selects the orders tab and also opens that
 * order's detail. Without "merge", only the tab is selected.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.PayOrderActivityTest.unpaidOrder;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The screen after a payment: the amount, and the way on to the order or the home page. Payment never
 * succeeds here; the screen is started as its callers start it, and the order stays unpaid.
 */
public class PaySuccessActivityTest extends ServerTest {

    private final List<String> tabs = new ArrayList<>();
    /**
     * Subscribed when each test instance is built, and JUnit builds a new instance for every test,
     * so tabs holds only that test's events.
     */
    private final Subscription tabEvents = HomeTabEvent.getSubject().subscribe(tabs::add);

    @After
    public void idleLooper() {
        // Unsubscribing first stops this instance from collecting events that later tests post.
        tabEvents.unsubscribe();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open(JsonObject order, boolean merge) {
        // as PayOrderActivity starts it: the amount under "value", the order id, and "merge" for a merged order
        Intent i = new Intent().putExtra("value", order.get("order_amount").getAsString())
                .putExtra("order_ID", order.get("order_id").getAsString());
        if (merge) {
            i.putExtra("merge", "merge");
        }
        Activity a = Robolectric.buildActivity(PaySuccessActivity.class, i).setup().get();
        // Runs the posted work once, so the screen shows what the extras gave it before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void checkingTheOrderShowsTheOrdersTabAndOpensTheOrder() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        Activity a = open(order, true);
        // The amount string from "value" is shown after the "应付金额：¥" prefix.
        assertEquals("应付金额：¥39.90", ((TextView) a.findViewById(R.id.tv_money_ps)).getText().toString());
        tap(a.findViewById(R.id.tv_check_order_ps));
        // "3" is the index of the orders tab posted to the home screen.
        assertEquals(List.of("3"), tabs);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.get("order_id").getAsString(), next.getStringExtra("value"));
        assertTrue(a.isFinishing());
        // Still "10": opening this screen does not mark the order paid.
        assertEquals("10", order.get("order_state").getAsString());
    }

    @Test
    public void withoutMergeOnlyTheOrdersTabIsShownAndHomeGoesToTheFirstTab() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        Activity a = open(order, false);
        tap(a.findViewById(R.id.tv_check_order_ps));
        // Without merge, the check button posts the orders tab but starts no detail screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // A fresh screen is opened for the home button, so tabs ends with "3" from the first
        // screen and "0" from this one.
        Activity b = open(order, false);
        tap(b.findViewById(R.id.tv_go_home_ps));
        assertEquals(List.of("3", "0"), tabs);
        assertTrue(b.isFinishing());
    }
}
