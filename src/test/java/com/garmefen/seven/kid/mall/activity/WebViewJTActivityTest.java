package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.login;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.base;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.bridge;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.loaded;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;

/** WebViewJTActivity (open a shop, live sign-up): loads the page with the member's login; the page closes it. */
public class WebViewJTActivityTest extends ServerTest {

    @Test
    public void loadsTheSignUpPageForTheMemberAndThePageClosesIt() {
        login("13800000002");
        WebViewJTActivity a = open(WebViewJTActivity.class, base() + "Mobile/Live/live_leader", "直播入驻");
        assertEquals(base() + "Mobile/Live/live_leader?member_id=2&token=" + SharedFileUtils.getInstance().getToken()
                + "&phone=13800000002", loaded(a, R.id.web_view_awv));
        assertTrue(texts(a.getWindow().getDecorView()).contains("直播入驻"));
        bridge(a, R.id.web_view_awv).closeWebView();
        assertTrue(a.isFinishing());
    }
}
