package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The preview of a comment's pictures, started by CommentViewHolder with the comment ("value") and the tapped index ("tag"). */
public class PreviewPhotoActivityTest extends ServerTest {

    private static Activity open(int tapped, String... imgs) {
        CommentListInfo c = new Gson().fromJson("{\"comment_imgs\":" + new Gson().toJson(imgs) + "}", CommentListInfo.class);
        Bundle b = new Bundle();
        b.putSerializable("value", c);
        b.putInt("tag", tapped);
        return Robolectric.buildActivity(PreviewPhotoActivity.class, new Intent().putExtras(b)).setup().get();
    }

    // job: paging starts at the tapped picture, the counter follows the pages, back closes
    @Test
    public void pagesFromTheTappedPicture() {
        String base = "http://127.0.0.1:" + PORT + "/img/";
        Activity a = open(1, base + "c1.png", base + "c2.png", base + "c3.png");
        ViewPager pager = a.findViewById(R.id.vp_photo_app);
        TextView page = a.findViewById(R.id.tv_page_app);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", page.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", page.getText().toString());
        tap(a.findViewById(R.id.iv_back_app));
        assertTrue(a.isFinishing());
    }

    // rule: an index outside the pictures starts at the first one
    @Test
    public void anIndexOutOfRangeStartsAtTheFirst() {
        Activity a = open(5, "http://127.0.0.1:" + PORT + "/img/c1.png");
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_photo_app)).getCurrentItem());
        assertEquals("1/1", ((TextView) a.findViewById(R.id.tv_page_app)).getText().toString());
    }
}
