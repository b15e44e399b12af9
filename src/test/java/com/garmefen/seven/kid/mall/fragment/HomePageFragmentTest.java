package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.CategoryActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.SearchHistoryActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.entity.MenuInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The home page (HomePageFragment in HomePageActivity): its rows open the screens they point to. */
public class HomePageFragmentTest extends ServerTest {

    public static View tagged(View v, Class<?> type, String text) {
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
    public static void pastTheTapWindow() {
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
        settle();
        // a first run's guide covers the page until it is tapped away
        tap(home.findViewById(R.id.layout_home_operate_tip));
        shadowOf(home).clearNextStartedActivities();
        pastTheTapWindow();
        tap(tagged(root, MenuInfo.class, "粮油副食"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + PORT + "/Mobile/Goods/list?gc_id=2", next.getStringExtra("URL"));
        assertEquals("粮油副食", next.getStringExtra("TITLE"));
    }

    // job: the title bar's search and category entries open their screens; a second tap within
    // a second is dropped (one screen per tap)
    /** The home screen scrolled down, as the title bar shows then, with the first run's guide tapped away. */
    private static Activity scrolledHome() {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        settle();
        View guide = home.findViewById(R.id.layout_home_operate_tip);
        if (guide.isShown()) {
            tap(guide);
        }
        // the frames that lay out the loaded page run before the user scrolls it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) home.findViewById(R.id.mRecyclerView)).scrollBy(0, 600);
        shadowOf(home).clearNextStartedActivities();
        pastTheTapWindow();
        return home;
    }

    @Test
    public void titleBarOpensSearchAndCategories() {
        Activity home = scrolledHome();
        tap(home.findViewById(R.id.layoutSearch_title));
        assertEquals(SearchHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.iv_category));
        assertNull(shadowOf(home).getNextStartedActivity());

        Activity other = scrolledHome();
        tap(other.findViewById(R.id.iv_category));
        assertEquals(CategoryActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
