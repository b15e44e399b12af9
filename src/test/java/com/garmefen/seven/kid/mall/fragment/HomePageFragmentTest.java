package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.CategoryActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.SearchHistoryActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.entity.MenuInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home page (HomePageFragment in HomePageActivity): its rows open the screens they point to. */
public class HomePageFragmentTest extends ServerTest {

    private static View tagged(View v, Class<?> type, String text) {
        if (type.isInstance(v.getTag()) && texts(v).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = tagged(((ViewGroup) v).getChildAt(i), type, text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits out the fragment's one-second tap window (isFastClick), which loading may have opened. */
    private static void pastTheTapWindow() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // job: a menu item opens the web page it points to, with its title
    @Test
    public void menuItemOpensItsPage() {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        idleUntil(() -> tagged(root, MenuInfo.class, "粮油副食") != null);
        shadowOf(home).clearNextStartedActivities();
        pastTheTapWindow();
        tagged(root, MenuInfo.class, "粮油副食").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + PORT + "/Mobile/Goods/list?gc_id=2", next.getStringExtra("URL"));
        assertEquals("粮油副食", next.getStringExtra("TITLE"));
    }

    // job: the title bar's search and category entries open their screens; a second tap within
    // a second is dropped (one screen per tap)
    @Test
    public void titleBarOpensSearchAndCategories() {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        pastTheTapWindow();
        home.findViewById(R.id.layoutSearch_title).performClick();
        assertEquals(SearchHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_category).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        Activity other = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(other).clearNextStartedActivities();
        pastTheTapWindow();
        other.findViewById(R.id.iv_category).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
