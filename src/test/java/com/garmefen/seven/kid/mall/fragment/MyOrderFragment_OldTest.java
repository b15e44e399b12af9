/*
 * Shows the older order list over a home page and pays an unpaid order from its row, checking
 * where each payment way leads. payBy waits for the order's pay button, opens the payment sheet,
 * taps a way in the sheet's list and confirms. The tests then read the intents the activity
 * started, through started() or a drain of the shadow's queue, or the latest toast. unpaidOrder
 * seeds an order on the stub server, and the tests check its order_state stays 10 whenever the
 * payment does not go through.
 */
package com.garmefen.seven.kid.mall.fragment;

import static com.garmefen.seven.kid.mall.activity.PayOrderActivityTest.unpaidOrder;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.OrderDetailActivity;
import com.garmefen.seven.kid.mall.activity.PayOrderActivity;
import com.garmefen.seven.kid.mall.activity.PaySuccessActivity;
import com.garmefen.seven.kid.mall.activity.SetPayPasswordActivity;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The older order list: paying an unpaid order from its row by WeChat or by the advance account with the pay password. */
public class MyOrderFragment_OldTest extends ServerTest {

    /** The fragment shown over a home page, as a host screen would show it. */
    private static MyOrderFragment_Old show() {
        // setup() runs the home page through create, start and resume so its fragment manager can
        // take a transaction.
        FragmentActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        MyOrderFragment_Old f = MyOrderFragment_Old.newInstance();
        // The fragment covers the whole content area on top of the home page's own views, and
        // commitNow makes its view exist before the method returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** The visible view with the id whose tag is the list row of the order. */
    private static View rowButton(View v, int id, String orderId) {
        // Hidden subtrees are skipped entirely, so a button in a gone row or a closed sheet is
        // never found.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A row's buttons carry the row's MyOrderInfo as tag, so matching both the id and the
        // order id picks this order's one button among all rows.
        if (v.getId() == id && v.getTag() instanceof MyOrderInfo && orderId.equals(((MyOrderInfo) v.getTag()).getOrder_id())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first search; the first match in child order is returned.
                View f = rowButton(((ViewGroup) v).getChildAt(i), id, orderId);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the order's pay button, picks the way at the position (0 advance account, 1 WeChat, 2 Alipay) and confirms. */
    private static void payBy(MyOrderFragment_Old f, String orderId, int way) {
        View root = f.getView();
        // The list loads from the server asynchronously, so the button may not exist yet when the
        // fragment is shown.
        idleUntil(() -> rowButton(root, R.id.tv_gopay, orderId) != null);
        tap(rowButton(root, R.id.tv_gopay, orderId));
        // The tap opens the sheet in place rather than a new screen, and its total must match the
        // 39.90 price the seeded order carries.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_layout_blps).getVisibility());
        assertEquals("¥39.90", ((TextView) root.findViewById(R.id.tv_total_pay_blps)).getText().toString());
        RecyclerView ways = root.findViewById(R.id.rv_pay_style_blps);
        // findViewHolderForAdapterPosition returns a holder only once it is laid out, which the
        // visible-sheet check above precedes.
        tap(ways.findViewHolderForAdapterPosition(way).itemView.findViewById(R.id.ll_selcet_layout_lis));
        tap(root.findViewById(R.id.tv_pay_style_blps));
    }

    private static Intent started(Activity a, Class<?> c) {
        Intent i;
        // Each call consumes intents from the shadow's queue, so starts before the match are
        // dropped and a later call sees only later starts; null when none match.
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(c.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void payingByWeChatOpensThePaymentOfTheOrder() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        String id = order.get("order_id").getAsString();
        MyOrderFragment_Old f = show();
        payBy(f, id, 1);
        Intent pay = started(f.getActivity(), PayOrderActivity.class);
        assertNotNull(pay);
        assertEquals(id, pay.getStringExtra("order_id"));
        assertEquals("wxpay", pay.getStringExtra("payment_code"));
        assertEquals(PayOrderActivity.GOODS, pay.getStringExtra("tag"));
        // Once the payment screen is started, the sheet is hidden again.
        assertEquals(View.GONE, f.getView().findViewById(R.id.rl_layout_blps).getVisibility());
    }

    /** Pays the order of member 2 (pay password 654321) from the advance account with the password. */
    private static MyOrderFragment_Old payByAdvanceAccount(String orderId, String password) {
        MyOrderFragment_Old f = show();
        payBy(f, orderId, 0);
        // member 2 has a pay password: the password pad opens
        View pad = f.getView().findViewById(R.id.layoutInputPwd);
        // The pad opens asynchronously, so the test waits for it before typing.
        idleUntil(() -> pad.getVisibility() == View.VISIBLE);
        // The first child of the password view is its EditText; the tests that follow only wait
        // for an answer after this, so typing all six digits is what submits the payment.
        EditText digits = (EditText) ((ViewGroup) f.getView().findViewById(R.id.passwordView)).getChildAt(0);
        digits.setText(password);
        return f;
    }

    @Test
    public void theAdvanceAccountRefusesAWrongPassword() {
        login("13800000002");
        JsonObject order = unpaidOrder("2");
        String id = order.get("order_id").getAsString();
        MyOrderFragment_Old f = payByAdvanceAccount(id, "111111");
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // a failed payment shows the order's detail and closes the pad
        assertEquals(id, started(f.getActivity(), OrderDetailActivity.class).getStringExtra("value"));
        assertEquals(View.GONE, f.getView().findViewById(R.id.layoutInputPwd).getVisibility());
        // The order is still 10, unpaid, on the server after the refusal.
        assertEquals("10", order.get("order_state").getAsString());
    }

    @Test
    public void withTheRightPasswordTheBillingServiceLeavesTheOrderUnpaid() {
        login("13800000002");
        JsonObject order = unpaidOrder("2");
        String id = order.get("order_id").getAsString();
        MyOrderFragment_Old f = payByAdvanceAccount(id, "654321");
        idleUntil(() -> "支付服务未开通，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", order.get("order_state").getAsString());
        // no success screen, the order's detail instead
        java.util.List<String> opened = new java.util.ArrayList<>();
        Intent i;
        // Every started intent is drained into a list so that the assertion message can show all
        // of them.
        while ((i = shadowOf(f.getActivity()).getNextStartedActivity()) != null) {
            opened.add(i.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(OrderDetailActivity.class.getName()));
        assertFalse(opened.contains(PaySuccessActivity.class.getName()));
    }

    @Test
    public void withoutAPayPasswordTheAdvanceAccountAsksToSetOne() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        MyOrderFragment_Old f = show();
        payBy(f, order.get("order_id").getAsString(), 0);
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found; started() also drains any
        // other starts queued before it.
        idleUntil(() -> (next[0] = started(f.getActivity(), SetPayPasswordActivity.class)) != null);
        // Member 1 has no pay password, so the advance account sends the user to set one, with tag
        // 0.
        assertEquals(0, next[0].getIntExtra("tag", -1));
        assertEquals("10", order.get("order_state").getAsString());
    }
}
