package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The older collection screen: it only shows its title and an edit menu (the code sends no request). */
public class CollectionActivityTest extends MemberTest {

    @Test
    public void theScreenOpensWithItsTitleAndEditMenu() {
        login("13800000001");
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals("我的收藏", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("编辑", ((TextView) a.findViewById(R.id.headerMenu3)).getText().toString());
    }
}
