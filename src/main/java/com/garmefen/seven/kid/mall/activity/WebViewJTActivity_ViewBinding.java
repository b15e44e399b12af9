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
public class WebViewJTActivity_ViewBinding implements Unbinder {
    private WebViewJTActivity target;

    public WebViewJTActivity_ViewBinding(WebViewJTActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewJTActivity_ViewBinding(WebViewJTActivity target, View source) {
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout_awvj, "field 'swipeLayout'", MySwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_awvj, "field 'webView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        WebViewJTActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.webView = null;
    }
}
