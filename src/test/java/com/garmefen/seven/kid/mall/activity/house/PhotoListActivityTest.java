/*
 * Builds a PhotoListInfo with two photo groups by hand and passes it to PhotoListActivity as the
 * "value" extra, with tab index 1 as "tag", the way the detail screen does. The test then reads
 * the TabLayout the activity builds from it, and the group helper turns a name plus photo names
 * into one PhotoInfo.
 */
package com.garmefen.seven.kid.mall.activity.house;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.house.PhotoListInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** The photo list: one tab per group with its photo count, opened on the tab the caller asked for. */
public class PhotoListActivityTest extends ServerTest {

    @Test
    public void showsOneTabPerGroupAndOpensOnTheAskedTab() {
        // what HouseDetailActivity.openPhotoListActivity passes
        PhotoListInfo info = new PhotoListInfo();
        ArrayList<PhotoListInfo.PhotoInfo> groups = new ArrayList<>();
        groups.add(group("展示图", "a.png", "b.png"));
        groups.add(group("户型图", "c.png"));
        info.setPhotoInfoList(groups);
        info.setSelectedPosition(1);
        Intent in = new Intent().putExtra("value", info).putExtra("tag", 1);

        PhotoListActivity a = Robolectric.buildActivity(PhotoListActivity.class, in).setup().get();
        TabLayout tabs = a.findViewById(R.id.tb_photo_list);
        // Each tab's text is the group name with its photo count in parentheses: "展示图" holds a.png
        // and b.png, so it reads "展示图(2)".
        assertEquals(2, tabs.getTabCount());
        assertEquals("展示图(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("户型图(1)", tabs.getTabAt(1).getText().toString());
        // Both the info's selected position and the "tag" extra are 1, and tab 1 is expected to be
        // the selected one.
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    private static PhotoListInfo.PhotoInfo group(String name, String... photos) {
        PhotoListInfo.PhotoInfo g = new PhotoListInfo.PhotoInfo();
        g.setTabName(name);
        // Arrays.asList gives a fixed-size view over the varargs array, so the photos are copied
        // into their own ArrayList.
        g.setPhotos(new ArrayList<>(Arrays.asList(photos)));
        return g;
    }
}
