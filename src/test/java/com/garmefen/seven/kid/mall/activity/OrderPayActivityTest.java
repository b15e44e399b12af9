/*
 * Opens OrderPayActivity with a MyOrderInfo passed in the intent under "ordervalue". It checks
 * which payment code and extras its confirm button hands to PayOrderActivity. The two payment rows
 * act as one choice. With no order in the intent, the button starts nothing and the screen stays
 * open.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Choosing WeChat or Alipay for an order and handing it to the payment screen. */
public class OrderPayActivityTest extends ServerTest {

    private static Activity open(MyOrderInfo order) {
        return Robolectric.buildActivity(OrderPayActivity.class, new Intent().putExtra("ordervalue", order)).setup().get();
    }

    private static MyOrderInfo order(String id, String amount) {
        // Gson fills only order_id and order_amount; every other field of MyOrderInfo keeps its
        // default.
        return new Gson().fromJson("{\"order_id\":\"" + id + "\",\"order_amount\":\"" + amount + "\"}", MyOrderInfo.class);
    }

    @Test
    public void choosingAlipayAndConfirmingOpensThePaymentOfTheOrder() {
        Activity a = open(order("77", "39.90"));
        // The button label carries the amount string exactly as given, so "39.90" reads
        // "确认支付¥39.90".
        assertEquals("确认支付¥39.90", ((TextView) a.findViewById(R.id.tv_btn_op)).getText().toString());
        // The row is tapped rather than its check box, and that alone selects Alipay.
        tap(a.findViewById(R.id.ll_alipay_op));
        tap(a.findViewById(R.id.tv_btn_op));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("order_id"));
        assertEquals("alipay", next.getStringExtra("payment_code"));
        // The tag is the same GOODS constant that PayOrderActivityTest passes when it starts the
        // payment screen.
        assertEquals(PayOrderActivity.GOODS, next.getStringExtra("tag"));
        // a single order carries no merge tag
        assertFalse(next.hasExtra("value"));
        // Once it has handed the order on, the choice screen closes.
        assertTrue(a.isFinishing());
    }

    @Test
    public void theTwoWaysExcludeEachOther() {
        Activity a = open(order("78", "10.00"));
        CheckBox wechat = a.findViewById(R.id.cb_wechat_op);
        CheckBox alipay = a.findViewById(R.id.cb_alipay_op);
        tap(a.findViewById(R.id.ll_alipay_op));
        // Alipay is selected first, so checking WeChat must clear it, as the next asserts show.
        tap(wechat);
        assertTrue(wechat.isChecked());
        assertFalse(alipay.isChecked());
        tap(a.findViewById(R.id.tv_btn_op));
        // WeChat is sent as the code "wxpay".
        assertEquals("wxpay", shadowOf(a).getNextStartedActivity().getStringExtra("payment_code"));
    }

    @Test
    public void withoutAnOrderTheButtonOpensNothing() {
        // The intent has no "ordervalue" extra at all.
        Activity a = Robolectric.buildActivity(OrderPayActivity.class, new Intent()).setup().get();
        tap(a.findViewById(R.id.tv_btn_op));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
