package com.garmefen.seven.kid.mall.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The countdown the goods details run to a sale's start or end, and the dates they show beside it. */
@RunWith(RobolectricTestRunner.class)
public class CountDownUtilTest {

    private final List<String> seen = new ArrayList<>();

    private CountDownUtil.OnCountDownCallBack record() {
        return new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                seen.add(day + "d" + hour + ":" + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        };
    }

    // rule: the remaining time is split into days, hours, minutes, seconds, ticking each second to the finish
    @Test
    public void countsDownEachSecondToTheFinish() {
        CountDownUtil c = new CountDownUtil();
        long now = 1_700_000_000_000L;
        c.start(now, now + (24 * 3600 + 2 * 3600 + 3 * 60 + 4) * 1000L, record());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1d2:3:4", seen.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1d2:3:3", seen.get(seen.size() - 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        assertEquals("0d0:0:0", seen.get(seen.size() - 2));
        assertEquals("finish", seen.get(seen.size() - 1));
    }

    // rule: a time already reached finishes at once; a restart drops the countdown that ran before
    @Test
    public void aPastTargetFinishesAtOnceAndARestartReplacesTheOld() {
        CountDownUtil c = new CountDownUtil();
        c.start(5000, 5000, record());
        assertEquals(List.of("finish"), seen);
        seen.clear();
        List<String> old = new ArrayList<>();
        c.start(0, 10_000, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                old.add("tick");
            }

            @Override
            public void onFinish() {
                old.add("finish");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        old.clear();
        c.start(0, 60_000, record());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(List.of(), old);
        assertEquals("0d0:0:40", seen.get(seen.size() - 1));
        c.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("0d0:0:40", seen.get(seen.size() - 1));
    }

    // rule: the sale dates are shown from second timestamps in the given format (the details pass seconds * 1000)
    @Test
    public void formatsTimestampsAndParsesDays() {
        TimeZone keep = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("11-15 06:13", DateConvertor.getTimestampString(1_700_000_000L * 1000, "MM-dd HH:mm"));
            assertEquals(1_699_977_600_000L, DateConvertor.getUtilDate("2023-11-15").getTime());
            assertEquals(null, DateConvertor.getUtilDate("15.11.2023"));
        } finally {
            TimeZone.setDefault(keep);
        }
    }
}
