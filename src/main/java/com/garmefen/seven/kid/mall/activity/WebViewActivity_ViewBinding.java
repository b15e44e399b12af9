/*
 * ButterKnife binding for WebViewActivity. The constructor looks up the refresh layout and the web
 * view under the given root and writes them into the activity's fields. The one-argument form uses
 * the window's decor view as that root, so the content view must already be set, or both lookups
 * throw.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.CustomWebView;
import com.garmefen.seven.kid.mall.view.MySwipeRefreshLayout;

/**
 * Binds the refresh layout and the web view into the activity. unbind() nulls them and throws on
 * a second call.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout_awv, "field 'swipeLayout'", MySwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_awv, "field 'webView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a repeat call
        // stops at the check.
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.webView = null;
    }
}
