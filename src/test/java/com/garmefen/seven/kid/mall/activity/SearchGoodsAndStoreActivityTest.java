package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Search results: goods or stores matching the keyword, ten a page, more on scrolling to the end. */
public class SearchGoodsAndStoreActivityTest extends ServerTest {

    private static Activity open(String keyword, String type) {
        Intent intent = new Intent().putExtra("value", keyword).putExtra("TYPE", type);
        return Robolectric.buildActivity(SearchGoodsAndStoreActivity.class, intent).setup().get();
    }

    private static int rows(XRecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** Scrolls to the end of the list, where XRecyclerView asks for the next page (once the refresh header has settled). */
    private static void scrollToEnd(XRecyclerView list) {
        list.scrollToPosition(rows(list) + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    // job: a keyword with 13 matching goods shows 10, then the other 3 on scrolling to the end;
    // the empty page after them leaves the list as it is
    @Test
    public void goodsResultsArePagedByTen() {
        String kw = "分页样品" + System.nanoTime();
        JsonObject seed = StubServer.store().first("goods", g -> "1".equals(g.get("goods_id").getAsString()));
        for (int i = 0; i < 13; i++) {
            JsonObject g = seed.deepCopy();
            g.addProperty("goods_id", String.valueOf(StubServer.store().nextId("goods", "goods_id")));
            g.addProperty("goods_name", kw + " " + i);
            StubServer.store().add("goods", g);
        }
        Activity a = open(kw, "0");
        XRecyclerView list = a.findViewById(R.id.listview_search);
        idleUntil(() -> rows(list) == 10);
        assertTrue(texts(list).contains(kw + " 0"));
        scrollToEnd(list);
        idleUntil(() -> rows(list) == 13);
        scrollToEnd(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(13, rows(list));
    }

    // rule: a keyword nothing matches shows the no-result page
    @Test
    public void noMatchShowsNoResult() {
        Activity a = open("无此商品" + System.nanoTime(), "0");
        View root = a.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains(a.getString(R.string.no_result)));
        assertEquals(0, rows(a.findViewById(R.id.listview_search)));
    }

    // rule: the store tab searches stores and shows their goods, a tap on one opens it, and a
    // goods row opens the goods' details
    @Test
    public void storeTabListsStoresAndGoodsRowOpensDetails() {
        // 海港鱼市 sells two goods: two of the three slots show them
        Activity stores = open("海港鱼市", "1");
        View list = stores.findViewById(R.id.listview_search);
        idleUntil(() -> texts(list).contains("海港鱼市"));
        assertTrue(texts(list).containsAll(java.util.List.of("冷冻阿根廷红虾 2kg", "¥129.00", "野生大黄鱼 1条", "¥88.00")));
        assertTrue(!stores.findViewById(R.id.ll_store_good_three).isShown());
        tap(LauncherTest.findText(list, "野生大黄鱼 1条"));
        Intent store = shadowOf(stores).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("8", store.getStringExtra("COMMODITY_DETAILS"));

        Activity goods = open("大黄鱼", "0");
        View glist = goods.findViewById(R.id.listview_search);
        idleUntil(() -> texts(glist).contains("野生大黄鱼 1条"));
        tap(CategoryDetailActivityTest.row(glist, R.id.ll_main, "野生大黄鱼 1条"));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("COMMODITY_DETAILS"));
    }
}
