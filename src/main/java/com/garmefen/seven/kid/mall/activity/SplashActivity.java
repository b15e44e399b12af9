/*
 * Runs the launch screen. The first launch shows a privacy prompt, and the user's acceptance is
 * remembered in shared preferences. Once it is accepted, the screen requests a token and ad data,
 * shows a cached ad image, and starts a Handler tick loop that fires once a second. Each tick goes
 * through countNum. On the third tick, first-time users go to the guide and users with no showable
 * ad go to home; otherwise the ad and skip control appear and the countdown runs on to home at the
 * sixth tick. Tapping skip or the ad ends the loop and routes to home, the house screen or a web
 * page.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.house.HouseHome_NewActivity;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.others.MyApplication;
import com.garmefen.seven.kid.mall.presenter.SplashPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.SplashView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

/**
 * 功能描述：欢迎界面
 */
public class SplashActivity extends BaseActivity<SplashView, SplashPresenter> implements SplashView {


    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    private Dialog agreeDialog;
    /**
     * Length of the countdown in ticks, set to 6 in onCreate; the skip label shows initTimeCount
     * minus timeCount.
     */
    private int initTimeCount;
    /**
     * Ad restored from shared preferences, so it reflects an earlier run; it may be null, and the
     * code tests for that before reading it.
     */
    private AdInfo mAdInfo;
    private int timeCount = 0;
    /**
     * Cleared once a navigation choice is made, which stops handleMessage from re-posting and
     * skips the jump to home on the final tick.
     */
    boolean continueCount = true;
    /**
     * Each message calls countNum and then posts a new message one second later while
     * continueCount holds, so countNum runs about once per second on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countNum();
            if (continueCount) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(-1), 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A launcher MAIN intent arriving while this activity is not the task root means the app
        // is already running in this task, so the splash closes and the existing screens stay on
        // top.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // The fullscreen flag is set before the content view so the splash layout is shown without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView because it looks the views up in the inflated layout.
        ButterKnife.bind(this);

        initTimeCount = 6;
        mAdInfo = (AdInfo) ObjectUtil.getObject(getSharedFileUtils().getString("splash_advertising_new"));
        // The flag reads false until the user agrees, so a first launch only shows the dialog; the
        // token request, ad load and tick loop are then started from the agree handler.
        if (!SharedFileUtils.getInstance().getBoolean("showPrivacy")) {
            //展示隐私政策
            showAgreeDialog();
        } else {
            if (CommonUtils.isNetworkAvaliable(SplashActivity.this)) {
                presenter.getApiToken();
                presenter.getAdvertising();
                // The image is loaded only for an ad with a non-empty image URL and state 1; ivAd
                // itself is made visible later, on the third tick.
                if (mAdInfo != null && !TextUtils.isEmpty(mAdInfo.getImage_url()) && mAdInfo.getState() == 1) {
                    String url = mAdInfo.getImage_url();
                    ImageLoaderUtil.getImageLoaderInstance().loadImg(this, url, ivAd);
                }
            } else {
                // Without a network no requests are made, but the tick loop still starts so the
                // screen moves on by itself.
                showToast("请检测网络是否可用");
            }
            //每秒计数一次
            mHandler.sendMessageDelayed(mHandler.obtainMessage(-1), 1000);
        }

    }

    /**
     * Shows the privacy dialog: agreeing runs the same startup steps as onCreate's else branch,
     * refusing closes the splash, and the two links open agreement pages in the web view.
     */
    private void showAgreeDialog() {
        agreeDialog = CustomeDialog.createRegisterAlertDialog(this, false,
                new View.OnClickListener() {
                    //同意
                    @Override
                    public void onClick(View v) {
                        // Storing the flag first means later launches skip the dialog even if the
                        // steps below fail.
                        SharedFileUtils.getInstance().putBoolean("showPrivacy", true);
                        MyApplication.getInstance().initSDK();//初始化SDK
                        agreeDialog.dismiss();
                        if (CommonUtils.isNetworkAvaliable(SplashActivity.this)) {
                            presenter.getApiToken();
                            presenter.getAdvertising();
                            if (mAdInfo != null && !TextUtils.isEmpty(mAdInfo.getImage_url()) && mAdInfo.getState() == 1) {
                                String url = mAdInfo.getImage_url();
                                ImageLoaderUtil.getImageLoaderInstance().loadImg(SplashActivity.this, url, ivAd);
                            }
                        } else {
                            showToast("请检测网络是否可用");
                        }
                        //每秒计数一次
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(-1), 1000);
                    }
                },
                new View.OnClickListener() {
                    //不同意
                    @Override
                    public void onClick(View v) {
                        agreeDialog.dismiss();
                        finish();
                    }
                },
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        toWebView("https://www.shop.example//Mobile/user/platform_protocol");
                    }
                },
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        toWebView("https://www.shop.example/Mobile/Member/app");
                    }
                }
        );
        agreeDialog.show();
    }

    /**
     * Passes the address to WebViewActivity under the "URL" key; the splash stays open underneath.
     */
    private void toWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * After a 3000 ms delay on the main thread, makes the same first-open and ad choice that
     * countNum makes on its third tick.
     */
    private void checkIsLogin() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 运行在主线程
                //设置延迟3秒
                if (getSharedFileUtils().getBoolean("first_open", true)) {
                    //第一次打开APP
                    openActivityAndCloseThis(GuideActivity.class);
                } else {
                    //是否有网络 是否有广告页
                    if (CommonUtils.isNetworkAvaliable(SplashActivity.this) && mAdInfo != null && mAdInfo.getState() == 1) {
                        ivAd.setVisibility(View.VISIBLE);
                        llSkip.setVisibility(View.VISIBLE);
                    } else {
                        openActivityAndCloseThis(HomePageActivity.class);
                    }
                }
            }
        }, 3000);
    }

    /**
     * Advances the tick count and returns it. With initTimeCount 6: ticks 1 and 2 show "5 " and "4
     * "; tick 3 navigates or reveals the ad; ticks 4 and 5 show "3 " and "1 " less one each; tick
     * 6 shows nothing and, if counting was not stopped, opens home.
     */
    private int countNum() {
        timeCount++;
        // The "first_open" flag defaults to true, so a missing value sends the user to the guide.
        // The ad check here needs only state 1, not an image URL.
        if (timeCount == 3) {
            if (getSharedFileUtils().getBoolean("first_open", true)) {
                //第一次打开APP
                continueCount = false;
                openActivityAndCloseThis(GuideActivity.class);
            } else {
                //是否有网络 是否有广告页
                if (CommonUtils.isNetworkAvaliable(SplashActivity.this) && mAdInfo != null && mAdInfo.getState() == 1) {
                    ivAd.setVisibility(View.VISIBLE);
                    llSkip.setVisibility(View.VISIBLE);
                } else {
                    continueCount = false;
                    toHomeActivity();
                }
            }

        }
        // The guard keeps the label from showing 0 on the last tick.
        if (initTimeCount - timeCount > 0) {
            tvSecond.setText((initTimeCount - timeCount) + " ");
        }
        Log.d("HHHHHH:", timeCount + "");
        // Requiring continueCount stops a second jump to home when tick 3 or a tap has already
        // navigated.
        if (timeCount == initTimeCount && continueCount) {
            continueCount = false;
            toHomeActivity();
        }
        return timeCount;
    }

    @Override
    protected SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void onResume() {
        // Cleared before super.onResume so the base class sees it as false while resuming.
        isCheckV = false;
        super.onResume();
    }

    /**
     * Home is started before the web view, so the page sits above home in the back stack and
     * leaving it returns there rather than to the closed splash.
     */
    private void toWebViewActivity(String title, String url) {
        openActivity(HomePageActivity.class);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
        finish();
    }

    public void toHomeActivity() {
        openActivityAndCloseThis(HomePageActivity.class);
    }


    @OnClick({R.id.ll_skip, R.id.iv_ad})
    public void onViewClicked(View view) {
        // Stopping the count first keeps the countdown from navigating again after the tap.
        continueCount = false;
        switch (view.getId()) {
            case R.id.ll_skip:
                toHomeActivity();
                break;
            case R.id.iv_ad:
                // The web page helper opens home itself.
                if (mAdInfo == null || TextUtils.isEmpty(mAdInfo.getUrl()) || "house".equals(mAdInfo.getUrl_type())) {
                    toHomeActivity();
                }
                // An ad whose URL type is "house" opens the house screen over home; any other
                // non-empty URL goes through the web page helper.
                if (mAdInfo != null && !TextUtils.isEmpty(mAdInfo.getUrl())) {
                    if ("house".equals(mAdInfo.getUrl_type())) {
                        openActivity(HouseHome_NewActivity.class);
                    } else {
                        toWebViewActivity(mAdInfo.getAd_name(), mAdInfo.getUrl());
                    }
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so countNum does not run once the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
