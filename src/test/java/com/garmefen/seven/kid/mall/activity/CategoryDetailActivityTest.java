package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A category's goods list: filled from the server; a row opens the goods, its cart icon adds it to the cart. */
public class CategoryDetailActivityTest extends ServerTest {

    private static Activity open(String gcId, String name) {
        CategoryInfo info = new Gson().fromJson("{\"gc_id\":\"" + gcId + "\",\"gc_name\":\"" + name + "\"}", CategoryInfo.class);
        Intent intent = new Intent().putExtra("value", info);
        return Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
    }

    /** The row view with the given id whose texts contain the text. */
    static View row(View v, int id, String text) {
        if (v.getId() == id && texts(v).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), id, text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    // job: the category's goods are listed and a row opens that goods' details
    @Test
    public void listsTheCategoryGoodsAndOpensOne() {
        Activity a = open("12", "海鲜");
        View list = a.findViewById(R.id.rv_category_detail);
        idleUntil(() -> texts(list).contains("野生大黄鱼 1条"));
        assertTrue(texts(list).contains("冷冻阿根廷红虾 2kg"));
        assertFalse(texts(list).contains("红心猕猴桃 12个装"));
        tap(row(list, R.id.ll_main, "野生大黄鱼 1条"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("COMMODITY_DETAILS"));
    }

    // job: the cart icon of a row puts that goods in the logged-in member's cart
    @Test
    public void cartIconAddsTheGoodsToTheServerCart() {
        CommodityDetailsActivityTest.login("13800000001");
        int before = CommodityDetailsActivityTest.cartNum("1", "5");
        Activity a = open("22", "食用油");
        View list = a.findViewById(R.id.rv_category_detail);
        idleUntil(() -> texts(list).contains("压榨花生油 5L"));
        tap(row(list, R.id.ll_main, "压榨花生油 5L").findViewById(R.id.ic_goods_cart));
        idleUntil(() -> CommodityDetailsActivityTest.cartNum("1", "5") == before + 1);
    }

    // job: the price tab lists the goods cheapest first, and a second tap dearest first
    @Test
    public void thePriceTabOrdersTheGoodsByPrice() {
        Activity a = open("12", "海鲜");
        View list = a.findViewById(R.id.rv_category_detail);
        idleUntil(() -> texts(list).contains("野生大黄鱼 1条"));
        // as stored: the prawns (129.00) before the croaker (88.00)
        assertTrue(texts(list).toString(), before(list, "冷冻阿根廷红虾 2kg", "野生大黄鱼 1条"));
        tap(a.findViewById(R.id.ll_sort_price_asc));
        idleUntil(() -> before(list, "野生大黄鱼 1条", "冷冻阿根廷红虾 2kg"));
        tap(a.findViewById(R.id.ll_sort_price_asc));
        idleUntil(() -> before(list, "冷冻阿根廷红虾 2kg", "野生大黄鱼 1条"));
    }

    /** Whether the grid shows the goods named first before the other: in an upper line, or to its left. */
    private static boolean before(View list, String first, String other) {
        View f = row(list, R.id.ll_main, first);
        View o = row(list, R.id.ll_main, other);
        if (f == null || o == null) {
            return false;
        }
        int[] at = new int[2];
        int[] to = new int[2];
        f.getLocationInWindow(at);
        o.getLocationInWindow(to);
        return at[1] < to[1] || (at[1] == to[1] && at[0] < to[0]);
    }
}
