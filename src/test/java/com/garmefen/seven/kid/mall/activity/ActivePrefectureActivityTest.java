package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An activity's goods and stores in a region and variety (started by ActivitiesActivity with a BrandVarietyInfo "value"). */
public class ActivePrefectureActivityTest extends ServerTest {

    static Activity open(String cityId, String vId, String name) {
        BrandVarietyInfo v = new Gson().fromJson("{\"v_id\":\"" + vId + "\"}", BrandVarietyInfo.class);
        v.setActive_id("1");
        v.setCity_id(cityId);
        v.setV_name(name);
        Intent intent = new Intent().putExtra("value", v);
        return Robolectric.buildActivity(ActivePrefectureActivity.class, intent).setup().get();
    }

    // job: the goods tab lists the activity's goods of the city; the store tab lists its stores
    @Test
    public void listsTheCitysGoodsAndStores() {
        Activity a = open("22", "1", "海鲜");
        View list = a.findViewById(R.id.rv_recommend);
        idleUntil(() -> texts(list).contains("野生大黄鱼 1条"));
        assertTrue(texts(list).contains("冷冻阿根廷红虾 2kg"));
        assertFalse(texts(list).contains("红心猕猴桃 12个装"));
        TabLayout tabs = a.findViewById(R.id.tab_search);
        tabs.getTabAt(1).select();
        idleUntil(() -> texts(list).contains("海港鱼市"));
        assertFalse(texts(list).contains("七果园旗舰店"));
        // the goods rows give way to the store rows, which show the store's own goods
        assertNull(CategoryDetailActivityTest.row(list, R.id.ll_main, "野生大黄鱼 1条"));
        assertNotNull(CategoryDetailActivityTest.row(list, R.id.ll_store_good_two, "野生大黄鱼 1条"));
    }

    // rule: the region name opens the district dialog with the city's districts that have goods;
    // confirming closes it and reloads the list with the picked district
    @Test
    public void districtDialogNarrowsTheList() {
        Activity a = open("21", "1", "广州市");
        View list = a.findViewById(R.id.rv_recommend);
        idleUntil(() -> texts(list).contains("红心猕猴桃 12个装"));
        tap(a.findViewById(R.id.tv_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_dialog).getVisibility());
        View area = a.findViewById(R.id.fl_area);
        idleUntil(() -> !texts(area).isEmpty());
        assertEquals("[天河区]", texts(area).toString());
        tap(((android.view.ViewGroup) area).getChildAt(0));
        tap(a.findViewById(R.id.tv_sure));
        assertEquals(View.GONE, a.findViewById(R.id.ll_dialog).getVisibility());
        idleUntil(() -> texts(list).contains("红心猕猴桃 12个装"));
    }
}
