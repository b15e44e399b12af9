/*
 * Compares the coupon list with the stub store. Member 1's first coupon with status "1" must be
 * listed with "立即使用", and its status "3" coupon must not be; selecting the second tab swaps the
 * two. A fresh member with no coupons gets the "暂无数据" page.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** My coupons: the member's unused coupons from the server, and the expired ones on the second tab. */
public class MyCardCouponsActivityTest extends MemberTest {

    /**
     * Collects every text inside the RecyclerView, so the checks match whole texts rather than
     * rows.
     */
    private static List<String> rows(MyCardCouponsActivity a) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        return texts(rv);
    }

    private static String title(String status) {
        // Precondition: member 1 has at least one coupon with this status, because the title is
        // read from the first match.
        JsonObject c = StubServer.store().first("coupons", x -> Store.str(x, "member_id").equals("1") && Store.str(x, "status").equals(status));
        return Store.str(c, "title");
    }

    @Test
    public void theUnusedTabListsTheMembersUnusedCouponsAndTheExpiredTabTheExpiredOnes() {
        login("13800000001");
        String unused = title("1");
        String expired = title("3");
        MyCardCouponsActivity a = Robolectric.buildActivity(MyCardCouponsActivity.class).setup().get();
        idleUntil(() -> rows(a).contains(unused));
        assertTrue(rows(a).contains("立即使用"));
        assertFalse(rows(a).contains(expired));
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idleUntil(() -> rows(a).contains(expired));
        assertFalse(rows(a).contains(unused));
        assertTrue(rows(a).contains("已过期"));
    }

    @Test
    public void aMemberWithoutCouponsSeesTheEmptyPage() {
        freshMember();
        MyCardCouponsActivity a = Robolectric.buildActivity(MyCardCouponsActivity.class).setup().get();
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("暂无数据"));
    }
}
