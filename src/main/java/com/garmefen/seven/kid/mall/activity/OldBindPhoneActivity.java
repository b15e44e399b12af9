/*
 * Screen for changing the bound phone number: it checks a verification code for the current number
 * and then opens BindPhoneActivity. The submit button is enabled only while both the phone and
 * code fields hold non-blank text, re-checked by two text watchers on every edit. Code requests
 * and verification go through the presenter. The presenter calls back startCountDown to run a
 * timer on the code label, and startNext to move on. A separate row dials the service number once
 * CALL_PHONE permission is granted.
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
import com.garmefen.seven.kid.mall.presenter.OldBindPhonePresenter;
import com.garmefen.seven.kid.mall.utils.CountDownUtils;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.OldBindPhoneView;

import java.util.List;

public class OldBindPhoneActivity extends BaseActivity<OldBindPhoneView,OldBindPhonePresenter> implements OldBindPhoneView{

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etVerificationCode)
    ClearEditText etVerificationCode;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.tvPhonenumber)
    TextView tvPhonenumber;
    Unbinder unbinder;
    /**
     * Built on the first code request and reused by later ones.
     */
    private CountDownUtils countDownUtils;

    /**
     * Both fields are trimmed, so whitespace-only input counts as empty; for example, "  " in the
     * code field keeps the button disabled.
     */
    private void checkEdittextContent(){
        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())
                &&!TextUtils.isEmpty(etVerificationCode.getText().toString().trim())){
            btnSubmit.setEnabled(true);
            return;
        }
        btnSubmit.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_bind_phone);
        // Binding must come before initView and before the watchers are added, since the view
        // fields are null until then.
        unbinder = ButterKnife.bind(this);
        initView();
        // The watchers are added after initView, so the stored number put into etPhone there does
        // not trigger checkEdittextContent; the button keeps its layout state until the first
        // edit.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        initTitle("更改绑定手机号");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The field is prefilled only when a stored account phone exists.
        if (!TextUtils.isEmpty(getSharedFileUtils().getAccountPhone())) {
            etPhone.setText(getSharedFileUtils().getAccountPhone());
        }
    }

    @Override
    protected OldBindPhonePresenter initPresenter() {
        return new OldBindPhonePresenter();
    }

    @OnClick({R.id.tvVerificationCode, R.id.btnSubmit,R.id.tvPhonenumber})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvVerificationCode:           //获取验证码
                // A code is requested only for a non-blank trimmed phone; otherwise a toast asks
                // for the original number.
                if (!etPhone.getText().toString().trim().isEmpty()){
                    presenter.getVerificationCode(etPhone.getText().toString().trim());
                }else {
                    showToast("请输入原手机号码");
                }
                break;
            case R.id.btnSubmit:                   //验证验证码
                // This is reachable only while the button is enabled, which requires both fields
                // to be non-blank; only the code is sent.
                presenter.oldVerification(etVerificationCode.getText().toString().trim());
                break;
            case R.id.tvPhonenumber:
                // call runs only from onGranted; a denial shows a toast and dials nothing.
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
            default:
                break;
        }
    }

    @Override
    public void startCountDown() {
        if (countDownUtils == null) {
            // Called with 60 * 1000 = 60000 and 200, and attached to the code label once; later
            // requests only call begin on the same instance.
            countDownUtils = new CountDownUtils(60 * 1000, 200);
            countDownUtils.setTextView(tvVerificationCode);
        }
        countDownUtils.begin();
    }

    @Override
    public void startNext() {
        // This screen is finished before the next one opens, so going back from BindPhoneActivity
        // does not return here.
        finish();
        openActivity(BindPhoneActivity.class);
    }

    private void call() {
        // If the call is refused with a SecurityException, the error is printed and no call is
        // placed.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.service_phone)));
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
