package com.garmefen.seven.kid.mall.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LauncherTest;
import com.garmefen.seven.kid.mall.entity.MenuInfo;
import com.garmefen.seven.kid.mall.event.CityEvent;
import com.garmefen.seven.kid.mall.fragment.HomePageFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The house home screen (opened by the home page's 好房 menu entry): the list comes from the server
 * for the chosen city, and a filter chosen in a drop-down narrows it.
 */
public class HouseHome_NewActivityTest extends ServerTest {

    /** What the city picker page sends through chose_house_city. */
    static final String GUANGZHOU = "{\"area_id\":\"21\",\"area_name\":\"广州市\",\"longitude\":\"113.33\",\"latitude\":\"23.13\"}";

    /** Opens the house screens as a user does, from the home page's menu entry 好房. */
    private static HouseHome_NewActivity openFromTheHomeMenu() {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        idleUntil(() -> HomePageFragmentTest.tagged(root, MenuInfo.class, "好房") != null);
        settle();
        // a first run's guide covers the page until it is tapped away
        tap(home.findViewById(R.id.layout_home_operate_tip));
        shadowOf(home).clearNextStartedActivities();
        HomePageFragmentTest.pastTheTapWindow();
        tap(HomePageFragmentTest.tagged(root, MenuInfo.class, "好房"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HouseHome_NewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HouseHome_NewActivity.class, next).setup().get();
    }

    @Test
    public void theCityListFollowsTheIndexTabAndARowOpensTheDetail() {
        HouseHome_NewActivity a = openFromTheHomeMenu();
        settle();
        CityEvent.publishEvent(GUANGZHOU);
        RecyclerView list = a.findViewById(R.id.rv_house_home);
        // first index tab (新房): the city's new house, not the other city's
        idleUntil(() -> rows(list).contains("两室一厅"));
        assertFalse(rows(list).contains("示例华府(128m²)"));
        assertFalse(rows(list).contains("示例花园地下车位"));

        // the 车位 tab: only the parking space
        ((TabLayout) a.findViewById(R.id.tablayout_house)).getTabAt(1).select();
        idleUntil(() -> rows(list).contains("示例花园地下车位"));
        assertFalse(rows(list).contains("两室一厅"));

        // its row opens the detail of that house, in that city, as a parking space
        clickRowPart(list, R.id.ll_House_resource_parent);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("value"));
        assertEquals("21", next.getStringExtra("tag"));
        assertTrue(next.getBooleanExtra("tag2", false));
    }

    @Test
    public void anAreaWithNoHousesShowsTheEmptyPage() {
        HouseHome_NewActivity a = Robolectric.buildActivity(HouseHome_NewActivity.class, new Intent()).setup().get();
        View root = a.getWindow().getDecorView();
        settle();
        CityEvent.publishEvent(GUANGZHOU);
        RecyclerView list = a.findViewById(R.id.rv_house_home);
        idleUntil(() -> rows(list).contains("两室一厅"));
        // the city's districts come in their own answer
        settle();

        // 区域 -> 越秀区 (no houses) -> 确定
        PopupWindow popup = openTab(a, "区域");
        View content = popup.getContentView();
        clickText(content, "越秀区");
        tap(content.findViewById(R.id.tv_sure));
        idleUntil(() -> !rows(list).contains("两室一厅"));
        assertTrue(texts(root).contains(a.getString(R.string.find_no_data)));
    }

    static PopupWindow openTab(android.app.Activity a, String tab) {
        clickText(a.findViewById(R.id.ll_condition_tab), tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** The texts of a list's rows, as the screen lays them out. */
    static java.util.List<String> rows(RecyclerView rv) {
        return texts(rv);
    }

    static void clickRowPart(RecyclerView rv, int partId) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View part = rv.getChildAt(i).findViewById(partId);
            if (part != null) {
                tap(part);
                return;
            }
        }
        throw new AssertionError("no row with that view");
    }

    static void clickText(View v, String text) {
        TextView t = LauncherTest.findText(v, text);
        assertTrue("no view with text " + text, t != null);
        tap(t);
    }
}
