/*
 * Drives OrderDetailActivity under Robolectric against the stub server and checks the labels and
 * buttons it shows for an order in a given state, and what each tap does to that order. Each test
 * logs in member 1 through ShopCartActivityTest.login and creates the order with
 * PayOrderActivityTest.unpaidOrder. It then opens the detail with only the order id and waits for
 * the state label, because the screen loads the order itself. The tracking test also stores a
 * logistics record before the screen opens, so the detail can find the order's shipping code.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.PayOrderActivityTest.unpaidOrder;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** An order's detail: the buttons follow the order's state, and cancel / confirm receipt / delete change it on the server. */
public class OrderDetailActivityTest extends ServerTest {

    /**
     * Drains work still posted to the main looper after each test, so it does not run during the
     * next one.
     */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh order of member 1 in the given state. */
    static JsonObject order(String state) {
        // Starts from a stored unpaid order and overwrites only its state. The tests use "10" for
        // unpaid, "20" for paid, "30" for shipped and "0" for closed.
        JsonObject o = unpaidOrder("1");
        o.addProperty("order_state", state);
        return o;
    }

    /** Opens the detail as the order list does: the order id under "value"; waits for the state label. */
    static Activity open(JsonObject order, String stateLabel) {
        // The detail receives just the id under "value" and fetches everything else, which is why
        // open has to wait before returning.
        Intent i = new Intent().putExtra("value", order.get("order_id").getAsString());
        Activity a = Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
        TextView state = a.findViewById(R.id.tv_orderstate);
        // Keeps running queued work until the label reads stateLabel, for example "已发货" for state
        // 30. Asserting before the reply arrives would see the wrong buttons.
        idleUntil(() -> stateLabel.contentEquals(state.getText()));
        return a;
    }

