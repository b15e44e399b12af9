package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.cartRow;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.clearCart;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    // job: 立即购买 with a chosen spec prices the order page and the order at that spec's price
    @Test
    public void buyingAChosenSpecUsesItsPrice() {
        login("13800000001");
        Activity d = Robolectric.buildActivity(CommodityDetailsActivity.class, new Intent().putExtra("COMMODITY_DETAILS", "10")).setup().get();
        idleUntil(() -> String.join("\n", texts(d.getWindow().getDecorView())).contains("阳光玫瑰葡萄 2斤"));
        tap(d.findViewById(R.id.ll_rightoffpurchase));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View second = ((ViewGroup) sheet.findViewById(R.id.layoutTag)).getChildAt(1);
        assertTrue(texts(second).contains("礼盒4斤"));
        // the sheet's window is placed below the display (y = its height), where a device's window
        // manager pulls it up onto the screen and Robolectric does not: its views are clicked
        second.findViewById(R.id.ll_spec_tag).performClick();
        sheet.findViewById(R.id.iv_add_goods).performClick();
        sheet.findViewById(R.id.iv_add_goods).performClick();
        sheet.findViewById(R.id.bt_addshopcar).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
        // 3 x 98.00, no delivery fee
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("还需支付¥294.00"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥294.00"));
        // the page has its delivery times too before it is submitted
        settle();
        int before = orders("1").size();
        tap(a.findViewById(R.id.tv_submit_order));
        idleUntil(() -> orders("1").size() == before + 1);
        JsonObject order = orders("1").get(before);
        assertEquals("294.00", order.get("order_amount").getAsString());
        JsonObject line = order.getAsJsonArray("goods_list").get(0).getAsJsonObject();
        assertEquals("s10b", line.get("goods_spec_id").getAsString());
        assertEquals("98.00", line.get("goods_pay_price").getAsString());
    }

    // job: a coupon chosen for a store of the order lowers what is to pay, and the order is made with it and uses it
    @Test
    public void aChosenCouponReducesTheOrder() {
        login("13800000001");
        clearCart("1");
        JsonObject coupon = new JsonObject();
        String couponId = String.valueOf(StubServer.store().nextId("coupons", "coupon_id"));
        coupon.addProperty("coupon_id", couponId);
        coupon.addProperty("member_id", "1");
        coupon.addProperty("title", "满100减15");
        coupon.addProperty("reduce_price", "15");
        coupon.addProperty("limit_price", "100");
        coupon.addProperty("status", "1");
        StubServer.store().add("coupons", coupon);
        JsonObject c = cartRow("1", "1", "s1", 3);
        Activity a = confirm(c.get("cart_id").getAsString());
        assertTrue(texts(a.getWindow().getDecorView()).contains("还需支付¥119.70"));
        tap(a.findViewById(R.id.rv_multi_ap).findViewById(R.id.rl_youhuiquan_lpim));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderCardCouponsActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(OrderCardCouponsActivity.class, pick).setup().get();
        ViewGroup coupons = picker.findViewById(R.id.mRecyclerView);
        View[] mine = new View[1];
        idleUntil(() -> {
            for (int i = 0; i < coupons.getChildCount(); i++) {
                if (texts(coupons.getChildAt(i)).contains("满100减15")) {
                    mine[0] = coupons.getChildAt(i);
                }
            }
            return mine[0] != null;
        });
        tap(mine[0].findViewById(R.id.tv_usecard));
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("还需支付¥104.70"));
        int before = orders("1").size();
        tap(a.findViewById(R.id.tv_submit_order));
        idleUntil(() -> orders("1").size() == before + 1);
        JsonObject order = orders("1").get(before);
        assertEquals(couponId, order.get("coupon_id").getAsString());
        assertEquals("104.70", order.get("order_amount").getAsString());
        assertEquals("2", coupon.get("status").getAsString());
    }
}
