package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An activity's page (started by the H5 page's goToActive with the activity id as "value"). */
public class ActivitiesActivityTest extends ServerTest {

    static Activity open(String activeId) {
        Intent intent = new Intent().putExtra("value", activeId);
        Activity a = Robolectric.buildActivity(ActivitiesActivity.class, intent).setup().get();
        View list = a.findViewById(R.id.rv_recommend);
        idleUntil(() -> texts(list).contains("红心猕猴桃 12个装"));
        return a;
    }

    private static BrandVarietyInfo started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivePrefectureActivity.class.getName(), next.getComponent().getClassName());
        return (BrandVarietyInfo) next.getSerializableExtra("value");
    }

    /** Waits out the screen's one-second tap window (isFastClick in openActivity). */
    static void pastTheTapWindow() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // job: the activity's title and goods are shown; a variety opens the activity's goods of that variety
    @Test
    public void showsTheActivityAndOpensAVariety() {
        Activity a = open("1");
        View root = a.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("新鲜水果节"));
        View list = a.findViewById(R.id.rv_recommend);
        assertTrue(texts(list).contains("野生大黄鱼 1条"));
        assertTrue(!texts(list).contains("五常大米 5kg"));
        GridView grid = a.findViewById(R.id.catagory_grid);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        BrandVarietyInfo v = started(a);
        assertEquals("1", v.getActive_id());
        assertEquals("22", v.getCity_id());
        assertEquals("海鲜", v.getV_name());
    }

    // rule: the first region image opens its city; the second lists its cities as chips, a chip opens that city
    @Test
    public void regionsOpenTheirCities() {
        Activity a = open("1");
        ViewGroup chips = a.findViewById(R.id.fl_city);
        idleUntil(() -> a.findViewById(R.id.img_gx).isClickable() && texts(a.getWindow().getDecorView()).contains("新鲜水果节"));
        tap(a.findViewById(R.id.img_mm));
        assertEquals("21", started(a).getCity_id());
        pastTheTapWindow();
        tap(a.findViewById(R.id.img_gx));
        idleUntil(() -> chips.getChildCount() == 2);
        assertEquals("[广州市, 深圳市]", texts(chips).toString());
        tap(chips.getChildAt(1));
        BrandVarietyInfo v = started(a);
        assertEquals("22", v.getCity_id());
        assertEquals("深圳市", v.getV_name());
        // the server gives two regions: the third and fourth images have none, and a tap leaves the screen as it is
        pastTheTapWindow();
        tap(a.findViewById(R.id.img_hn));
        tap(a.findViewById(R.id.img_qt));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // rule: the cart button of a goods adds one to the member's server cart; without a login it asks to log in
    @Test
    public void cartButtonAddsToTheServerCart() {
        SharedFileUtils.getInstance().putBoolean("isLogin", false);
        Activity out = open("1");
        View row = CategoryDetailActivityTest.row(out.findViewById(R.id.rv_recommend), R.id.container, "赣南脐橙 5斤");
        tap(row.findViewById(R.id.ic_goods_cart));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("登录后才进行购买商品哟~"));

        CommodityDetailsActivityTest.login("13800000001");
        int before = CommodityDetailsActivityTest.cartNum("1", "3");
        Activity a = open("1");
        row = CategoryDetailActivityTest.row(a.findViewById(R.id.rv_recommend), R.id.container, "赣南脐橙 5斤");
        tap(row.findViewById(R.id.ic_goods_cart));
        idleUntil(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, CommodityDetailsActivityTest.cartNum("1", "3"));
    }
}
