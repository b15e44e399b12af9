package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Choosing a coupon for an order: the usable coupons are listed and the chosen one goes back to the caller. */
public class OrderCardCouponsActivityTest extends ServerTest {

    /** A fresh usable coupon of the member with the given threshold. */
    private static JsonObject coupon(String memberId, String limit) {
        JsonObject c = new JsonObject();
        c.addProperty("coupon_id", String.valueOf(StubServer.store().nextId("coupons", "coupon_id")));
        c.addProperty("member_id", memberId);
        c.addProperty("title", "满" + limit + "减10");
        c.addProperty("reduce_price", "10");
        c.addProperty("limit_price", limit);
        c.addProperty("start_time", "2026-01-01");
        c.addProperty("end_time", "2027-12-31");
        c.addProperty("status", "1");
        c.addProperty("valid_store_name", "全场通用");
        StubServer.store().add("coupons", c);
        return c;
    }

    /** The use button of the listed coupon with the id, or null. */
    private static View useButton(View v, int couponId) {
        if (v.getId() == R.id.tv_usecard && v.getTag() instanceof MyCardCouponsInfo
                && ((MyCardCouponsInfo) v.getTag()).getCoupon_id() == couponId) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = useButton(((ViewGroup) v).getChildAt(i), couponId);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Opens the picker as PurchaseActivity does for a cart order (cart ids and goods total). */
    private static Activity open(String cartStr, String total) {
        Intent i = new Intent().putExtra("cartStr", cartStr).putExtra("goodstotal", total);
        return Robolectric.buildActivity(OrderCardCouponsActivity.class, i).setup().get();
    }

    @Test
    public void choosingACouponHandsItBackToTheCaller() {
        login("13800000001");
        JsonObject c = coupon("1", "50");
        int id = c.get("coupon_id").getAsInt();
        Activity a = open("1", "60.00");
        View root = a.getWindow().getDecorView();
        idleUntil(() -> useButton(root, id) != null);
        tap(useButton(root, id));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        MyCardCouponsInfo chosen = (MyCardCouponsInfo) shadowOf(a).getResultIntent().getSerializableExtra("value");
        assertEquals(id, chosen.getCoupon_id());
        // no goods position came in, so none goes back
        assertTrue(!shadowOf(a).getResultIntent().hasExtra("goodPosition"));
    }

    @Test
    public void withNoCouponReachingTheGoodsTotalTheEmptyPageShows() {
        login("13800000001");
        // every coupon of the member needs a higher total than 1.00
        Activity a = open("1", "1.00");
        String empty = a.getString(R.string.error_data_empty);
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains(empty));
        assertNull(useButton(a.getWindow().getDecorView(), 1));
    }

    @Test
    public void theGoodsPositionOfAMergedOrderIsEchoedBack() {
        login("13800000001");
        JsonObject c = coupon("1", "20");
        int id = c.get("coupon_id").getAsInt();
        // as PurchaseActivity starts it for one store of a merged order
        Intent i = new Intent().putExtra("cartStr", "1,2").putExtra("goodstotal", "30.00").putExtra("goodPosition", 2);
        Activity a = Robolectric.buildActivity(OrderCardCouponsActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        idleUntil(() -> useButton(root, id) != null);
        tap(useButton(root, id));
        assertNotNull(shadowOf(a).getResultIntent());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("goodPosition", -1));
    }
}
