/*
 * Screen for changing the bound phone number: the user enters a new number, requests an SMS code,
 * and submits both to the presenter. A shared TextWatcher on both inputs re-runs
 * checkEdittextContent on each edit, so the submit button is enabled only while both trimmed
 * fields are non-empty. Tapping the code text asks the presenter to send a code, and
 * startCountDown is the view callback that runs a 60-second timer on that text. changeSuccess
 * closes the screen. Tapping the phone-number text requests CALL_PHONE and then dials the service
 * number.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.presenter.BindPhonePresenter;
import com.garmefen.seven.kid.mall.utils.CountDownUtils;
import com.garmefen.seven.kid.mall.view.BindPhoneView;
import com.garmefen.seven.kid.mall.view.ClearEditText;

import java.util.List;

/**
 * 更改手机号码
 */

public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView{

    Unbinder unbinder;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.tvPhonenumber)
    TextView tvPhonenumber;
    @BindView(R.id.etVerificationCode)
    ClearEditText etVerificationCode;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private CountDownUtils countDownUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        unbinder = ButterKnife.bind(this);
        initView();
        // One watcher serves both fields because the check reads both anyway; only onTextChanged
        // does any work.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etVerificationCode.addTextChangedListener(textWatcher);
    }

    /**
     * This runs only from the watcher, so until the first edit the button keeps whatever enabled
     * state the layout gives it.
     */
    private void checkEdittextContent() {
        if(TextUtils.isEmpty(etPhone.getText().toString().trim()) || TextUtils.isEmpty(etVerificationCode.getText().toString().trim())){
            btnSubmit.setEnabled(false);
        }else {
           btnSubmit.setEnabled(true);
        }
    }

    private void initView() {
        initTitle("更改绑定手机号");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化Presenter
     *
     * @return Presenter 实例
     */
    @Override
    protected BindPhonePresenter initPresenter() {
        return new BindPhonePresenter();
    }

    @OnClick({R.id.tvPhonenumber,R.id.btnSubmit,R.id.tvVerificationCode})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvPhonenumber:
                requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        call();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        showToast("权限已被拒绝");
                    }
                });
                break;
            case R.id.btnSubmit:
                // Applies the same non-empty rule as checkEdittextContent again at click time.
                if(!etPhone.getText().toString().trim().isEmpty() && !etVerificationCode.getText().toString().trim().isEmpty()){
                    presenter.newVerification(etPhone.getText().toString().trim(),etVerificationCode.getText().toString().trim());
                }
                break;
            case R.id.tvVerificationCode: // 发送短信验证码
                // Only the new number is needed to request a code; the code field may still be
                // empty.
                if(!etPhone.getText().toString().trim().isEmpty()){
                    presenter.getVerificationCode(etPhone.getText().toString().trim());
                }else{
                    showToast("请输入新手机号码");
                }
                break;
        }
    }

    @Override
    public void startCountDown() {
        if (countDownUtils == null) {
            // Created once with a 60000 ms total and a 200 ms step, bound to tvVerificationCode,
            // and reused for later code requests.
            countDownUtils = new CountDownUtils(60000, 200);
            countDownUtils.setTextView(tvVerificationCode);
        }
        countDownUtils.begin();
    }

    @Override
    public void changeSuccess() {
        finish();
    }

    private void call() {
        try {
            // Returns early when isFastClick reports another tap within 1000 ms.
            if (isFastClick(1000)) {
                return;
            }
            // ACTION_CALL dials directly and needs CALL_PHONE; the SecurityException catch covers
            // the permission not being held at call time.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.service_phone))));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
