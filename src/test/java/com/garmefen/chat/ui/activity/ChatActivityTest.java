/*
 * Drives the one-to-one chat screen in Robolectric against the stub chat server. Each test puts
 * messages straight into the server's store, then checks both the screen and the stored records.
 * Each test uses a fresh member id, so rows stored by other tests do not mix in. It opens the chat
 * with the extras the real caller passes and waits on the main looper until the expected rows
 * appear. Pull to refresh is driven by synthetic touch events plus a reflective call, with
 * idleAdvancing running the looper clock for these timed steps. One test connects a second
 * socket.io client as the store, to push a live message.
 */
package com.garmefen.chat.ui.activity;

import static com.garmefen.chat.ui.activity.MessageListActivityTest.freshId;
import static com.garmefen.chat.ui.activity.MessageListActivityTest.storeMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.chat.R;
import com.garmefen.chat.base.BaseMyApplication;
import com.garmefen.chat.util.CommonUtil;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;

/** The chat with one party (ChatActivity) over socket.io against the stub chat server. */
public class ChatActivityTest extends ServerTest {

    /** Each test's application has its own chat connection: it is closed with the test. */
    @After
    public void closeTheChatConnection() {
        ((BaseMyApplication) RuntimeEnvironment.getApplication()).getSocket().close();
    }

    /** The extras ConsultCustomerServiceActivity passes when a member opens a store's chat. */
    private static ChatActivity openChat(String me, String storeId) {
        // Member side is user_type 1, the opposite of the stores' type 2 used by storeMessage;
        // stored ids take the form type:id, so the chat with store 1 writes to 2:1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("to_id", storeId);
        bundle.putString("to_nickname", "store" + storeId);
        bundle.putString("user_nickname", "user" + me);
        bundle.putString("user_id", me);
        bundle.putString("user_avatar", "");
        bundle.putString("user_type", "1");
        bundle.putString("platform", "2");
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setup() runs create, start and resume, so the activity is visible and already connecting
        // when it is returned.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** A new member's chat with store 2, which holds 25 messages 第1条 to 第25条: open once page 1 (20 rows) is shown. */
    private static ChatActivity openWithHistory() {
        String me = freshId();
        // send_time rises with i, so 第25条 is the newest; a first page of 20 holds 第6条 to 第25条,
        // which leaves 5 for the older page.
        for (int i = 1; i <= 25; i++) {
            storeMessage("2", me, "第" + i + "条", 1772000000 + i);
        }
        ChatActivity chat = openChat(me, "2");
        RecyclerView list = chat.findViewById(R.id.mRecyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        return chat;
    }

    /**
     * Counts stored messages from one type:id to another; used to prove that nothing was sent.
     */
    private static int count(String from, String to) {
        return StubServer.store().find("chat_messages",
                m -> m.get("from").getAsString().equals(from) && m.get("to").getAsString().equals(to)).size();
    }

    @Test
    public void sentMessageIsStoredForTheStoreAndShown() {
        String me = freshId();
        storeMessage("1", me, "欢迎光临", 1772000000);
        ChatActivity chat = openChat(me, "1");
        View screen = chat.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("欢迎光临"));

        ((EditText) chat.findViewById(R.id.et_message)).setText("猕猴桃还有吗");
        tap(chat.findViewById(R.id.tv_send));
        idleUntil(() -> texts(screen).contains("猕猴桃还有吗"));
        JsonObject sent = StubServer.store().first("chat_messages",
                m -> m.get("from").getAsString().equals("1:" + me));
        assertEquals("2:1", sent.get("to").getAsString());
        assertTrue(sent.get("message_content").getAsString().contains("猕猴桃还有吗"));
        // The input field is empty again once the message has gone out.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
    }

    @Test
    public void emptyMessageIsNotSent() {
        String me = freshId();
        storeMessage("1", me, "您好", 1772000000);
        ChatActivity chat = openChat(me, "1");
        View screen = chat.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("您好"));
        ((EditText) chat.findViewById(R.id.et_message)).setText("   ");
        tap(chat.findViewById(R.id.tv_send));
        // Idles instead of waiting for a condition, since the expected outcome is that nothing
        // reaches the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("1:" + me, "2:1"));
    }

    @Test
    public void historyComesNewestPageFirstAndPullingDownLoadsTheOlderPage() {
        ChatActivity chat = openWithHistory();
        RecyclerView list = chat.findViewById(R.id.mRecyclerView);
        // page 1 holds the 20 newest messages, oldest first
        assertTrue(texts(chat.getWindow().getDecorView()).contains("第25条"));

        // scrolled up to the oldest shown message, the user pulls down for the older page
        list.scrollToPosition(0);
        // Runs the clock until the list cannot scroll any further up, where the pull down is
        // accepted.
        idleAdvancing(() -> !list.canScrollVertically(-1));
        assertTrue(texts(list).contains("第6条"));
        pullDown(chat.findViewById(R.id.mSmartRefreshLayout));
        // 20 + 5 rows: the older page brings 第1条 to 第5条.
        idleAdvancing(() -> list.getAdapter().getItemCount() == 25);
        // the older page went on top: the first message heads the list
        list.scrollToPosition(0);
        idleAdvancing(() -> texts(list).contains("第1条"));
    }

