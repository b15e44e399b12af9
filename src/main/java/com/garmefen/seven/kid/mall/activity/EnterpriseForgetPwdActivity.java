/*
 * First step of an enterprise password reset. The user enters an organization name, an
 * organization code, an applicant phone number and an SMS code. An SMS code is requested by
 * tapping the SMS view, which checks the phone and then opens a picture-verification dialog.
 * Confirming the dialog calls presenter.getVerificationCode with 4, the phone, the image id and
 * the typed picture code. On success, verificationCodeSucceed closes the dialog and starts a
 * 60-second countdown. Submitting checks all four fields and calls governResetPwdFirst; its
 * callback hands the result to ModificationPwdActivity. A title-bar menu opens the dialer with the
 * service number.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.presenter.EnterpriseForgetPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomVerificationDialog;
import com.garmefen.seven.kid.mall.view.IEnterpriseForgetView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import java.util.List;

/**
 * desc:企业忘记密码
 */
public class EnterpriseForgetPwdActivity extends BaseActivity<IEnterpriseForgetView, EnterpriseForgetPresenter> implements IEnterpriseForgetView {

    @BindView(R.id.et_name_aefp)
    EditText etNameAefp;
    @BindView(R.id.et_code_aefp)
    EditText etCodeAefp;
    @BindView(R.id.et_phone_aefp)
    EditText etPhoneAefp;
    @BindView(R.id.svcev_sms_aefp)
    SmsVerificationCodeEditorView svcevSmsAefp;

    /**
     * Created in initView after the SMS listener is set; that listener only touches it on a click,
     * by which time it exists.
     */
    private CustomVerificationDialog verificationDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_forget_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.password_forget));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initMenuClick(0, "", null, 0, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission is requested on every tap of the menu item; the dialer opens only
                // after it is granted.
                requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        // When isFastClick(1000L) returns true, the dialer is not opened.
                        if (isFastClick(1000L)) return;

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + getString(R.string.service_phone)));
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showToast("权限已被拒绝");
                    }
                });
            }
        });


        svcevSmsAefp.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is required before the picture dialog appears, since the code
                // request sends it.
                if (TextUtils.isEmpty(etPhoneAefp.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }

                // While a countdown is running, taps do not reopen the dialog.
                if (!svcevSmsAefp.isVerificationing()) {
                    verificationDialog.showVerificationDialog();
                }
            }
        });

        verificationDialog = new CustomVerificationDialog(this);
        verificationDialog.setConfirmButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(verificationDialog.getVerificationCode())) {
                    showToast("请输入验证码");
                    return;
                }
                // Without loaded picture info there is no image id to send, so confirm quietly
                // does nothing.
                if (verificationDialog.getCustomVerificationInfo() == null) {
                    return;
                }

                // The phone is read again at confirm time, so an edit made after opening the
                // dialog is the one sent.
                presenter.getVerificationCode(4, etPhoneAefp.getText().toString().trim(), verificationDialog.getCustomVerificationInfo().getData().getImg_id(),verificationDialog.getVerificationCode());
            }
        });

    }

    @Override
    protected EnterpriseForgetPresenter initPresenter() {
        return new EnterpriseForgetPresenter();
    }

    @OnClick({R.id.tv_modificationPwd_btn_aefp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modificationPwd_btn_aefp:
                String name = etNameAefp.getText().toString().trim();
                String code = etCodeAefp.getText().toString().trim();
                String phone = etPhoneAefp.getText().toString().trim();
                String verificationCode = svcevSmsAefp.getVerificationText().trim();

                // Checks run in field order and stop at the first gap. Example: with name and code
                // filled but phone blank, only the phone toast appears and nothing is sent.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入合作机构名称");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入组织机构代码");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入申请人手机");
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    showToast("请输入验证码");
                    return;
                }

                presenter.governResetPwdFirst(phone, name, code, verificationCode);
                break;
        }
    }


    @Override
    public void verificationCodeSucceed(String code) {
        // If a countdown is already running, the dialog is left open and no new countdown starts.
        if (!svcevSmsAefp.isVerificationing()) {
            this.verificationDialog.dismissVerificationDialog();
            svcevSmsAefp.startVerification(60);
        }
    }

    @Override
    public void governResetPwdFirstSucceed(GovernResetPwdFirstEntity governResetPwdFirstEntity) {
        // A null result leaves the user on this screen.
        if (governResetPwdFirstEntity == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("value", governResetPwdFirstEntity);
        // Finishing after the launch means going back from the next screen does not return here.
        openActivity(ModificationPwdActivity.class, bundle);
        finish();
    }

}
