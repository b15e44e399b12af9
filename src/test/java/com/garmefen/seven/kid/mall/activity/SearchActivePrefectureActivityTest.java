package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertFalse;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Searching inside an activity (opened from ActivePrefectureActivity's search box with its BrandVarietyInfo "value"). */
public class SearchActivePrefectureActivityTest extends ServerTest {

    private static Activity open(String cityId) {
        BrandVarietyInfo v = new Gson().fromJson("{\"v_id\":\"1\"}", BrandVarietyInfo.class);
        v.setActive_id("1");
        v.setCity_id(cityId);
        Intent intent = new Intent().putExtra("value", v);
        return Robolectric.buildActivity(SearchActivePrefectureActivity.class, intent).setup().get();
    }

    /** Types the keyword and taps search, a second after the last tap (the screen ignores faster taps). */
    private static void search(Activity a, String keyword) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        tap(a.findViewById(R.id.tv_search));
    }

    // job: the keyword narrows the activity's goods of the city, and then its stores
    @Test
    public void theKeywordNarrowsGoodsAndStores() {
        Activity a = open("21");
        View list = a.findViewById(R.id.rv_recommend);
        idleUntil(() -> texts(list).contains("红心猕猴桃 12个装"));
        search(a, "葡萄");
        idleUntil(() -> !texts(list).contains("红心猕猴桃 12个装"));
        idleUntil(() -> texts(list).contains("阳光玫瑰葡萄 2斤"));
        assertFalse(texts(list).contains("赣南脐橙 5斤"));

        ((TabLayout) a.findViewById(R.id.tab_search)).getTabAt(1).select();
        search(a, "七果");
        idleUntil(() -> texts(list).contains("七果园旗舰店"));
        assertFalse(texts(list).contains("阳光玫瑰葡萄 2斤"));
    }

    // rule: a keyword nothing in the activity matches empties the list and shows the no-result page,
    // on the goods tab and on the store tab
    @Test
    public void noMatchShowsTheNoResultPage() {
        Activity a = open("22");
        View list = a.findViewById(R.id.rv_recommend);
        View root = a.findViewById(android.R.id.content);
        idleUntil(() -> texts(list).contains("野生大黄鱼 1条"));
        search(a, "猕猴桃");
        idleUntil(() -> texts(root).contains(a.getString(R.string.no_activity_result)));
        assertFalse(texts(list).contains("野生大黄鱼 1条"));

        ((TabLayout) a.findViewById(R.id.tab_search)).getTabAt(1).select();
        idleUntil(() -> texts(root).contains(a.getString(R.string.no_result)));
        assertFalse(texts(list).contains("海港鱼市"));
    }
}
