/*
 * Checks the message centre's two unread badges against the stub server's store, and which screen
 * each row opens. Each row is found from its label text by climbing parents to the row layout, and
 * a badge reads as empty when its count view is not visible. The first test fetches the H5
 * addresses, seeds one personal message and two unread logistics records, and derives the expected
 * system count from the store. It then taps both rows a second apart. The second test marks every
 * broadcast message as read and waits a fixed time before expecting both badges to be empty.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.loginFreshMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.model.SplashModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** MessageCenterActivity: the unread counts of system and user messages, and where each row leads. */
public class MessageCenterActivityTest extends ServerTest {

    /**
     * Precondition: the label must sit inside a view with id ll_imc. The loop has no other stop,
     * so it climbs until it reaches that row.
     */
    private static View row(View screen, String name) {
        View v = LauncherTest.findText(screen, name);
        while (v.getId() != R.id.ll_imc) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * A hidden count view reads as "", so an absent badge and an empty badge compare alike.
     */
    private static String badge(View row) {
        TextView num = row.findViewById(R.id.tv_num_imc);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    @Test
    public void showsUnreadCountsAndOpensTheH5SystemMessagesOrTheChatList() {
        // the H5 addresses are fetched at the start, as SplashActivity does
        AtomicReference<Object> urls = new AtomicReference<>();
        // The same setter takes the value or the error, so the wait ends on either outcome. Only
        // the later WebViewActivity URL check depends on this call succeeding.
        new SplashModel().getH5URL().subscribe(urls::set, urls::set);
        idleUntil(() -> urls.get() != null);

        String mid = loginFreshMember();
        // one message for the member plus the messages to all; two unread logistics notices
        JsonObject msg = new JsonObject();
        msg.addProperty("message_id", String.valueOf(StubServer.store().nextId("messages", "message_id")));
        msg.addProperty("member_id", mid);
        msg.addProperty("message_title", "t");
        msg.addProperty("message_value", "v");
        msg.addProperty("createtime", "2026-03-05 09:00:00");
        StubServer.store().add("messages", msg);
        // The expected system count covers every stored message addressed to no one ("" or "0") or
        // to this member, including the one just added. For example, with three broadcast messages
        // in the store the badge must read "4".
        long system = StubServer.store().find("messages", x -> {
            String to = x.get("member_id").getAsString();
            return to.isEmpty() || to.equals("0") || to.equals(mid);
        }).size();
        // Two unread logistics records make the user badge "2".
        for (int i = 0; i < 2; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("member_id", mid);
            l.addProperty("is_read", "0");
            StubServer.store().add("logistics", l);
        }

        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The counts arrive asynchronously, so the test waits for the system badge first and reads
        // both badges after it appears.
        idleUntil(() -> !badge(row(screen, "系统消息")).isEmpty());
        assertEquals(String.valueOf(system), badge(row(screen, "系统消息")));
        assertEquals("2", badge(row(screen, "用户消息")));

        tap(row(screen, "系统消息"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The system row opens the server's base address plus Mobile/msgCenter, which relies on
        // the H5 addresses fetched at the start.
        assertEquals("http://127.0.0.1:" + PORT + "/Mobile/msgCenter", web.getStringExtra("URL"));

        // the fast-click guard (wall clock) allows the next tap after a second
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(row(screen, "用户消息"));
        Intent chats = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.garmefen.chat.ui.activity.MessageListActivity.class.getName(), chats.getComponent().getClassName());
        // The chat list is opened with type 1 and the member id as user_id.
        assertEquals(1, chats.getIntExtra("type", 0));
        assertEquals(mid, chats.getStringExtra("user_id"));
    }

    @Test
    public void noUnreadMessagesShowNoBadge() {
        String mid = loginFreshMember();
        // everything to this member has been read
        for (JsonObject x : StubServer.store().all("messages")) {
            String to = x.get("member_id").getAsString();
            if (to.isEmpty() || to.equals("0")) {
                x.getAsJsonArray("read_by").add(mid);
            }
        }
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // wait for the answer: the server's read list is consulted on each request
        long end = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals("", badge(row(screen, "系统消息")));
        assertEquals("", badge(row(screen, "用户消息")));
        // With nothing unread the screen still stays open and shows its title.
        assertFalse(activity.isFinishing());
        assertTrue(texts(screen).contains("消息中心"));
    }
}
