package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The fish goods list (LuoFeiFishGoodsListActivity): it asks the server for the member's first page
 * at once, under a loading dialog; what it receives it does not draw (its own code).
 */
public class LuoFeiFishGoodsListActivityTest extends ServerTest {

    // job: the first page is asked for the logged-in member, answered, and the loading ends without an error
    @Test
    public void theFirstPageIsLoadedForTheMember() {
        LoginActivityTest.loginWith("13800000001", "123456");
        ShadowToast.reset();
        Robolectric.buildActivity(LuoFeiFishGoodsListActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // rule: without a valid login the server's refusal is shown and the loading ends
    @Test
    public void aLapsedLoginIsRefused() {
        SharedFileUtils.getInstance().putString(SharedFileUtils.TOKEN, "lapsed");
        Robolectric.buildActivity(LuoFeiFishGoodsListActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }
}