    @Test
    public void aMessageSentBeforePullingDownIsNotShownTwice() {
        ChatActivity chat = openWithHistory();
        RecyclerView list = chat.findViewById(R.id.mRecyclerView);
        ((EditText) chat.findViewById(R.id.et_message)).setText("还有货吗");
        tap(chat.findViewById(R.id.tv_send));
        // The sent message is appended, giving 20 + 1 rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 21);

        list.scrollToPosition(0);
        idleAdvancing(() -> !list.canScrollVertically(-1));
        pullDown(chat.findViewById(R.id.mSmartRefreshLayout));
        // Waits for any growth, then checks the exact size: 26 = 21 shown + 第1条 to 第5条, so the
        // assertion fails if 第6条 is shown twice.
        idleAdvancing(() -> list.getAdapter().getItemCount() > 21);
        // the older page adds 第1条 to 第5条: 第6条 is shown already
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void messageFromTheStoreArrivesLiveAndIsMarkedRead() throws Exception {
        String me = freshId();
        storeMessage("3", me, "鱼到了", 1772000000);
        ChatActivity chat = openChat(me, "3");
        View screen = chat.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("鱼到了"));

        // the store's side sends over its own socket.io connection (forceNew: IO.socket would
        // otherwise hand back the app's cached socket for the same address)
        IO.Options own = new IO.Options();
        own.forceNew = true;
        Socket store = IO.socket("http://127.0.0.1:" + PORT + "/", own);
        // Collects this socket's callback events; a capacity of 10 is ample for the one answer
        // awaited.
        BlockingQueue<JSONObject> answers = new ArrayBlockingQueue<>(10);
        store.on("callback", args -> answers.add((JSONObject) args[0]));
        store.connect();
        Map<String, Object> login = new HashMap<>();
        login.put("user_id", "3");
        login.put("user_type", "2");
        login.put("user_nickname", "海港鱼市");
        // The sign is computed from the map before the map holds the sign, so it is put last; the
        // same holds for the send map below.
        login.put("sign", CommonUtil.getSign(login));
        store.emit("login", new JSONObject(login));
        // Waits up to 15 s for the login answer, whose data carries the token that sendMessage
        // needs; null means the wait timed out.
        JSONObject answer = answers.poll(15, TimeUnit.SECONDS);
        assertNotNull(answer);
        Map<String, Object> send = new HashMap<>();
        send.put("token", answer.getJSONObject("data").getString("token"));
        send.put("to_id", me);
        send.put("message_type", "text");
        // The content is a JSON string inside the payload, the same shape storeMessage stores.
        send.put("message_content", "{\"content\":\"今天的带鱼不错\"}");
        send.put("sign", CommonUtil.getSign(send));
        store.emit("sendMessage", new JSONObject(send));
        try {
            idleUntil(() -> texts(screen).contains("今天的带鱼不错"));
            // on screen, so the chat marks it read at the server
            idleUntil(() -> StubServer.store().first("chat_messages",
                    m -> m.get("message_content").getAsString().contains("今天的带鱼不错")
                            && m.get("is_read").getAsString().equals("1")) != null);
        } finally {
            // Closed even when an assertion fails, so the store's connection does not outlive the
            // test.
            store.close();
        }
    }

    /** A finger dragging the view's content down from its top, as the user pulls to refresh. */
    private static void pullDown(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Down near the top at y 10, then moves every 60 px from 30 to 990 with event times equal
        // to y in ms, then up at 1000 after 1100 ms: a drag of about 990 px.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1000; y += 60) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, 1000, 0));
        // The spinner's move into place ends with View.onAnimationEnd, which calls the refresh
        // listener; Robolectric runs view animations without calling it, so it is called here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View child = ((android.view.ViewGroup) v).getChildAt(i);
                // Only children whose class is named CircleImageView get the call.
                if (child.getClass().getSimpleName().equals("CircleImageView")) {
                    end.invoke(child);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test outright, instead of silently skipping the
            // refresh.
            throw new AssertionError(e);
        }
    }

    /** Like idleUntil, but lets the looper's clock run. */
    private static void idleAdvancing(java.util.function.BooleanSupplier condition) {
        // 15 s of wall time, not looper time, bounds the wait.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Each round gives 50 ms of looper time, so delayed posts and animations run; the 10
            // ms real sleep gives the socket threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
