/*
 * Tests that the fish market home screen's rows lead to the right place. The test injects rows by
 * reflection into the activity's private dataList, asks the RecyclerView adapter to rebind, and
 * idles the main looper so the row views exist before it searches them. A recursive search over
 * the view tree finds a row by the entity type of its tag. The goods row is checked through the
 * next started intent and the news row through the latest toast.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishNewsInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fish market home (LuoFeiFishHomeActivity). Its presenter loads nothing (the screen's own code),
 * so the rows are put in its list as a load would put them; what is checked is where they lead.
 */
public class LuoFeiFishHomeActivityTest extends ServerTest {

    /**
     * Depth-first search that tests the view itself before its children and returns the first view
     * whose tag is an instance of the type, or null. A view with a null tag never matches, because
     * isInstance(null) is false.
     */
    private static View tagged(View v, Class<?> type) {
        if (type.isInstance(v.getTag())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = tagged(((ViewGroup) v).getChildAt(i), type);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    // job: a goods row opens the goods' details; a news row shows its title
    @Test
    @SuppressWarnings("unchecked")
    public void rowsOpenWhatTheyPointTo() throws Exception {
        LuoFeiFishHomeActivity a = Robolectric.buildActivity(LuoFeiFishHomeActivity.class).setup().get();
        LuoFeiFishNewsInfo news = new Gson().fromJson("{\"title\":\"罗非鱼开捕\",\"date\":\"2024-05-01\"}", LuoFeiFishNewsInfo.class);
        LuoFeiFishGoodsInfo goods = new Gson().fromJson("{\"goods_id\":\"3\",\"goods_name\":\"鲜活罗非鱼\",\"goods_price\":\"12.50\","
                + "\"store_name\":\"渔家\",\"moon_salenum\":\"8\"}", LuoFeiFishGoodsInfo.class);
        // dataList is private, so it is read by reflection. The cast to List<Object> is unchecked
        // because the list holds rows of different shapes.
        Field f = LuoFeiFishHomeActivity.class.getDeclaredField("dataList");
        f.setAccessible(true);
        List<Object> rows = (List<Object>) f.get(a);
        // The two rows have different shapes: the news row is a mutable list holding one news
        // item, while the goods row is a single goods object.
        rows.add(new ArrayList<>(Collections.singletonList(news)));
        rows.add(goods);
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        rv.getAdapter().notifyDataSetChanged();
        // Idling lets the RecyclerView lay out and bind the new rows; without it tagged would find
        // no row to return.
        shadowOf(Looper.getMainLooper()).idle();

        View goodsRow = tagged(rv, LuoFeiFishGoodsInfo.class);
        // The tagged view is the row's container itself, so the tap lands on the whole row. "销量8"
        // is the prefix followed by moon_salenum "8".
        assertEquals(R.id.container, goodsRow.getId());
        assertEquals(true, texts(goodsRow).contains("鲜活罗非鱼"));
        assertEquals(true, texts(goodsRow).contains("销量8"));
        Thread.sleep(1100); // past the one-second tap window
        tap(goodsRow);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The goods_id "3" from the JSON is what reaches the details screen.
        assertEquals("3", next.getStringExtra("COMMODITY_DETAILS"));

        // This runs whatever the goods tap posted before the news row is looked up and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(tagged(rv, LuoFeiFishNewsInfo.class));
        assertEquals("罗非鱼开捕", ShadowToast.getTextOfLatestToast());
    }
}
