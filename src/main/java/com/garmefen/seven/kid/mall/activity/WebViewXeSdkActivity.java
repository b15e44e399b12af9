package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.presenter.WebViewXeSdkPresenter;
import com.garmefen.seven.kid.mall.utils.CookieUtil;
import com.garmefen.seven.kid.mall.view.CustomWebView;
import com.garmefen.seven.kid.mall.view.IWebViewXeSdkView;
import com.garmefen.seven.kid.mall.view.MySwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 云课堂（直播）网页界面
 * Extra: "URL" the live page. The user is first logged in to the live module
 * (presenter.loginLive); the returned token pair is written as a cookie for the page before it is
 * loaded. If the login fails only the presenter's toast is shown and the page is not loaded.
 */
public class WebViewXeSdkActivity extends BaseActivity<IWebViewXeSdkView, WebViewXeSdkPresenter> implements IWebViewXeSdkView {

    @BindView(R.id.swipe_layout_awvx)
    MySwipeRefreshLayout swipeLayout;
    @BindView(R.id.web_view_awvx)
    CustomWebView webView;

    /**
     * 直播页面地址
     */
    private String url;

    /**
     * CustomWebView reports 10000 when a page finished loading without error and 10001 (arg1
     * image, arg2 message) when loading failed.
     */
    private Handler webHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    removeErrorPage();
                    if (tvTitle != null) {
                        tvTitle.setText(webView.getTitle());
                    }
                    break;
                case 10001:
                    showErrorPage(swipeLayout, msg.arg2, msg.arg1);
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_xe_sdk);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("URL");
        }
        init();
    }

    private void init() {
        initTitle("");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // The live page belongs to the course platform and logs in with the live token cookie,
        // so the mall's member parameters and cookies are not added to its address.
        webView.setDealUrl(false);
        webView.setHandler(webHandler);
        webView.setSwipeLayout(swipeLayout);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });

        // 云课堂跳转前登录
        presenter.loginLive(getSharedFileUtils().getMemberId());
    }

    @Override
    protected WebViewXeSdkPresenter initPresenter() {
        return new WebViewXeSdkPresenter();
    }

    /**
     * 直播登录成功：写入登录态后加载页面
     */
    @Override
    public void loginLiveWin(LoginLiveInfo loginLiveInfo) {
        if (loginLiveInfo != null && !TextUtils.isEmpty(loginLiveInfo.getToken_key())) {
            Map<String, String> cookies = new HashMap<>();
            cookies.put(loginLiveInfo.getToken_key(), loginLiveInfo.getToken_value());
            CookieUtil.syncCookie(webView, url, cookies);
        }
        webView.loadUrl(url);
    }

    /**
     * 网页内后退，没有可后退的页面时关闭界面
     */
    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doRefresh() {
        removeErrorPage();
        webView.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the live video and audio while the screen is in the background.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webHandler.removeCallbacksAndMessages(null);
        webView.destroy();
        super.onDestroy();
    }
}
