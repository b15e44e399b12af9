/*
 * Drives SubmitPayVoucherActivity against the stub server. Each test logs in, takes an unpaid
 * order from PayOrderActivityTest.unpaidOrder and opens the screen with one album picture fed in
 * through Robolectric's shadows. It then checks the order object for what the server recorded. The
 * @Before method clears FileProvider's static cache ahead of every test. openAndPickAPicture has
 * to run after login, and submit only once a picture is listed.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.PayOrderActivityTest.unpaidOrder;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Uploading a transfer voucher for an order: the picture is uploaded and the server records it on the order. */
public class SubmitPayVoucherActivityTest extends ServerTest {

    /**
     * FileProvider keeps each authority's folders in a static cache, while every Robolectric test
     * has its own data folder: the cache is emptied so the folders of this test are used.
     */
    @Before
    public void forgetTheFoldersOfEarlierTests() throws Exception {
        // The cache is a private static field, so it is reached by reflection and read with a null
        // receiver.
        java.lang.reflect.Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    /** Opens the screen for the order (order type 1, a single order) and picks one picture from the album. */
    private static Activity openAndPickAPicture(String orderId) {
        // Both extras are strings: the order id goes under "order_ID" and the order type under
        // "value".
        Intent i = new Intent().putExtra("order_ID", orderId).putExtra("value", "1");
        Activity a = Robolectric.buildActivity(SubmitPayVoucherActivity.class, i).setup().get();
        // Storage permissions are granted before the upload button is tapped, so the album choice
        // runs with them already in place.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(R.id.ivbtn_uploading1_aspv));
        // The upload button opens a dialog, and its bt_photo choice starts an album pick for a
        // result, which the next line reads back.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_photo));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // the album answers with a picture
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 bitmap gives real PNG bytes to decode; Android ignores the quality value 100 for
        // the lossless PNG format.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The order id ends the URI, and the resolver shadow serves the registered bytes only for
        // that exact address.
        Uri uri = Uri.parse("content://media/external/images/media/" + orderId);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The pick intent is answered with RESULT_OK and the picture's URI, as the album would
        // answer it.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // the upload's address comes back and the picture is listed
        idleUntil(() -> a.findViewById(R.id.ll_uploading2_aspv).getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * Taps submit, then confirms in the dialog by its "继续提交" text; it needs a listed picture, or
     * submit is disabled.
     */
    private static void submit(Activity a) {
        tap(a.findViewById(R.id.tvbtn_submit_aspv));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续提交"));
    }

    @Test
    public void submittingAnUploadedVoucherRecordsItOnTheOrder() {
        // Member 1 logs in, and unpaidOrder("1") gives that member's order; the assertions after
        // submitting read this same object, so it reflects the server's row.
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        Activity a = openAndPickAPicture(order.get("order_id").getAsString());
        // Once a picture is listed, submit is enabled and the first upload area is hidden.
        assertTrue(a.findViewById(R.id.tvbtn_submit_aspv).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.ll_uploading1_aspv).getVisibility());
        submit(a);
        idleUntil(a::isFinishing);
        assertEquals("提交凭证成功", ShadowToast.getTextOfLatestToast());
        // The voucher itself is the failure message, so a wrong address shows up in the report.
        assertTrue(order.get("voucher").getAsString(), order.get("voucher").getAsString().contains("/img/upload/"));
        assertEquals("待审核", order.get("voucher_state").getAsString());
        // a voucher is no payment
        assertEquals("10", order.get("order_state").getAsString());
    }

    @Test
    public void removingTheOnlyPictureTurnsSubmittingOff() {
        login("13800000001");
        JsonObject order = unpaidOrder("1");
        Activity a = openAndPickAPicture(order.get("order_id").getAsString());
        // The cancel icon is looked up among visible views under the picture list, which holds
        // only the one picked picture.
        tap(LauncherTestViews.firstWithId(a.findViewById(R.id.rv_uploading2_aspv), R.id.iv_cancel_ivi));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_uploading1_aspv).getVisibility());
        assertFalse(a.findViewById(R.id.tvbtn_submit_aspv).isEnabled());
        // tapping submit now sends nothing
        tap(a.findViewById(R.id.tvbtn_submit_aspv));
        // One turn of the main looper lets any request the tap might start run, so the order's
        // missing voucher means nothing was sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(order.has("voucher"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aVoucherForAnotherMembersOrderIsRefused() {
        login("13800000001");
        // Order "2" belongs to member 2 while member 1 is logged in, so the server answers "订单不存在"
        // and leaves the order untouched.
        JsonObject order = unpaidOrder("2");
        Activity a = openAndPickAPicture(order.get("order_id").getAsString());
        submit(a);
        idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.has("voucher"));
        assertFalse(a.isFinishing());
    }

    /** Finds views under a root. */
    static final class LauncherTestViews {
        /**
         * Depth-first, parent before children. A match must itself be VISIBLE, but children of a
         * hidden group are still searched. Returns null when nothing matches.
         */
        static View firstWithId(View v, int id) {
            if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
                return v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    View f = firstWithId(((android.view.ViewGroup) v).getChildAt(i), id);
                    if (f != null) {
                        return f;
                    }
                }
            }
            return null;
        }
    }
}
