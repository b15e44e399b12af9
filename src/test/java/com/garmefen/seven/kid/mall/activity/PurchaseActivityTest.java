package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.cartRow;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.clearCart;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;

/** Confirming an order from the cart: the server makes it, it stays unpaid, and payment opens. */
public class PurchaseActivityTest extends ServerTest {

    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<JsonObject> orders(String memberId) {
        return StubServer.store().find("orders", o -> o.get("member_id").getAsString().equals(memberId));
    }

    /** Opens the confirmation as ShopCartFragment does after settling one store's goods. */
    private static Activity confirm(String cartIds) {
        Intent i = new Intent().putExtra("cart_value", cartIds).putExtra("cart_value_merge", 1).putExtra("goodsType", "0");
        Activity a = Robolectric.buildActivity(PurchaseActivity.class, i).setup().get();
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("张三"));
        return a;
    }

    @Test
    public void submittingTheOrderMakesAnUnpaidOrderAndOpensPayment() {
        login("13800000001");
        clearCart("1");
        JsonObject c = cartRow("1", "1", "s1", 2);
        int before = orders("1").size();
        Activity a = confirm(c.get("cart_id").getAsString());
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("还需支付¥79.80"));
        tap(a.findViewById(R.id.tv_submit_order));
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // the server made one order for the goods, unpaid, and the cart row was used up
        List<JsonObject> after = orders("1");
        assertEquals(before + 1, after.size());
        JsonObject order = after.get(after.size() - 1);
        assertEquals("10", order.get("order_state").getAsString());
        assertEquals("79.80", order.get("order_amount").getAsString());
        assertTrue(StubServer.store().find("carts", x -> x.get("member_id").getAsString().equals("1")).isEmpty());
        // WeChat is the default way to pay: the payment screen opens for the merged order
        assertEquals(PayOrderActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(order.get("m_order_id").getAsString(), next[0].getStringExtra("order_id"));
        assertEquals("wxpay", next[0].getStringExtra("payment_code"));
        assertEquals("merge", next[0].getStringExtra("merge"));
    }
}
