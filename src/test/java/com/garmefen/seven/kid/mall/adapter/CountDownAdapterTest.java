package com.garmefen.seven.kid.mall.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.PreGoodsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rush-sale list's countdown (CountDownAdapter with CountDownUtil): waiting rows count to the start, then to the end. */
@RunWith(RobolectricTestRunner.class)
public class CountDownAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // rule: a waiting row counts down (days folded into hours) to the sale's start, then turns into
    // "立即抢购" counting down to the end
    @Test
    public void aWaitingRowOpensWhenItsStartIsReached() {
        long now = 1_700_000_000L;
        PreGoodsInfo g = new PreGoodsInfo();
        g.setId("7");
        g.setGoods_name("苹果");
        g.setGoods_price("9.90");
        g.setNow_time(now);
        g.setBuy_status(1);
        g.setBuy_start_time(String.valueOf(now + 26 * 3600 + 5));
        g.setBuy_end_time(String.valueOf(now + 30 * 3600));
        List<PreGoodsInfo> list = new ArrayList<>();
        list.add(g);

        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        a.setContentView(rv);
        rv.setLayoutManager(new LinearLayoutManager(a));
        CountDownAdapter adapter = new CountDownAdapter(a, list);
        rv.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        View row = rv.getChildAt(0);
        assertEquals("等待抢购", text(row, R.id.tv_btn_sub));
        assertEquals("26", text(row, R.id.tv_count_down_hour));
        assertEquals("00", text(row, R.id.tv_count_down_minute));
        assertEquals("05", text(row, R.id.tv_count_down_second));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26 * 3600 + 6));
        View open = rv.getChildAt(0);
        assertEquals(2, g.getBuy_status());
        assertEquals("立即抢购", text(open, R.id.tv_btn_sub));
        assertEquals("抢购中", text(open, R.id.tv_start_tip));
        assertTrue(open.findViewById(R.id.tv_btn_sub).isSelected());
        // counted from the list's server time when bound: 4 hours to the end at most
        assertTrue(Integer.parseInt(text(open, R.id.tv_count_down_hour)) <= 4);
        adapter.cancelAllTimers();
    }
}
