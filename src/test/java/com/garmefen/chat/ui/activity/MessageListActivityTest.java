package com.garmefen.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.garmefen.chat.base.BaseMyApplication;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import com.garmefen.chat.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

/** The chat conversation list (MessageListActivity) over socket.io against the stub chat server. */
public class MessageListActivityTest extends ServerTest {

    /** Each test's application has its own chat connection: it is closed with the test. */
    @After
    public void closeTheChatConnection() {
        ((BaseMyApplication) RuntimeEnvironment.getApplication()).getSocket().close();
    }

    /** The extras MessageCenterActivity passes for the user messages. */
    static Intent listIntent(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("user_nickname", "user" + userId);
        bundle.putString("user_id", userId);
        bundle.putString("user_avatar", "");
        bundle.putString("user_type", "1");
        intent.putExtras(bundle);
        return intent;
    }

    /** A message from a store (user type 2) to the member, kept by the chat server. */
    static void storeMessage(String storeId, String memberId, String text, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("from", "2:" + storeId);
        m.addProperty("to", "1:" + memberId);
        m.addProperty("message_type", "text");
        m.addProperty("message_content", "{\"content\":\"" + text + "\"}");
        m.addProperty("send_time", time);
        m.addProperty("is_read", "0");
        StubServer.store().add("chat_messages", m);
    }

    static String freshId() {
        return String.valueOf(900000 + (System.nanoTime() / 1000) % 100000);
    }

    @Test
    public void listShowsTheConversationsAndDeleteRemovesOne() {
        String me = freshId();
        storeMessage("2", me, "大米到货了", 1772000300);
        storeMessage("3", me, "今天的鱼很新鲜", 1772000400);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, listIntent(me)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // logs in over the socket, then the list arrives newest first
        idleUntil(() -> texts(screen).contains("金穗粮油店"));
        assertTrue(texts(screen).contains("今天的鱼很新鲜"));
        RecyclerView list = activity.findViewById(R.id.mEasyRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // delete the fish market's conversation (row 0)
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(texts(screen).contains("海港鱼市"));
        assertTrue(texts(screen).contains("金穗粮油店"));
        // the server hides it for this member only
        JsonObject fish = StubServer.store().first("chat_messages",
                m -> m.get("to").getAsString().equals("1:" + me) && m.get("from").getAsString().equals("2:3"));
        assertEquals("1:" + me, fish.getAsJsonArray("hidden_for").get(0).getAsString());
    }

    @Test
    public void staleChatTokenLogsInAgainAndLoads() {
        String me = freshId();
        storeMessage("1", me, "新品上架", 1772000500);
        // a chat token from an earlier run that the server no longer knows (answer 2001)
        new com.garmefen.chat.util.SharedFileUtils(RuntimeEnvironment.getApplication()).putString("token_chat", "stale");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, listIntent(me)).setup().get();
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("新品上架"));
        String token = new com.garmefen.chat.util.SharedFileUtils(RuntimeEnvironment.getApplication()).getString("token_chat");
        assertFalse(token.isEmpty() || token.equals("stale"));
    }

    @Test
    public void markAllReadClearsTheUnreadCounts() {
        String me = freshId();
        storeMessage("1", me, "优惠券已发放", 1772000600);
        storeMessage("1", me, "记得使用哦", 1772000700);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, listIntent(me)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // the row's unread badge shows 2
        idleUntil(() -> texts(screen).contains("记得使用哦"));
        assertTrue(texts(screen).contains("2"));
        tap(activity.findViewById(R.id.tv_exit));
        idleUntil(() -> StubServer.store().find("chat_messages",
                m -> m.get("to").getAsString().equals("1:" + me) && !m.get("is_read").getAsString().equals("1")).isEmpty());
        // the list reloads without the badge
        idleUntil(() -> !texts(screen).contains("2"));
        assertTrue(texts(screen).contains("记得使用哦"));
    }

    @Test
    public void noConversationsShowsTheEmptyPage() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, listIntent(freshId())).setup().get();
        View empty = activity.findViewById(R.id.errorPage);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.mSmartRefreshLayout).getVisibility());
    }

    /**
     * The user scrolls the list to its end. ViewRootImpl tells the tree observer of the scroll on
     * its next draw, which Robolectric does not run, so that notice is sent here.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Method m = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            m.setAccessible(true);
            m.invoke(list.getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAllAreShown() {
        String me = freshId();
        for (int i = 1; i <= 14; i++) {
            storeMessage(String.valueOf(100 + i), me, "店铺消息" + i, 1772001000 + i);
        }
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, listIntent(me)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mEasyRecyclerView);
        // a page holds 12 conversations
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        long end = System.currentTimeMillis() + 15000;
        while (list.getAdapter().getItemCount() < 14) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // all 14 are held: no third page is asked for
        scrollToEnd(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(14, list.getAdapter().getItemCount());
    }
}
