package com.garmefen.seven.kid.mall.fragment;

import static com.garmefen.seven.kid.mall.activity.PayOrderActivityTest.unpaidOrder;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.GoEvaluationActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LauncherTest;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The order list (home page's order tab): tabs by state, and cancelling an unpaid order. */
public class MyOrderFragmentTest extends ServerTest {

    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view with the id whose tag is the list row of the order. */
    private static View rowButton(View v, int id, String orderId) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id && v.getTag() instanceof MyOrderInfo && orderId.equals(((MyOrderInfo) v.getTag()).getOrder_id())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = rowButton(((ViewGroup) v).getChildAt(i), id, orderId);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Activity ordersTab() {
        // HomeTabEvent / the "tag" extra "3" opens the order tab
        return Robolectric.buildActivity(HomePageActivity.class, new Intent().putExtra("tag", "3")).setup().get();
    }

    /**
     * Waits as a user does after turning to a tab: the tab covers the list with a loading page
     * (which takes the taps) until its list has come in and the page has faded out, and the list
     * stops the scroll to its top that the tab starts (a tap on a scrolling list only stops it).
     */
    private static void listLoaded(View root) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return root.findViewById(R.id.loadingPage) == null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cancellingAnUnpaidOrderCancelsItOnTheServer() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        String id = order.get("order_id").getAsString();
        Activity a = ordersTab();
        View root = a.getWindow().getDecorView();
        idleUntil(() -> rowButton(root, R.id.tv_cancel, id) != null);
        tap(rowButton(root, R.id.tv_cancel, id));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        idleUntil(() -> order.get("order_state").getAsString().equals("0"));
        // the list reloads without the cancel button for it
        idleUntil(() -> rowButton(root, R.id.tv_cancel, id) == null);
    }

    /** The states of the orders whose rows are on screen. */
    private static java.util.Set<String> shownStates(View v, java.util.Set<String> out) {
        if (v.getVisibility() == View.VISIBLE) {
            if (v.getTag() instanceof MyOrderInfo) {
                out.add(String.valueOf(((MyOrderInfo) v.getTag()).getOrder_state()));
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    shownStates(((ViewGroup) v).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    @Test
    public void theUnpaidTabListsOnlyUnpaidOrders() {
        login("13800000002");
        JsonObject order = unpaidOrder("2");
        String id = order.get("order_id").getAsString();
        // a second new order, received (30): the all tab shows it beside the unpaid one, the unpaid tab must not
        unpaidOrder("2").addProperty("order_state", "30");
        Activity a = ordersTab();
        View root = a.getWindow().getDecorView();
        idleUntil(() -> shownStates(root, new java.util.HashSet<>()).contains("30"));
        tap(a.findViewById(R.id.tab_ost_pay));
        idleUntil(() -> shownStates(root, new java.util.HashSet<>()).equals(java.util.Set.of("10")));
        assertTrue(rowButton(root, R.id.tv_cancel, id) != null);
    }

    // job: a shipped order waits under 待收货; once its receipt is confirmed it waits under 待评价
    // with 去评价, and once evaluated it shows under 已完成
    @Test
    public void anOrderMovesThroughTheTabsAsItIsReceivedAndEvaluated() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        order.addProperty("order_state", "30");
        String id = order.get("order_id").getAsString();
        Activity a = ordersTab();
        View root = a.getWindow().getDecorView();
        listLoaded(root);
        tap(a.findViewById(R.id.tab_ost_receipt));
        listLoaded(root);
        idleUntil(() -> rowButton(root, R.id.tv_gosure, id) != null);
        tap(rowButton(root, R.id.tv_gosure, id));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // the confirmation's answer shows a tip over the list, which reloads; the user closes the
        // tip and the reloaded list comes in before the user turns to the next tab
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dissdialog) != null);
        assertEquals("40", order.get("order_state").getAsString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dissdialog));
        listLoaded(root);

        tap(a.findViewById(R.id.tab_ost_evaluate));
        listLoaded(root);
        idleUntil(() -> rowButton(root, R.id.tv_evaluation, id) != null);
        assertEquals("去评价", ((TextView) rowButton(root, R.id.tv_evaluation, id)).getText().toString());
        tap(rowButton(root, R.id.tv_evaluation, id));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoEvaluationActivity.class.getName(), next.getComponent().getClassName());
        Activity evaluation = Robolectric.buildActivity(GoEvaluationActivity.class, next).setup().get();
        RecyclerView goods = evaluation.findViewById(R.id.rv_age);
        idleUntil(() -> goods.findViewHolderForAdapterPosition(0) != null);
        ((EditText) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_ie)).setText("很甜");
        tap(evaluation.findViewById(R.id.sent_btn));
        idleUntil(evaluation::isFinishing);
        settle();

        tap(a.findViewById(R.id.tab_ost_complete));
        listLoaded(root);
        idleUntil(() -> rowButton(root, R.id.tv_again, id) != null);
        assertTrue(rowButton(root, R.id.tv_evaluation, id) == null);
    }
}
