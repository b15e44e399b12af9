package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** "我的预约": the pre-sale goods the member subscribed to (opened from the mine page without extras). */
public class PreGoodsListActivityTest extends ServerTest {

    private static void remind(String memberId, String goodsId) {
        com.google.gson.JsonObject r = new com.google.gson.JsonObject();
        r.addProperty("member_id", memberId);
        r.addProperty("goods_id", goodsId);
        r.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        StubServer.store().add("presale_reminds", r);
    }

    // job: the member's subscribed goods are listed, and a row opens that goods' details
    @Test
    public void listsTheSubscribedGoodsAndOpensOne() {
        LoginActivityTest.loginFresh();
        String me = SharedFileUtils.getInstance().getMemberId();
        remind(me, "9");
        remind(me, "11");
        Activity a = Robolectric.buildActivity(PreGoodsListActivity.class).setup().get();
        View list = a.findViewById(R.id.xrv_list_sub_goods);
        idleUntil(() -> texts(list).contains("有机黑米 1kg"));
        assertTrue(texts(list).contains("东北小米 2.5kg"));
        // the sale has not started: the row waits for it
        assertTrue(texts(CategoryDetailActivityTest.row(list, R.id.ll_item_parent, "有机黑米 1kg")).contains("等待抢购"));
        assertTrue(!texts(list).contains("五常大米 5kg"));
        tap(CategoryDetailActivityTest.row(list, R.id.ll_item_parent, "有机黑米 1kg"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("COMMODITY_DETAILS"));
    }

    // rule: a member with no subscription sees the empty page
    @Test
    public void noSubscriptionShowsTheEmptyPage() {
        LoginActivityTest.loginFresh();
        Activity a = Robolectric.buildActivity(PreGoodsListActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains(a.getString(R.string.pre_null)));
    }
}
