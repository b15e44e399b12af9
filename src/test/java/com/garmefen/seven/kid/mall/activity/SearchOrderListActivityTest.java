/*
 * Checks the order search results screen, built with the keyword in the "value" extra as the
 * search screen sends it. Each test seeds orders straight into the stub server's store under a
 * keyword built from the orders table's next id, then waits for the list to show them. Rows are
 * found by walking the visible view tree for views of one id whose tag is a MyOrderInfo, keyed by
 * order id. This lets tests compare the set of shown orders and press one row's action button.
 */
package com.garmefen.seven.kid.mall.activity;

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

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** The results of an order search: the member's orders matching the keyword, paged, with the row actions. */
public class SearchOrderListActivityTest extends ServerTest {

    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A keyword no other order holds. */
    private static String keyword() {
        // Example: if the store's next order id is 57, the keyword is 搜57号, and every order a test
        // makes with orderWith shares that one keyword.
        return "搜" + StubServer.store().nextId("orders", "order_id") + "号";
    }

    /** A new order of the member whose goods name holds the keyword. */
    private static JsonObject orderWith(String memberId, String keyword) {
        JsonObject o = unpaidOrder(memberId);
        // Only the first goods entry is renamed, and the keyword follows a fixed prefix, so a
        // match must be found inside the name rather than equal to it.
        o.getAsJsonArray("goods_list").get(0).getAsJsonObject().addProperty("goods_name", "红心猕猴桃" + keyword);
        return o;
    }

    private static Activity results(String keyword) {
        // as SearchOrderActivity starts it: the keyword under "value"
        return Robolectric.buildActivity(SearchOrderListActivity.class, new Intent().putExtra("value", keyword)).setup().get();
    }

    /** The views with the id whose tag is an order's row, by order id. */
    private static void rows(View v, int id, java.util.Map<String, View> out) {
        // Hidden views and their whole subtrees are skipped, so buttons a row hides for its
        // order's state are not counted as present.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id && v.getTag() instanceof MyOrderInfo) {
            // A second view with the same id and order overwrites the first, so each order maps to
            // at most one view per id.
            out.put(((MyOrderInfo) v.getTag()).getOrder_id(), v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rows(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private static java.util.Map<String, View> rows(Activity a, int id) {
        java.util.Map<String, View> out = new java.util.HashMap<>();
        rows(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static String id(JsonObject o) {
        return o.get("order_id").getAsString();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theMembersOrdersMatchingTheKeywordAreListedAndOpenTheirDetail() {
        login("13800000001");
        String kw = keyword();
        JsonObject a1 = orderWith("1", kw);
        JsonObject a2 = orderWith("1", kw);
        // An order of member 1 without the keyword and an order of member 2 with it must both stay
        // out of the results.
        unpaidOrder("1");
        orderWith("2", kw);
        Activity a = results(kw);
        // Waits for the exact set {a1, a2}: an extra or missing row keeps the condition false.
        idleUntil(() -> rows(a, R.id.itemLayout).keySet().equals(Set.of(id(a1), id(a2))));
        // the server keeps the keyword in the member's search history
        assertTrue(StubServer.store().byKey("members", "member_id", "1").getAsJsonArray("order_searches").toString().contains(kw));
        tap(rows(a, R.id.itemLayout).get(id(a1)));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id(a1), next.getStringExtra("value"));
    }

    @Test
    public void noMatchShowsTheEmptyPage() {
        login("13800000001");
        Activity a = results(keyword());
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("暂无订单"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfTheSameSearch() {
        login("13800000001");
        String kw = keyword();
        for (int i = 0; i < 11; i++) {
            orderWith("1", kw);
        }
        Activity a = results(kw);
        RecyclerView rv = a.findViewById(R.id.xrv_list_aso);
        // The first page holds 10 of the 11 orders, so the eleventh can only come from a second
        // request.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        // the list's refresh state settles after 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // Scrolling to the last row and then reporting the idle scroll state is what asks for the
        // next page, taking the count from 10 to 11.
        rv.scrollToPosition(rv.getLayoutManager().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void confirmingReceiptInTheResultsCompletesTheOrder() {
        login("13800000001");
        String kw = keyword();
        JsonObject o = orderWith("1", kw);
        // State 30 is set before the screen opens so the row shows the tv_gosure button that the
        // test presses.
        o.addProperty("order_state", "30");
        Activity a = results(kw);
        idleUntil(() -> rows(a, R.id.tv_gosure).containsKey(id(o)));
        tap(rows(a, R.id.tv_gosure).get(id(o)));
        // The dialog's confirm button sends the request; the wait below reads the store's object,
        // which turns to state 40 once the server has handled it.
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        idleUntil(() -> "40".equals(o.get("order_state").getAsString()));
        // the results reload: the order now waits for its evaluation
        idleUntil(() -> rows(a, R.id.tv_evaluation).containsKey(id(o)));
    }
}
