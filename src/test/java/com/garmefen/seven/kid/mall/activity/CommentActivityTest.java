package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A goods' comments: all of them with the counts of each kind; a kind's tag lists only that kind. */
public class CommentActivityTest extends ServerTest {

    // job: the goods' comments are listed, and the "中评" tag narrows them to the middling ones
    @Test
    public void listsCommentsAndFiltersByKind() {
        Intent intent = new Intent().putExtra("COMMODITY_DETAILS", "1");
        Activity a = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        View list = a.findViewById(R.id.mRecyclerView);
        View tags = a.findViewById(R.id.temptation_tag_custom_tagview);
        idleUntil(() -> texts(list).contains("很新鲜，孩子很喜欢") && texts(list).contains("个头一般"));
        idleUntil(() -> texts(tags).contains("中评(1)"));
        assertTrue(texts(tags).contains("全部(2)"));
        ((View) LauncherTest.findText(tags, "中评(1)").getParent()).performClick();
        idleUntil(() -> !texts(list).contains("很新鲜，孩子很喜欢"));
        assertTrue(texts(list).contains("个头一般"));
    }

    // rule: a second tag tapped before the first one's comments arrive shows only the second kind's
    @Test
    public void theLastTappedKindIsTheOneListed() {
        Intent intent = new Intent().putExtra("COMMODITY_DETAILS", "1");
        Activity a = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        View list = a.findViewById(R.id.mRecyclerView);
        View tags = a.findViewById(R.id.temptation_tag_custom_tagview);
        idleUntil(() -> texts(tags).contains("中评(1)") && texts(list).contains("个头一般"));
        ((View) LauncherTest.findText(tags, "中评(1)").getParent()).performClick();
        ((View) LauncherTest.findText(tags, "好评(1)").getParent()).performClick();
        idleUntil(() -> texts(list).contains("很新鲜，孩子很喜欢") && !texts(list).contains("个头一般"));
        settle();
        assertFalse(texts(list).contains("个头一般"));
    }

    // rule: a goods without comments shows the empty page
    @Test
    public void noCommentsShowsTheEmptyPage() {
        Intent intent = new Intent().putExtra("COMMODITY_DETAILS", "12");
        Activity a = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains(a.getString(R.string.error_coment_data_empty)));
        assertFalse(texts(a.findViewById(R.id.mRecyclerView)).contains("个头一般"));
    }
}
