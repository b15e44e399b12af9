package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.base;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.bridge;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.loaded;
import static com.garmefen.seven.kid.mall.activity.WebViewActivityTest.open;
import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;

/** WebViewCopyActivity (the home page's vote pop-up): loads the page it is given; the page closes it. */
public class WebViewCopyActivityTest extends ServerTest {

    @Test
    public void loadsTheVotePageAndThePageClosesIt() {
        WebViewCopyActivity a = open(WebViewCopyActivity.class, base() + "Mobile/vote", null);
        assertTrue(loaded(a, R.id.web_view_awv).startsWith(base() + "Mobile/vote"));
        bridge(a, R.id.web_view_awv).closeWebView();
        assertTrue(a.isFinishing());
    }
}
