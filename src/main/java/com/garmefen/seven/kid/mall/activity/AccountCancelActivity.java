/*
 * Runs account deletion through SafePresenter. The code button asks for an SMS unless a countdown
 * is already running, and the submit button sends the typed code. The presenter answers through
 * the ISafeView callbacks. A successful send starts the countdown, and a successful deletion wipes
 * the stored login of both the mall and the chat module before returning home.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garmefen.chat.util.CommonUtil;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.presenter.SafePresenter;
import com.garmefen.seven.kid.mall.view.ISafeView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

/**
 * 注销账户：给绑定手机发送短信验证码，输入验证码后删除用户。
 */
public class AccountCancelActivity extends BaseActivity<ISafeView, SafePresenter> implements ISafeView {

    private SmsVerificationCodeEditorView smsVcevAac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel);
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.account_cancel_title));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvPhone = findViewById(R.id.tv_phone_aac);
        // The phone number shown comes from the mall's stored account data.
        tvPhone.setText(getSharedFileUtils().getAccountPhone());
        smsVcevAac = findViewById(R.id.sms_vcev_aac);
        smsVcevAac.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 倒计时中不重复发送
                if (!smsVcevAac.isVerificationing()) {
                    presenter.logoutSendsms();
                }
            }
        });
        findViewById(R.id.tv_submit_aac).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty and stops it from being sent.
                String code = smsVcevAac.getmEditText().getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                presenter.logoutDeleteUser(code);
            }
        });
    }

    @Override
    protected SafePresenter initPresenter() {
        return new SafePresenter();
    }

    @Override
    public void logoutSendSmsFail(String resultStr) {
        // The failure text from the request is shown as given.
        showToast(resultStr);
    }

    @Override
    public void logoutSendSmsSuccuss() {
        // The countdown starts with 60, and while it runs isVerificationing blocks further sends.
        smsVcevAac.startVerification(60);
    }

    /**
     * 用户已删除：清除本地登录信息（含聊天模块的用户），回到首页
     */
    @Override
    public void deleteUserSuccuss() {
        showToast("账户已注销");
        getSharedFileUtils().removeAllUserInfo();
        // Removing token_chat from the chat preferences makes the chat module log in again next
        // time.
        CommonUtil.getSharedFileUtils(this).removeAllUser();
        // "0" is TAB_HOME, so a HomePageActivity that is still alive switches to its home tab.
        HomeTabEvent.publishEvent("0");
        backToHomePage();
    }
}
