/*
 * Opens PhotoListActivity with three photo tabs holding three, one and no photos, and checks each
 * tab's page counter, shown as current over total. The tabs are built in code through tab() and
 * passed in the intent's value extra. Each PhotoFragment is found again through the PhotoInfo held
 * in its own value argument.
 */
package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.house.PhotoListActivity;
import com.garmefen.seven.kid.mall.entity.house.PhotoListInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** A tab of photos (PhotoFragment in PhotoListActivity): its pager with a "current/total" counter. */
public class PhotoFragmentTest extends ServerTest {

    private static PhotoListInfo.PhotoInfo tab(String name, String... photos) {
        PhotoListInfo.PhotoInfo p = new PhotoListInfo.PhotoInfo();
        p.setTabName(name);
        // The photos are wrapped in a new ArrayList, so the tab holds a list of its own that can
        // grow or shrink.
        p.setPhotos(new ArrayList<>(Arrays.asList(photos)));
        return p;
    }

    private static Fragment fragmentOf(FragmentActivity a, String tabName) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches on the tab name kept in each fragment's arguments, so every PhotoFragment is
            // expected to have a value argument.
            if (f instanceof PhotoFragment && tabName.equals(((PhotoListInfo.PhotoInfo) f.getArguments().getSerializable("value")).getTabName())) {
                return f;
            }
        }
        throw new AssertionError("no tab " + tabName);
    }

    // job: each tab pages through its own photos, the counter showing where one is; a tab without photos shows 0/0
    @Test
    public void eachTabPagesThroughItsPhotos() {
        String img = "http://127.0.0.1:" + PORT + "/img/";
        PhotoListInfo info = new PhotoListInfo();
        info.setPhotoInfoList(Arrays.asList(tab("客厅", img + "a.png", img + "b.png", img + "c.png"),
                tab("卧室", img + "d.png"), tab("厨房")));
        // The third tab gets an empty list, so it has no current photo and its counter must read
        // 0/0.
        info.getPhotoInfoList().get(2).setPhotos(Collections.emptyList());
        Intent i = new Intent().putExtra("value", info).putExtra("tag", 0);
        FragmentActivity a = Robolectric.buildActivity(PhotoListActivity.class, i).setup().get();

        Fragment living = fragmentOf(a, "客厅");
        TextView page = living.getView().findViewById(R.id.tv_page);
        assertEquals("1/3", page.getText().toString());
        ((ViewPager) living.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals("3/3", page.getText().toString());
        assertEquals("1/1", ((TextView) fragmentOf(a, "卧室").getView().findViewById(R.id.tv_page)).getText().toString());
        assertEquals("0/0", ((TextView) fragmentOf(a, "厨房").getView().findViewById(R.id.tv_page)).getText().toString());
    }
}
