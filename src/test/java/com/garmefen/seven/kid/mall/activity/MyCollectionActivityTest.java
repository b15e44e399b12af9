/*
 * Tests the collection screen against the stub store. Two goods are collected through the server's
 * form API, the list must show two rows, and edit mode must show the delete bar. Delete with
 * nothing picked only shows a toast. Picking one row changes its mark, and picking all then
 * deleting must empty the member's collections on the server and show the empty text. A fresh
 * member goes straight to the empty page.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** My collection: the member's collected goods from the server, removed in edit mode. */
public class MyCollectionActivityTest extends MemberTest {

    private static List<JsonObject> collections(JsonObject m) {
        return StubServer.store().find("collections", c -> Store.str(c, "member_id").equals(Store.str(m, "member_id")));
    }

    /** Two goods collected (as the goods page does). */
    private static void collectTwo(JsonObject m) {
        // Sends the member id and the stored token in the same form the goods page uses.
        String auth = "member_id=" + Store.str(m, "member_id") + "&token=" + SharedFileUtils.getInstance().getToken();
        // Precondition: the store holds at least two goods, because the first two are collected.
        List<JsonObject> goods = StubServer.store().all("goods");
        post("index.php/Api/Goods/collect", auth + "&goods_id=" + Store.str(goods.get(0), "goods_id"));
        post("index.php/Api/Goods/collect", auth + "&goods_id=" + Store.str(goods.get(1), "goods_id"));
    }

    private static int rows(MyCollectionActivity a) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        // Children are counted only when the list is shown and laid out, so a list hidden behind
        // the empty page counts as 0.
        return rv.isShown() && rv.getHeight() > 0 ? rv.getChildCount() : 0;
    }

    /** The picture a row's pick mark shows. */
    private static Drawable.ConstantState mark(View row) {
        // getCurrent picks the picture a state-based drawable currently shows. The constant states
        // are compared because two rows hold separate drawable objects.
        return ((ImageView) row.findViewById(R.id.checkBoxthis)).getDrawable().getCurrent().getConstantState();
    }

    @Test
    public void selectingAllInEditModeAndDeletingRemovesTheCollectionOnTheServer() {
        JsonObject m = freshMember();
        collectTwo(m);
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idleUntil(() -> rows(a) == 2);
        View menu = a.findViewById(R.id.action_menu_view);
        // Tapping "编辑" turns on edit mode: the delete bar appears and the menu text becomes "完成".
        tap(LauncherTest.findText(menu, "编辑"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlDelete).getVisibility());
        assertTrue(texts(menu).contains("完成"));
        tap(a.findViewById(R.id.tvDelete));
        assertEquals("请选择你要删除的内容", ShadowToast.getTextOfLatestToast());
        // a row picked shows a mark other than the unpicked row's
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        tap(rv.getChildAt(0).findViewById(R.id.itemLayout));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(mark(rv.getChildAt(0)), mark(rv.getChildAt(1)));
        // Select-all picks every row, so the delete that follows sends both collections.
        tap(a.findViewById(R.id.checkBoxAll));
        tap(a.findViewById(R.id.tvDelete));
        // The test waits for the server's records to go first, then for the screen to redraw with
        // the empty text.
        idleUntil(() -> collections(m).isEmpty());
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains(a.getString(R.string.collection_null)));
    }

    @Test
    public void aMemberWithoutCollectionsSeesTheEmptyPage() {
        freshMember();
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains(a.getString(R.string.collection_null)));
        assertTrue(rows(a) == 0);
    }
}
