/*
 * Tests WebViewActivity and provides static helpers that WebViewXeSdkActivityTest reuses. base
 * builds the stub server's address from PORT, open starts a screen with a URL and an optional
 * title, loaded reads the last URL its shadow WebView loaded, and bridge fetches the object
 * registered as "mMallClient". Tests check the URL built for members and for guests, then call
 * bridge methods directly to change the title and toolbar, close the screen and start other
 * screens.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.interfaces.UserInterface;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** WebViewActivity: the page loads the address it is given, and the page's JS bridge (mMallClient) drives the screen. */
public class WebViewActivityTest extends ServerTest {

    static String base() {
        return "http://127.0.0.1:" + PORT + "/";
    }

    static <T extends android.app.Activity> T open(Class<T> screen, String url, String title) {
        Intent i = new Intent().putExtra("URL", url);
        // TITLE is added only when given, so passing null exercises the screen without a title
        // extra.
        if (title != null) {
            i.putExtra("TITLE", title);
        }
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static String loaded(android.app.Activity a, int webViewId) {
        return shadowOf((WebView) a.findViewById(webViewId)).getLastLoadedUrl();
    }

    static UserInterface bridge(android.app.Activity a, int webViewId) {
        // Returns null when nothing is registered under that name, so a failed cast or a null
        // shows the bridge is missing.
        return (UserInterface) shadowOf((WebView) a.findViewById(webViewId)).getJavascriptInterface("mMallClient");
    }

    @Test
    public void aLoggedInMembersPageCarriesTheirLoginAndTheGivenTitle() {
        login("13800000001");
        SharedFileUtils u = SharedFileUtils.getInstance();
        WebViewActivity a = open(WebViewActivity.class, base() + "Mobile/msgCenter", "消息");
        // For member 1 the address gains member_id, token and phone in that order, e.g.
        // base()+"Mobile/msgCenter?member_id=1&token=…&phone=…".
        assertEquals(base() + "Mobile/msgCenter?member_id=1&token=" + u.getToken() + "&phone=" + u.getAccountPhone(),
                loaded(a, R.id.web_view_awv));
        assertTrue(texts(a.getWindow().getDecorView()).contains("消息"));
    }

    @Test
    public void aGuestsPageGoesWithoutMemberParameters() {
        SharedFileUtils u = SharedFileUtils.getInstance();
        // Removing these three stored keys leaves no logged-in member.
        u.remove(SharedFileUtils.MEMBER_ID);
        u.remove(SharedFileUtils.TOKEN);
        u.remove(SharedFileUtils.IS_LOGIN);
        WebViewActivity a = open(WebViewActivity.class, base() + "Mobile/help?member_id=7", null);
        // The member_id=7 already in the given address is dropped, so a guest's page carries no
        // member parameters at all.
        assertEquals(base() + "Mobile/help", loaded(a, R.id.web_view_awv));
    }

    @Test
    public void thePageSetsTheTitleHidesTheBarAndClosesTheScreen() {
        WebViewActivity a = open(WebViewActivity.class, base() + "Mobile/msgCenter", null);
        UserInterface js = bridge(a, R.id.web_view_awv);
        js.setTitle("活动详情");
        // setTitle and showNavigation are checked after idling the main looper so that any work
        // they post there has run; closeWebView is checked at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(a.getWindow().getDecorView()).contains("活动详情"));
        // The value "0" hides the toolbar.
        js.showNavigation("0");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.toolbar).getVisibility());
        js.closeWebView();
        assertTrue(a.isFinishing());
    }

    @Test
    public void thePageOpensScreens() {
        login("13800000001");
        WebViewActivity a = open(WebViewActivity.class, base() + "Mobile/order", null);
        UserInterface js = bridge(a, R.id.web_view_awv);
        // The first two arguments come through as the order_id and payment_code extras; the third
        // is not checked.
        js.payPage("88", "alipay", "0");
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("88", pay.getStringExtra("order_id"));
        assertEquals("alipay", pay.getStringExtra("payment_code"));

        // Tab "2" starts ShopCartActivity.
        js.openHomeTab("2");
        assertEquals(ShopCartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // the page asks for a new login: the stored login is dropped and the login screen opens
        js.loginPage();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After loginPage, isLogin is false and the stored member id is the empty string.
        assertFalse(SharedFileUtils.getInstance().isLogin());
        assertEquals("", SharedFileUtils.getInstance().getMemberId());
    }
}
