package com.garmefen.seven.kid.mall.activity;

/**
 * 网页界面副本（首页弹窗“去投票”）
 * Same screen as WebViewActivity under its own class name, so BaseActivity.mapActivity (keyed by
 * the simple class name) tracks it beside an open WebViewActivity instead of in its place.
 * Extras: "URL". Views are bound by WebViewActivity_ViewBinding (ButterKnife falls back to the
 * superclass binding).
 */
public class WebViewCopyActivity extends WebViewActivity {
}