    private static void confirmDialog() {
        // Clicks the "确定" view of the most recent dialog. It must follow the tap that opened that
        // dialog, or an earlier dialog would be confirmed.
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static String text(Activity a, int id) {
        // Reads a TextView's text as a String, so the labels can be compared exactly with
        // assertEquals.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmingReceiptOfAShippedOrderCompletesItAndOffersTheEvaluation() {
        login("13800000001");
        JsonObject order = order("30");
        Activity a = open(order, "已发货");
        assertEquals("确认收货", text(a, R.id.tv_receiving_order));
        tap(a.findViewById(R.id.tv_receiving_order));
        // The server changes nothing until the confirmation dialog is accepted.
        confirmDialog();
        // Waits on the order itself: state 30 (shipped) must become 40 (received) once the server
        // has handled the request.
        idleUntil(() -> order.get("order_state").getAsString().equals("40"));
        // the detail reloads as received, not yet evaluated: the button now opens the evaluation with this order
        idleUntil(() -> "已收货".equals(text(a, R.id.tv_orderstate)));
        assertEquals("去评价", text(a, R.id.tv_receiving_order));
        tap(a.findViewById(R.id.tv_receiving_order));
        // Takes the started intent that has not been read yet, which here is the one the
        // evaluation button started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoEvaluationActivity.class.getName(), next.getComponent().getClassName());
        // The evaluation screen gets a whole OrderDetailInfo under "value", not the bare id that
        // the detail was opened with.
        assertEquals(order.get("order_id").getAsString(), ((OrderDetailInfo) next.getSerializableExtra("value")).getOrder_id());
    }

    @Test
    public void cancellingAnUnpaidOrderClosesItOnTheServer() {
        login("13800000001");
        JsonObject order = order("10");
        Activity a = open(order, "待支付");
        assertEquals("取消订单", text(a, R.id.tv_cancel_order));
        // The total is the order's "39.90" shown with a yuan sign.
        assertEquals("¥39.90", text(a, R.id.tv_total_pay_blps));
        tap(a.findViewById(R.id.tv_cancel_order));
        confirmDialog();
        // The screen finishes after cancelling, so the state can be checked once it is finishing.
        idleUntil(a::isFinishing);
        // "0" is the closed state that the delete test starts from.
        assertEquals("0", order.get("order_state").getAsString());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedOrderOffersDeleteOnlyAndDeletingRemovesIt() {
        login("13800000001");
        JsonObject order = order("0");
        String id = order.get("order_id").getAsString();
        Activity a = open(order, "交易关闭");
        assertEquals("删除订单", text(a, R.id.tv_cancel_order));
        // Checking != VISIBLE accepts both GONE and INVISIBLE for the hidden pay button.
        assertTrue(a.findViewById(R.id.tv_pay_order).getVisibility() != View.VISIBLE);
        tap(a.findViewById(R.id.tv_cancel_order));
        confirmDialog();
        idleUntil(a::isFinishing);
        // Deleting removes the record from the stored orders, so a lookup by its id finds nothing.
        assertNull(StubServer.store().byKey("orders", "order_id", id));
    }

    @Test
    public void aPaidOrderCanNeitherBeCancelledNorConfirmedOnlyReminded() {
        login("13800000001");
        JsonObject order = order("20");
        Activity a = open(order, "待发货");
        // For a paid order the bottom bar is hidden, but tv_receiving_order stays and offers the
        // reminder.
        assertTrue(a.findViewById(R.id.ll_bottom).getVisibility() != View.VISIBLE);
        assertEquals("提醒发货", text(a, R.id.tv_receiving_order));
        tap(a.findViewById(R.id.tv_receiving_order));
        // Reminding only shows a toast; the next line checks that state 20 is left as it was.
        assertEquals("提醒发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("20", order.get("order_state").getAsString());
    }

    @Test
    public void theFirstTrackingEventIsShownAndOpensTheLogistics() {
        login("13800000001");
        JsonObject order = order("30");
        // The tracking number comes from the order id, so order 5 gives "YT5" and each test's
        // order has its own number.
        String nu = "YT" + order.get("order_id").getAsString();
        order.addProperty("shipping_code", nu);
        // Stored before opening, so the record is already there when the detail looks up the
        // order's shipping code.
        StubServer.store().add("logistics", logistics("1", nu));
        Activity a = open(order, "已发货");
        // The row shows the first element of logistics_list, which is the newest event.
        idleUntil(() -> "快件已到达转运中心".equals(text(a, R.id.tv_arrivaladdress)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_logistics).getVisibility());
        assertEquals("2026-03-03 10:00:00", text(a, R.id.tv_arrivaltime));
        tap(a.findViewById(R.id.rl_logistics));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The logistics screen gets the tracking number under "value".
        assertEquals(nu, next.getStringExtra("value"));
    }

    /** A tracking record of the member: state 1 (in transit), newest event first. */
    static JsonObject logistics(String memberId, String nu) {
        JsonObject l = new JsonObject();
        l.addProperty("member_id", memberId);
        l.addProperty("nu", nu);
        l.addProperty("com_cn", "圆通速递");
        l.addProperty("goods_name", "红心猕猴桃 12个装");
        l.addProperty("goods_img", "");
        // Here state is a number, while the order's fields are all strings.
        l.addProperty("state", 1);
        l.addProperty("time", "2026-03-03 10:00:00");
        l.addProperty("is_read", "0");
        // Events are listed newest first, and the detail test expects the first event's text and
        // time on its row.
        JsonArray events = new JsonArray();
        events.add(event("2026-03-03 10:00:00", "快件已到达转运中心"));
        events.add(event("2026-03-02 18:00:00", "商家已发货"));
        l.add("logistics_list", events);
        return l;
    }

    /**
     * The same text goes under both "context" and "content", so the event reads the same whichever
     * key is used.
     */
    private static JsonObject event(String time, String text) {
        JsonObject e = new JsonObject();
        e.addProperty("time", time);
        e.addProperty("context", text);
        e.addProperty("content", text);
        return e;
    }
}
