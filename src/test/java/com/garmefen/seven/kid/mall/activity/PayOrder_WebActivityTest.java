/*
 * Starts PayOrder_WebActivity with the extras a web page's pay call passes and checks the toast it
 * closes with. The pay session, a member id and a token, is written to SharedFileUtils under
 * "pay_member_id" and "pay_token" before the screen is created. Three cases are covered: the
 * member's unpaid order stays unpaid for both payment codes, an order past state 10 is refused,
 * and another member's order is reported missing.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.PayOrderActivityTest.unpaidOrder;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Paying from a web page (UserInterface.commonPayPage): the billing service never takes the money, the order stays unpaid. */
public class PayOrder_WebActivityTest extends ServerTest {

    /** Starts the screen as UserInterface.commonPayPage does, with the pay session it stores. */
    private static Activity payFromWeb(String orderId, String code, String memberId, String token) {
        // Written before buildActivity, so the session is already stored when the screen is
        // created.
        SharedFileUtils.getInstance().putString("pay_member_id", memberId);
        SharedFileUtils.getInstance().putString("pay_token", token);
        // The web caller passes empty tag, module_type and success_url, and sets "WEB_PAY".
        Intent i = new Intent().putExtra("order_id", orderId).putExtra("payment_code", code).putExtra("tag", "")
                .putExtra("module_type", "").putExtra("WEB_PAY", "tag").putExtra("success_url", "");
        Activity a = Robolectric.buildActivity(PayOrder_WebActivity.class, i).setup().get();
        idleUntil(a::isFinishing);
        return a;
    }

    @Test
    public void payingAnOrderFromTheWebLeavesItUnpaidAndClosesWithTheReason() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        // Reuses the logged-in member's token, so only the member id and the order decide the
        // outcome.
        String token = SharedFileUtils.getInstance().getToken();
        for (String code : new String[]{"alipay", "wxpay"}) {
            Activity a = payFromWeb(order.get("order_id").getAsString(), code, "1", token);
            assertEquals("支付服务未开通，订单未支付", ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(a).getNextStartedActivity();
            assertTrue(next == null || !PaySuccessActivity.class.getName().equals(next.getComponent().getClassName()));
            assertEquals("10", order.get("order_state").getAsString());
        }
    }

    @Test
    public void anOrderThatIsNotUnpaidIsRefused() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        // State 20 is past payment, so the expected toast is "该订单无需支付".
        order.addProperty("order_state", "20");
        payFromWeb(order.get("order_id").getAsString(), "alipay", "1", SharedFileUtils.getInstance().getToken());
        assertEquals("该订单无需支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherMembersOrderIsNotFound() {
        login("13800000001");
        // The order belongs to member 2 while the session is member 1's. It is reported missing,
        // and its state stays 10.
        JsonObject order = unpaidOrder("2");
        payFromWeb(order.get("order_id").getAsString(), "alipay", "1", SharedFileUtils.getInstance().getToken());
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("10", order.get("order_state").getAsString());
    }
}
