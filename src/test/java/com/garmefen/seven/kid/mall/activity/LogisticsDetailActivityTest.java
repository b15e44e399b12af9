/*
 * Checks LogisticsDetailActivity, which shows a parcel's tracking looked up by the shipping number
 * under "value". The first test seeds a logistics row for member 1 through
 * OrderDetailActivityTest.logistics. It then checks the carrier line, the event list, which steps
 * are highlighted, and that the row is marked read in the store. The second test opens a number
 * owned by another member and expects the no-data toast and an empty number field. The @After idle
 * runs leftover main-looper work after each test.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The tracking of a parcel by its number: carrier, number, events and the reached step. */
public class LogisticsDetailActivityTest extends ServerTest {

    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open(String nu) {
        // as the order detail's tracking row starts it: the shipping code under "value"
        return Robolectric.buildActivity(LogisticsDetailActivity.class, new Intent().putExtra("value", nu)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theParcelsEventsAndReachedStepAreShownAndTheTrackingIsRead() {
        login("13800000001");
        // Appending the store's next order id to a fixed prefix gives a fresh shipping number on
        // each run.
        String nu = "YT9" + StubServer.store().nextId("orders", "order_id");
        JsonObject l = OrderDetailActivityTest.logistics("1", nu);
        StubServer.store().add("logistics", l);
        Activity a = open(nu);
        RecyclerView events = a.findViewById(R.id.rv_event_ald);
        // The adapter appears once the server answers, so its presence marks the load. The event
        // texts bind later, hence the second wait below.
        idleUntil(() -> events.getAdapter() != null);
        assertEquals("红心猕猴桃 12个装", text(a, R.id.tv_name_ald));
        assertEquals("圆通速递：", text(a, R.id.tv_style_name_ald));
        assertEquals(nu, text(a, R.id.tv_style_nu_ald));
        assertEquals(2, events.getAdapter().getItemCount());
        idleUntil(() -> texts(events).contains("快件已到达转运中心"));
        // state 1: consignment and transportation are reached, delivery not
        int reached = ((TextView) a.findViewById(R.id.tv_consignment_ald)).getCurrentTextColor();
        assertEquals(reached, ((TextView) a.findViewById(R.id.tv_transportation_ald)).getCurrentTextColor());
        assertNotEquals(reached, ((TextView) a.findViewById(R.id.tv_delivery_ald)).getCurrentTextColor());
        // Read from the same object that was passed to add, which the test expects the server to
        // have updated after the tracking was shown.
        assertEquals("1", l.get("is_read").getAsString());
    }

    @Test
    public void anotherMembersParcelIsNotShown() {
        login("13800000001");
        // the seed's parcel SF1000000001 belongs to member 2
        Activity a = open("SF1000000001");
        idleUntil(() -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a, R.id.tv_style_nu_ald));
    }
}
