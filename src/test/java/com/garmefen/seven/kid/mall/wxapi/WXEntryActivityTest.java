package com.garmefen.seven.kid.mall.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.ServerTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat callback screen. WeChat is not installed here, so the answers WeChat would deliver are
 * handed to onResp directly.
 */
public class WXEntryActivityTest extends ServerTest {

    private static WXEntryActivity answer(int errCode, String transaction) {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp r = new SendAuth.Resp();
        r.errCode = errCode;
        r.transaction = transaction;
        a.onResp(r);
        return a;
    }

    // a cancelled login says so and closes
    @Test
    public void cancelledLoginClosesWithAToast() {
        WXEntryActivity a = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    // a finished share says so and closes
    @Test
    public void sharedAnswerClosesWithAToast() {
        WXEntryActivity a = answer(BaseResp.ErrCode.ERR_OK, "share1");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    // a denied login closes without a toast
    @Test
    public void deniedLoginCloses() {
        WXEntryActivity a = answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertTrue(a.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
