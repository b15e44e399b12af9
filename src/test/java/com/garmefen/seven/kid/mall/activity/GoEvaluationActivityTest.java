/*
 * Evaluates an order through GoEvaluationActivity, opened with the order converted to MyOrderInfo
 * as its "ordervalue" extra, and checks the stub store's "comments" table and the order's
 * evaluation_state. An order in state "40" accepts a comment typed into the first goods row after
 * that row's fl_paper_invoice tap. The stored comment has star "5" and is_anonymous "1", and
 * evaluation_state becomes "1". An order in state "30" is refused with the server's toast, stores
 * no comment and stays at "0".
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Evaluating a received order: one row a goods, the comment goes to the server. */
public class GoEvaluationActivityTest extends ServerTest {

    /**
     * Drains the main looper after each test so work posted by the screen does not run into the
     * next test.
     */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen as the order list's evaluate button does: the list row under "ordervalue". */
    private static Activity evaluate(JsonObject order) {
        // Gson maps the store's order JSON onto MyOrderInfo, so the extra has the type the screen
        // reads.
        MyOrderInfo row = new Gson().fromJson(order, MyOrderInfo.class);
        Intent i = new Intent().putExtra("ordervalue", row);
        Activity a = Robolectric.buildActivity(GoEvaluationActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_age);
        // The goods rows are bound after layout, so row 0's views can be reached only once its
        // holder exists.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return a;
    }

    private static List<JsonObject> comments(JsonObject order) {
        // Rows without order_id are skipped, so getAsString is never called on a missing field.
        return StubServer.store().find("comments", c -> c.has("order_id") && c.get("order_id").getAsString().equals(order.get("order_id").getAsString()));
    }

    @Test
    public void anAnonymousCommentOnAReceivedOrderIsStoredAndTheOrderIsEvaluated() {
        login("13800000001");
        JsonObject order = OrderDetailActivityTest.order("40");
        // goods 2: CommentActivityTest counts the seed's comments of goods 1
        order.getAsJsonArray("goods_list").get(0).getAsJsonObject().addProperty("goods_id", "2");
        Activity a = evaluate(order);
        RecyclerView rv = a.findViewById(R.id.rv_age);
        ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_ie)).setText("很甜，下次还买");
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_paper_invoice));
        tap(a.findViewById(R.id.sent_btn));
        idleUntil(a::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JsonObject c = comments(order).get(0);
        assertEquals("很甜，下次还买", c.get("comment_message").getAsString());
        // The test sets no star, so "5" is the value the screen sends without one.
        assertEquals("5", c.get("comment_star").getAsString());
        assertEquals("1", c.get("is_anonymous").getAsString());
        assertEquals("2", c.get("goods_id").getAsString());
        assertEquals("1", order.get("evaluation_state").getAsString());
    }

    @Test
    public void anOrderNotYetReceivedCannotBeEvaluated() {
        login("13800000001");
        JsonObject order = OrderDetailActivityTest.order("30");
        Activity a = evaluate(order);
        tap(a.findViewById(R.id.sent_btn));
        idleUntil(() -> "该订单当前不能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue(comments(order).isEmpty());
        assertEquals("0", order.get("evaluation_state").getAsString());
    }
}
