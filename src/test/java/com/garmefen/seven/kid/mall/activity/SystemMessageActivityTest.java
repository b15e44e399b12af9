/*
 * Seeds one message for a fresh member straight into the stub store, then opens
 * SystemMessageActivity with that message's id as "value". It checks the title, time and body
 * views, and checks that the server added the member to the message's read_by list.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.loginFreshMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** SystemMessageActivity: one system message, fetched by its id, is shown and marked read. */
public class SystemMessageActivityTest extends ServerTest {

    @Test
    public void showsTheMessageAndTheServerMarksItRead() {
        String mid = loginFreshMember();
        // nextId gives an id for the "messages" table so the seeded row gets its own key.
        String id = String.valueOf(StubServer.store().nextId("messages", "message_id"));
        JsonObject msg = new JsonObject();
        msg.addProperty("message_id", id);
        msg.addProperty("member_id", mid);
        msg.addProperty("message_title", "发货通知");
        msg.addProperty("message_value", "您的订单已发货");
        msg.addProperty("createtime", "2026-03-06 10:00:00");
        // read_by starts empty; the last assertion reads this same object after the screen's fetch
        // to see the server's change.
        msg.add("read_by", new JsonArray());
        StubServer.store().add("messages", msg);

        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class,
                new Intent().putExtra("value", id)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_asm);
        // The fetch is asynchronous, so the title is awaited; time and body are then read without
        // waiting.
        idleUntil(() -> "发货通知".contentEquals(title.getText()));
        assertEquals("2026-03-06 10:00:00", ((TextView) activity.findViewById(R.id.tv_time_asm)).getText().toString());
        assertEquals("您的订单已发货", ((TextView) activity.findViewById(R.id.tv_body_asm)).getText().toString());
        // The id is matched with its quotes, so that for example member "1" is not found inside
        // "12".
        assertTrue(msg.getAsJsonArray("read_by").toString().contains("\"" + mid + "\""));
    }
}
