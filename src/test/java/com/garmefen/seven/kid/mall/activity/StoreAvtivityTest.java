package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A store's page: its details from the server, and following it. */
public class StoreAvtivityTest extends ServerTest {

    private static boolean bound(String memberId, String storeId) {
        // first reads under the store's lock, while the server may be adding a row
        return StubServer.store().first("store_binds", b -> memberId.equals(b.get("member_id").getAsString())
                && storeId.equals(b.get("store_id").getAsString())) != null;
    }

    // job: following a store the member does not follow yet binds the member to it on the server
    @Test
    public void followingAStoreBindsTheMember() {
        CommodityDetailsActivityTest.login("13800000002");
        String storeId = bound("2", "3") ? (bound("2", "1") ? "2" : "1") : "3";
        assertTrue("a store member 2 does not follow", !bound("2", storeId));
        BindStoreInfo info = new BindStoreInfo();
        info.setStore_id(storeId);
        Activity a = Robolectric.buildActivity(StoreAvtivity.class, new Intent().putExtra("value", info)).setup().get();
        TextView name = a.findViewById(R.id.store_name);
        String storeName = StubServer.store().first("stores", s -> storeId.equals(s.get("store_id").getAsString())).get("store_name").getAsString();
        idleUntil(() -> storeName.contentEquals(name.getText()));
        tap(a.findViewById(R.id.tv_gz));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(LauncherTest.findText(confirm.getWindow().getDecorView(), "关注"));
        idleUntil(() -> bound("2", storeId));
        TextView gz = a.findViewById(R.id.tv_gz);
        idleUntil(() -> "已关注".contentEquals(gz.getText()));
    }
}
