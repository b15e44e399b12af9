package com.garmefen.seven.kid.mall.activity;

/**
 * 网页界面（我要开店、直播入驻）
 * Same screen as WebViewActivity under its own class name: the pages upload pictures (the callers
 * ask for camera and storage permissions before opening it) and the H5 page closes it through
 * UserInterface.closeWebView. Extras: "URL", "TITLE". Views are bound by WebViewActivity_ViewBinding
 * (ButterKnife falls back to the superclass binding).
 */
public class WebViewJTActivity extends WebViewActivity {
}
