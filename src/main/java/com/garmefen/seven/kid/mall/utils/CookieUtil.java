/*
 * Writes cookies into the shared WebView CookieManager for one url and clears them again. Both
 * methods end with flush, so the in-memory cookie store is written to persistent storage.
 */
package com.garmefen.seven.kid.mall.utils;

import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Map;

/**
 * WebView 的 cookie 同步与清除
 */
public class CookieUtil {

    /**
     * 把map中每一项作为 "key=value" 写入url对应的cookie，并允许该WebView接收第三方cookie
     */
    public static void syncCookie(WebView webView, String url, Map<String, String> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so it is applied to the view passed
        // in.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            // One setCookie call per entry; an empty map sets nothing but still flushes.
            cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
        }
        cookieManager.flush();
    }

    /**
     * 清除cookie：sessionOnly为true时只清会话cookie，否则清除全部
     */
    public static void remove(boolean sessionOnly) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (sessionOnly) {
            cookieManager.removeSessionCookies(null);
        } else {
            cookieManager.removeAllCookies(null);
        }
        cookieManager.flush();
    }
}
