/*
 * Exercises the company payment screen end to end, starting from a real order confirmation fetched
 * from the stub server through PurchaseModel and passed in the "value" extra. The test taps submit
 * or submit later and confirms the dialog. Each placing test counts the member's orders first,
 * waits for exactly one more and takes the last as the new order. It then waits for the activity
 * to finish before reading what it started. Started intents are drained past other screens to find
 * the WebViewActivity, whose URL must carry the new order's id. With no extra, a toast must appear
 * and both the store and the activity stay as they were.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.cartRow;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.clearCart;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.model.PurchaseModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** A company's pay choice for an order (online banking or cheque): the order is placed unpaid and the voucher or order page opens. */
public class SelectEnterprisePayActivityTest extends ServerTest {

    private static List<JsonObject> orders(String memberId) {
        // Matches member_id by string equality, so each stored order must have a member_id.
        return StubServer.store().find("orders", o -> o.get("member_id").getAsString().equals(memberId));
    }

    /** The confirmation data of one cart row, fetched as PurchaseActivity fetches it and filled in as its submitOrder does. */
    private static SubmitOrderInfo confirmation(String cartId) {
        // The one-slot array lets the lambda store the answer, since a local captured by a lambda
        // must be effectively final.
        SubmitOrderInfo[] got = new SubmitOrderInfo[1];
        // The error consumer throws so a failed fetch shows as its error rather than only as a
        // wait on got[0].
        new PurchaseModel().getSubmitOrderInfo(cartId, null, null, 1).subscribe(i -> got[0] = i, e -> { throw new AssertionError(e); });
        idleUntil(() -> got[0] != null);
        // Blank remark and time and order type 1 are filled in so the screen gets the info as the
        // purchase screen would pass it, not as the server returned it.
        got[0].setRemark("");
        got[0].setTime("");
        got[0].setOrederType(1);
        return got[0];
    }

    private static Activity open(SubmitOrderInfo info) {
        Intent i = new Intent();
        // A null info leaves the extra out, for the case where the screen has no order to place.
        if (info != null) {
            i.putExtra("value", info);
        }
        Activity a = Robolectric.buildActivity(SelectEnterprisePayActivity.class, i).setup().get();
        // the bank details come from the server
        idleUntil(() -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("开户行：中国工商银行")));
        return a;
    }

    /** The started activity of the class, skipping the others (going back to the home page comes first). */
    private static Intent started(Activity a, Class<?> c) {
        Intent i;
        // Each call removes one intent from the queue, so intents of other classes are consumed;
        // null comes back once the queue empties without a match.
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(c.getName())) {
                return i;
            }
        }
        return null;
    }

    private static JsonObject placedOrder(int before) {
        // Waiting for exactly one more order means the single new order exists before the last
        // element is taken as it.
        idleUntil(() -> orders("1").size() == before + 1);
        List<JsonObject> after = orders("1");
        return after.get(after.size() - 1);
    }

    @Test
    public void submittingAChequeVoucherNowPlacesAnUnpaidOrderAndOpensTheVoucherUpload() {
        login("13800000001");
        clearCart("1");
        JsonObject c = cartRow("1", "1", "s1", 1);
        Activity a = open(confirmation(c.get("cart_id").getAsString()));
        int before = orders("1").size();
        // choose the cheque
        RecyclerView rv = a.findViewById(R.id.rv_pay_style_asep);
        // Adapter position 1 is the cheque; online banking is already chosen when the screen
        // opens.
        tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_selcet_layout_lis));
        tap(a.findViewById(R.id.tvbtn_submit_asep));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog must show the deposit account before submission continues.
        assertTrue(texts(dialog).stream().anyMatch(t -> t.contains("存款账户：6222000000000000000")));
        click(LauncherTest.findText(dialog, "继续提交"));
        JsonObject order = placedOrder(before);
        idleUntil(a::isFinishing);
        // Choosing the cheque must store pay_type 5, and the order stays in state 10 like the
        // later-submit path.
        assertEquals("5", order.get("pay_type").getAsString());
        assertEquals("10", order.get("order_state").getAsString());
        Intent web = started(a, WebViewActivity.class);
        assertNotNull(web);
        // For a single order, the voucher upload URL carries order_id.
        assertEquals("https://www.shop.example/index.php/Mobile/Order/company_refer?order_id=" + order.get("order_id").getAsString()
                + "&voucher_type=upload", web.getStringExtra("URL"));
    }

    @Test
    public void submittingLaterByOnlineBankingPlacesAnUnpaidOrderAndOpensItsPage() {
        login("13800000001");
        clearCart("1");
        JsonObject c = cartRow("1", "1", "s1", 1);
        Activity a = open(confirmation(c.get("cart_id").getAsString()));
        int before = orders("1").size();
        // Submit later leaves the default choice, so no pay row is tapped.
        tap(a.findViewById(R.id.tvbtn_LaterSubmit_asep));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.text_affirm)));
        JsonObject order = placedOrder(before);
        idleUntil(a::isFinishing);
        // online banking is chosen from the start
        assertEquals("4", order.get("pay_type").getAsString());
        assertEquals("10", order.get("order_state").getAsString());
        assertEquals("https://www.shop.example/index.php/Mobile/Order/Orderdetail?order_id=" + order.get("order_id").getAsString(),
                started(a, WebViewActivity.class).getStringExtra("URL"));
    }

    @Test
    public void aMergedOrderIsPlacedAsOneAndItsVoucherUploadTakesTheMergedId() {
        login("13800000001");
        clearCart("1");
        JsonObject c = cartRow("1", "1", "s1", 1);
        // the merged confirmation, fetched as PurchaseActivity fetches it for a cart of several stores
        SubmitMergeOrderInfo[] got = new SubmitMergeOrderInfo[1];
        // The merged confirmation is a SubmitMergeOrderInfo, a different type in the same "value"
        // extra.
        new PurchaseModel().getMergeSubmitOrderInfo(c.get("cart_id").getAsString(), null, null)
                .subscribe(x -> got[0] = x, e -> { throw new AssertionError(e); });
        idleUntil(() -> got[0] != null);
        Intent i = new Intent().putExtra("value", got[0]);
        Activity a = Robolectric.buildActivity(SelectEnterprisePayActivity.class, i).setup().get();
        idleUntil(() -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("开户行：中国工商银行")));
        int before = orders("1").size();
        tap(a.findViewById(R.id.tvbtn_submit_asep));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续提交"));
        JsonObject order = placedOrder(before);
        idleUntil(a::isFinishing);
        assertEquals("10", order.get("order_state").getAsString());
        // For a merged order, the URL carries m_order_id instead of order_id.
        assertEquals("https://www.shop.example/index.php/Mobile/Order/company_refer?m_order_id=" + order.get("m_order_id").getAsString()
                + "&voucher_type=upload", started(a, WebViewActivity.class).getStringExtra("URL"));
    }

    @Test
    public void withoutAnOrderNothingIsPlaced() {
        login("13800000001");
        int before = orders("1").size();
        Activity a = open(null);
        tap(a.findViewById(R.id.tvbtn_LaterSubmit_asep));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.text_affirm)));
        // With no info, the confirm click only shows the toast: no order is added and the activity
        // stays open.
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(before, orders("1").size());
        assertTrue(!a.isFinishing());
    }
}
