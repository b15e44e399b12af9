/*
 * Tests TransactionRecordActivity with MemberTest's helpers: member 2's record from the stub store
 * must show up among the list's texts. A fresh member must see "暂无数据" with no rows.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** Transaction records: the member's account records from the server, newest first; none shows the empty page. */
public class TransactionRecordActivityTest extends MemberTest {

    /**
     * Gathers only the texts under the RecyclerView, so an empty list means no row is bound.
     */
    private static List<String> rows(TransactionRecordActivity a) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        return texts(rv);
    }

    @Test
    public void theMembersRecordsAreListed() {
        login("13800000002");
        JsonObject rec = StubServer.store().first("records", x -> Store.str(x, "member_id").equals("2"));
        TransactionRecordActivity a = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        // The record's createtime serves as the marker that its row was drawn.
        idleUntil(() -> rows(a).contains(Store.str(rec, "createtime")));
    }

    @Test
    public void aMemberWithoutRecordsSeesTheEmptyPage() {
        freshMember();
        TransactionRecordActivity a = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        // The empty page is awaited first; checking rows alone could pass before the server had
        // answered.
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("暂无数据"));
        assertTrue(rows(a).isEmpty());
    }
}
