package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The older home page (HomePageFragment_Old): its recommended goods open their details. */
public class HomePageFragment_OldTest extends ServerTest {

    private static View goodsRow(View v) {
        if (v.getTag() instanceof GoodsInfo && v.getId() == R.id.container) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = goodsRow(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static View lastGoodsRow(RecyclerView rv) {
        idleUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            // the scroll is laid out before the rows are read
            shadowOf(Looper.getMainLooper()).idle();
            return goodsRow(rv) != null;
        });
        return goodsRow(rv);
    }

    // job: after the index, the recommended goods are loaded below it and a goods row opens its details
    @Test
    public void aRecommendedGoodsOpensItsDetails() throws InterruptedException {
        // it was a page of HomePageActivity (it reaches its host as one): laid over the current home page
        HomePageActivity h = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        HomePageFragment_Old f = new HomePageFragment_Old();
        h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(R.id.mRecyclerView);
        lastGoodsRow(rv);
        // the index that the home page's start kept can come in first: the server's index then clears the list and
        // loads the goods again, so the row is looked up once the page has done loading, past the one-second tap window
        settle();
        Thread.sleep(1100);
        View row = lastGoodsRow(rv);
        GoodsInfo g = (GoodsInfo) row.getTag();
        // a recommended goods of the server, shown with its name
        assertEquals("1", StubServer.store().byKey("goods", "goods_id", g.getGoods_id()).get("is_spread").getAsString());
        assertTrue(texts(row).toString(), texts(row).stream().anyMatch(t -> t.endsWith(g.getGoods_name())));
        shadowOf(h).clearNextStartedActivities();
        tap(row);
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(g.getGoods_id(), next.getStringExtra("COMMODITY_DETAILS"));
    }
}
