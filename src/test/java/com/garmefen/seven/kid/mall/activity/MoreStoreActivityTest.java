package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** "更多致富超市" (opened from the home page without extras): the member's followed stores and the others to follow. */
public class MoreStoreActivityTest extends ServerTest {

    private static int binds(String memberId, String storeId) {
        return StubServer.store().find("store_binds",
                b -> memberId.equals(b.get("member_id").getAsString()) && storeId.equals(b.get("store_id").getAsString())).size();
    }

    /** The follow button in the row of the named store. */
    private static View followButton(View list, String name) {
        View v = CategoryDetailActivityTest.row(list, R.id.tv_storename_imsh, name);
        while (v.findViewById(R.id.iv_storeicon_imsh) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(R.id.iv_storeicon_imsh);
    }

    // job: following a store from the list records it on the server and moves it to the followed stores
    @Test
    public void followsAStore() {
        LoginActivityTest.loginFresh();
        String me = SharedFileUtils.getInstance().getMemberId();
        Activity a = Robolectric.buildActivity(MoreStoreActivity.class).setup().get();
        View hot = a.findViewById(R.id.xrv_hot_store_ams);
        idleUntil(() -> texts(hot).contains("海港鱼市"));
        tap(followButton(hot, "海港鱼市"));
        idleUntil(() -> binds(me, "3") == 1);
        View bound = a.findViewById(R.id.rv_bind_ams);
        idleUntil(() -> texts(bound).contains("海港鱼市"));
        assertFalse(texts(hot).contains("海港鱼市"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bind_ams).getVisibility());
    }

    // rule: without a login the followed part asks to log in, and following is refused with a toast
    @Test
    public void followingNeedsALogin() {
        SharedFileUtils.getInstance().putBoolean("isLogin", false);
        int before = StubServer.store().all("store_binds").size();
        Activity a = Robolectric.buildActivity(MoreStoreActivity.class).setup().get();
        assertTrue(texts(a.getWindow().getDecorView()).contains("您目前还没登录，不能查看已关注的致富超市"));
        View hot = a.findViewById(R.id.xrv_hot_store_ams);
        idleUntil(() -> texts(hot).contains("海港鱼市"));
        tap(followButton(hot, "海港鱼市"));
        assertEquals("请先登录,再关注", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.store().all("store_binds").size());
    }
}
