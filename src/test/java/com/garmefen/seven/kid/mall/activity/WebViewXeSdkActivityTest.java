package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.login;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.base;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.loaded;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;

/** WebViewXeSdkActivity (a live from LiveFragment): logs in to the live module, sets its cookie, then loads the page as given. */
public class WebViewXeSdkActivityTest extends ServerTest {

    @Test
    public void logsInToTheLiveModuleThenLoadsThePageWithItsCookie() {
        login("13800000001");
        String url = base() + "Mobile/Live/1";
        WebViewXeSdkActivity a = open(WebViewXeSdkActivity.class, url, null);
        idleUntil(() -> loaded(a, R.id.web_view_awvx) != null);
        // the mall's member parameters are not added to the course platform's address
        assertEquals(url, loaded(a, R.id.web_view_awvx));
        String cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(cookie, cookie.contains("live_1="));
    }
}
