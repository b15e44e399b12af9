/*
 * Tests the older HouseHomeActivity with helpers from HouseHome_NewActivityTest. The city comes
 * from a CityEvent rather than the intent, and the total line shows how many houses the server
 * returned. The area filter's popup picks a district and confirms, and the total must follow. The
 * room filter with nothing chosen and the home button are checked on their own.
 */
package com.garmefen.seven.kid.mall.activity.house;

import static com.garmefen.seven.kid.mall.activity.house.HouseHome_NewActivityTest.GUANGZHOU;
import static com.garmefen.seven.kid.mall.activity.house.HouseHome_NewActivityTest.clickText;
import static com.garmefen.seven.kid.mall.activity.house.HouseHome_NewActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.event.CityEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The older house home: the total of the city's houses from the server, narrowed by the area filter. */
public class HouseHomeActivityTest extends ServerTest {

    @Test
    public void areaFilterNarrowsTheCityTotal() {
        HouseHomeActivity a = Robolectric.buildActivity(HouseHomeActivity.class, new Intent()).setup().get();
        TextView total = a.findViewById(R.id.tv_total_num);
        // Lets the screen's own first requests finish before the city event, so the awaited total
        // comes from that event.
        settle();
        CityEvent.publishEvent(GUANGZHOU);
        // The stub data has two houses in Guangzhou.
        idleUntil(() -> "共为您推荐2个房源".contentEquals(total.getText()));
        // the city's districts come in their own answer
        settle();

        // 区域 -> 越秀区 -> 确定: no house there
        PopupWindow popup = openTab(a, "区域");
        View content = popup.getContentView();
        // Neither house lies in 越秀区, so the total drops to 0.
        clickText(content, "越秀区");
        tap(content.findViewById(R.id.tv_sure));
        idleUntil(() -> "共为您推荐0个房源".contentEquals(total.getText()));

        // 区域 -> 天河区 -> 确定: both houses again
        popup = openTab(a, "区域");
        content = popup.getContentView();
        // Both houses lie in 天河区, so the total is back to 2.
        clickText(content, "天河区");
        tap(content.findViewById(R.id.tv_sure));
        idleUntil(() -> "共为您推荐2个房源".contentEquals(total.getText()));
    }

    @Test
    public void theRoomFilterWithNothingChosenStopsWithItsToast() {
        HouseHomeActivity a = Robolectric.buildActivity(HouseHomeActivity.class, new Intent()).setup().get();
        PopupWindow popup = openTab(a, "户型");
        // Confirming with no room type chosen shows the toast and leaves the popup open.
        tap(popup.getContentView().findViewById(R.id.tv_sure));
        assertEquals("请选择筛选条件", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
    }

    @Test
    public void theHomeButtonOpensTheHousePages() {
        HouseHomeActivity a = Robolectric.buildActivity(HouseHomeActivity.class, new Intent()).setup().get();
        // The home button starts HouseHomePageActivity.
        tap(a.findViewById(R.id.iv_home));
        assertEquals(HouseHomePageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
