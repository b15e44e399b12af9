/*
 * Settings screen that shows the app version and current cache size, and sends taps on its rows to
 * other screens, dialogs or presenter calls. onCreate styles the status bar, inflates and binds
 * the layout, then fills in the title, back button and version text. onResume recomputes the cache
 * size each time the screen returns. Logout and sharing go through the presenter, which answers
 * through the MySettingView callbacks updateJpushRegisterId and getAppShareContent. The rating
 * dialog is built once and reused on later taps.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.chat.util.CommonUtil;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.AppShareInfo;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.presenter.MySettingPresenter;
import com.garmefen.seven.kid.mall.utils.App;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.DataCleanManager;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.MySettingView;

import java.util.List;

/**
 * @desc: 设置页面
 */
public class MySettingActivity extends BaseActivity<MySettingView, MySettingPresenter> implements MySettingView {

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvCache)
    TextView tvCache;

    private int[] ics = {R.mipmap.ic_qq, R.mipmap.ic_qq_zone, R.mipmap.ic_wechat, R.mipmap.ic_wechat_moment};
    private String[] names = {"QQ", "空间", "微信", "朋友圈"};

    /**
     * A new dialog is assigned on each non-null share response.
     */
    private ShareDialog shareDialog;
    /**
     * Created on the first rating tap and kept, so later taps reuse the same dialog.
     */
    private Dialog dialogMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(MySettingActivity.this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        // Binding must come before initView, which writes to tvVersion; the field is null until
        // bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected MySettingPresenter initPresenter() {
        return new MySettingPresenter();
    }

    private void initView() {
        initTitle("设置");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The label is "v" plus the version name, so a version name of 1.2.0 shows as "v1.2.0".
        tvVersion.setText("v" + App.getVersionName(getContext()));
    }

    /**
     * A single handler serves every row; the binding class forwards each of these ids here through
     * a debouncing listener.
     */
    @OnClick({R.id.layout_contact, R.id.layout_about, R.id.rl_safe, R.id.layoutShare, R.id.layoutEncourage,
            R.id.layoutFeedback, R.id.layoutInvoice, R.id.checkBoxMsg, R.id.layoutClearcache,
            R.id.layoutVersion, R.id.setting_bottom_login_out_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_bottom_login_out_tv:       //退出登录
                // Nothing local is cleared here; the presenter is asked to update the push
                // registration id with the literal string "null". Stored user data is wiped only
                // when the presenter calls back updateJpushRegisterId(BaseResultStatus).
                presenter.updateJpushRegisterId("null");
                break;
            case R.id.layoutInvoice:                     //我的发票
                openActivity(MyInvoiceActivity.class);
                break;
            case R.id.layoutClearcache:
                // When the label reads exactly "0K", that text is taken as an empty cache and no
                // dialog appears.
                if (!tvCache.getText().equals("0K")) {
                    showOkCancelAlertDialog(MySettingActivity.this, false, "提示", "是否要清除缓存?", "确定", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //清除缓存
                                    DataCleanManager.cleanInternalCache(getBaseContext());
                                    DataCleanManager.cleanExternalCache(getBaseContext());
                                    DataCleanManager.cleanFiles(getBaseContext());
                                    // The dialog is dismissed and the size re-read, so the label
                                    // shows the result and the next tap checks against the new
                                    // value.
                                    dismissOkCancelAlertDialog();
                                    initCacheSize();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissOkCancelAlertDialog();
                                }
                            });
                }
                break;
            case R.id.layout_about:                        //关于我们
                openActivity(AboutUsActivity.class);
                break;
            case R.id.layout_contact:                      //联系我们
                // When isFastClick(1000) reports a repeated tap, the handler returns without
                // opening the page.
                if (isFastClick(1000))
                    return;
                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                // The page address comes from getURLInfo().getAbout() and is passed under the
                // extra key "URL".
                intent.putExtra("URL", getURLInfo().getAbout());
                startActivity(intent);
                break;
            case R.id.layoutVersion:
                break;
            case R.id.rl_safe:                   //账号与安全
                openActivity(SafetyCenterActivity.class);
                break;
            case R.id.layoutFeedback:            //意见反馈
                openActivity(FeedBackActivity.class);
                break;
            case R.id.layoutEncourage:           //去评分
                // The listeners refer to the dialogMark field, so both buttons dismiss this same
                // reused instance.
                if (dialogMark == null) {
                    dialogMark = CustomeDialog.createGiveMarkDialog(true, false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    App.giveAMark(MySettingActivity.this);
                                    dialogMark.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogMark.dismiss();
                                }
                            });
                }
                // The isShowing check stops a second tap from calling show on a dialog that is
                // already open.
                if (!dialogMark.isShowing()){
                    dialogMark.show();
                }
                break;
            case R.id.layoutShare:               //分享
                // Nothing is shown yet; the share dialog opens only when the presenter delivers
                // content to getAppShareContent.
                presenter.getAppShareContent();
                break;
            case R.id.checkBoxMsg:
                break;
        }
    }

    /**
     * 初始化缓存大小
     */
    private void initCacheSize() {
        // Starts empty, so if getTotalCacheSize throws, the label is cleared instead of keeping an
        // old size.
        String totalCacheSize = "";
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unbinding the view binding sets tvCache to null, so the write is skipped in that case.
        if (tvCache != null) {
            tvCache.setText(totalCacheSize);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so cache changes made while another screen was open show up
        // here.
        initCacheSize();
    }

    @Override
    public void updateJpushRegisterId(BaseResultStatus baseResultStatus) {
        // Logout callback: stored user info is cleared, the login screen replaces this one, and
        // the chat module's stored users are then removed through CommonUtil.
        getSharedFileUtils().removeAllUserInfo();
        openActivityAndCloseThis(LoginActivity.class);
        CommonUtil.getSharedFileUtils(this).removeAllUser();
    }

    /**
     * App获取接口返回
     */
    @Override
    public void getAppShareContent(AppShareInfo apShareContent) {
        // Null content shows nothing; otherwise a new ShareDialog is built from the title,
        // content, image and link.
        if (apShareContent != null) {
            shareDialog = new ShareDialog(MySettingActivity.this);
            shareDialog.showShareDialogGv(new ShareInfo(apShareContent.getShare_title(),
                    apShareContent.getShare_content(), apShareContent.getShare_img(), apShareContent.getShare_link()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("MySettingActivity_Log", "onStart");
    }

    /**
     * 判断app是否在后台运行需要重启
     */
    private boolean isNeedRestart() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
        if (!appProcesses.isEmpty()) {
            ActivityManager.RunningTaskInfo topRunningTaskInfo = appProcesses.get(0);
            ComponentName topActivity = topRunningTaskInfo.topActivity;
            ActivityManager.RunningTaskInfo runningTaskInfo = appProcesses.get(0);

            if (topActivity.getPackageName().equals(getPackageName()) && topActivity.getClassName().equals("com.tencent.connect.common.AssistActivity")) {
                LogUtil.d("MySettingActivity_Log", "AssistActivity");
                return true;
            }
        }
        return false;
    }
}
