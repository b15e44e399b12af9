package com.garmefen.seven.kid.mall.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.house.PhotoListInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The house detail: the house the list row names is shown from the server; its photos open the photo list. */
public class HouseDetailActivityTest extends ServerTest {

    /** Opens house 1 (示例花园) of Guangzhou as the list row does, once its detail has come in. */
    private static HouseDetailActivity openHouse1() {
        Intent in = new Intent().putExtra("value", "1").putExtra("tag", "21").putExtra("tag2", false);
        HouseDetailActivity a = Robolectric.buildActivity(HouseDetailActivity.class, in).setup().get();
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("示例花园"));
        return a;
    }

    @Test
    public void showsTheHouseAndOpensItsFloorPlans() {
        HouseDetailActivity a = openHouse1();
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).contains("285.00万元")); // 2850000 yuan in units of 10000
        // the first tab, 楼盘介绍, shows the house's introduction on opening (Robolectric draws no web content)
        WebView intro = a.findViewById(R.id.webview);
        assertTrue(shadowOf(intro).getLastLoadData().data.contains("<p>示例花园小区</p>"));
        assertEquals(View.VISIBLE, intro.getVisibility());

        // 户型图 opens the photo list on its tab, with the house's pictures
        tap(a.findViewById(R.id.tv_house_type_picture));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HouseDetailActivity.PHOTO_HOUSE_TYPE, next.getIntExtra("tag", -1));
        PhotoListInfo photos = (PhotoListInfo) next.getSerializableExtra("value");
        assertEquals("户型图", photos.getPhotoInfoList().get(1).getTabName());
        assertEquals(1, photos.getPhotoInfoList().get(1).getPhotos().size());
    }

    @Test
    public void anUnknownHouseShowsTheErrorAndCloses() {
        Intent in = new Intent().putExtra("value", "9999").putExtra("tag", "21");
        HouseDetailActivity a = Robolectric.buildActivity(HouseDetailActivity.class, in).setup().get();
        idleUntil(a::isFinishing);
        assertEquals("数据错误，请重试~", ShadowToast.getTextOfLatestToast());
    }

    // job: the house's steps show their amounts and what they pay, none of them left empty
    @Test
    public void showsTheDepositAndPledgeOfTheHouse() {
        HouseDetailActivity a = openHouse1();
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("支付定金"));
        assertTrue(texts(root).contains("50000元"));
        assertTrue(texts(root).contains("20000元"));
        assertFalse(texts(root).toString(), texts(root).toString().contains("null"));
    }
}
