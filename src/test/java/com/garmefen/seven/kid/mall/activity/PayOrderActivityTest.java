/*
 * Starts PayOrderActivity the way the order screens do: with an order id, a payment code and the
 * GOODS tag. It checks that the screen closes with a reason toast and leaves the order unpaid. The
 * class also provides unpaidOrder, the order fixture used by the other order and payment tests: a
 * one-item order of goods 1 stored on the server under a new id. The screen finishes
 * asynchronously, so pay waits for that before the test reads the toast or the order.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Paying an order: the billing stand-in never takes the money, so the order stays unpaid and the screen closes. */
public class PayOrderActivityTest extends ServerTest {

    /**
     * Drains posted main-looper work after each test, so late callbacks do not spill into the next
     * one.
     */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a fresh unpaid order of goods 1 for the member into the server's data. */
    public static JsonObject unpaidOrder(String memberId) {
        JsonObject o = new JsonObject();
        // The id comes from the store's nextId for "orders", and order_sn is derived from it, so
        // id 12 gives "T12".
        o.addProperty("order_id", String.valueOf(StubServer.store().nextId("orders", "order_id")));
        o.addProperty("order_sn", "T" + o.get("order_id").getAsString());
        o.addProperty("member_id", memberId);
        o.addProperty("store_id", "1");
        o.addProperty("store_name", "七果园旗舰店");
        o.addProperty("store_phone", "020-80000001");
        // The order amount, goods amount and item pay price all agree at 39.90 with no shipping
        // fee. That is the total the detail test expects as "¥39.90".
        o.addProperty("order_amount", "39.90");
        o.addProperty("goods_amount", "39.90");
        o.addProperty("shipping_fee", "0.00");
        // "10" is the unpaid state that the payment screens accept; PayOrder_WebActivityTest sets
        // "20" to get a refusal.
        o.addProperty("order_state", "10");
        o.addProperty("evaluation_state", "0");
        o.addProperty("order_type", "1");
        o.addProperty("add_time", "2026-03-01 10:00:00");
        o.addProperty("reciver_name", "张三");
        o.addProperty("reciver_mobile", "13800000001");
        o.addProperty("reciver_info", "广东省 广州市 天河区 示例大道100号");
        JsonObject g = new JsonObject();
        g.addProperty("goods_id", "1");
        g.addProperty("goods_spec_id", "s1");
        g.addProperty("goods_name", "红心猕猴桃 12个装");
        g.addProperty("goods_img", "");
        g.addProperty("goods_num", "1");
        g.addProperty("goods_pay_price", "39.90");
        JsonArray gl = new JsonArray();
        gl.add(g);
        o.add("goods_list", gl);
        // The object is returned after it is stored, so callers can read its id and check its
        // state.
        StubServer.store().add("orders", o);
        return o;
    }

    private static Activity pay(JsonObject order, String paymentCode) {
        // as PurchaseActivity.toPay and the order screens start it
        Intent i = new Intent().putExtra("order_id", order.get("order_id").getAsString())
                .putExtra("payment_code", paymentCode).putExtra("tag", PayOrderActivity.GOODS);
        // setup only brings the screen to resume; the payment outcome comes later, so the helper
        // waits until the screen is finishing.
        Activity a = Robolectric.buildActivity(PayOrderActivity.class, i).setup().get();
        idleUntil(a::isFinishing);
        return a;
    }

    @Test
    public void payingByAlipayOrWeChatLeavesTheOrderUnpaidAndClosesWithTheReason() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        // Both codes run against the same order. It is not recreated between them because its
        // state must not change.
        for (String code : new String[]{"alipay", "wxpay"}) {
            Activity a = pay(order, code);
            assertEquals("支付服务未开通，订单未支付", ShadowToast.getTextOfLatestToast());
            // no success screen
            Intent next = shadowOf(a).getNextStartedActivity();
            // Some intent may have been started, but it must never be the success screen.
            assertTrue(next == null || !PaySuccessActivity.class.getName().equals(next.getComponent().getClassName()));
            // "10" means the order is still unpaid after each attempt.
            assertEquals("10", order.get("order_state").getAsString());
        }
    }

    @Test
    public void withoutAnOrderIdTheScreenClosesAtOnce() {
        // With no "order_id" the screen already finishes during setup, so no waiting is needed.
        Activity a = Robolectric.buildActivity(PayOrderActivity.class, new Intent()).setup().get();
        assertTrue(a.isFinishing());
        assertEquals("支付失败,没有订单ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
