/*
 * Lets the user set, change or reset a login password. The "tag" extra chooses SET_PASSWORD,
 * MODIFY_PASSWORD or FORGET_PASSWORD. setUi clears the inputs, shows the field groups for the mode
 * and sets the title, and that title text then acts as the mode state read by
 * checkEdittextContent, the submit click and back handling. One shared TextWatcher enables submit
 * only when the mode's required fields are non-empty. Submit calls presenter.setPassword or
 * presenter.changePassword, and an SMS code request that succeeds starts a 60-second countdown.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.ChangePasswordPresenter;
import com.garmefen.seven.kid.mall.view.ChangePasswordView;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

/**
 * 密码修改界面
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordView, ChangePasswordPresenter>
        implements ChangePasswordView {

    /**
     * 设置密码的【tag】=【0】
     */
    public static final int SET_PASSWORD = 0;
    /**
     * 修改密码的【tag】=【1】
     */
    public static final int MODIFY_PASSWORD = 1;
    /**
     * 忘记密码的【tag】=【2】
     */
    public static final int FORGET_PASSWORD = 2;

    @BindView(R.id.edNewpwd)
    ClearEditText edNewpwd;
    @BindView(R.id.edOldpwd)
    ClearEditText edOldpwd;
    @BindView(R.id.edRespwd)
    ClearEditText edRespwd;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.cetSetRespwd)
    ClearEditText cetSetRespwd;
    @BindView(R.id.tvForgetpassword)
    TextView tvForgetpassword;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.svcev_sms_vcev)
    SmsVerificationCodeEditorView svcevSmsVcev;
    @BindView(R.id.llSmsVerification)
    LinearLayout llSmsVerification;
    @BindView(R.id.rlPrimaryPassword)
    LinearLayout rlPrimaryPassword;
    @BindView(R.id.rlNewPassword)
    LinearLayout rlNewPassword;
    @BindView(R.id.rlSetPassword)
    LinearLayout rlSetPassword;
    /**
     * Assigned in onCreate and released in onDestroy.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must come before initView and the listener setup, which both use bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        /**
         * 设置EditText的监听事件
         */
        TextWatcher textWatcher = new TextWatcher() {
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
        };
        edOldpwd.addTextChangedListener(textWatcher);
        edNewpwd.addTextChangedListener(textWatcher);
        edRespwd.addTextChangedListener(textWatcher);
        cetSetRespwd.addTextChangedListener(textWatcher);
        svcevSmsVcev.getmEditText().addTextChangedListener(textWatcher);
        /**
         * 设置验证码获取的监听事件
         */
        svcevSmsVcev.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the countdown is running, so no second code request is
                // sent.
                if (!svcevSmsVcev.isVerificationing()) {
                    presenter.getVerificationCode();
                }
            }
        });
    }

    @Override
    protected ChangePasswordPresenter initPresenter() {
        return new ChangePasswordPresenter();
    }

    private void initView() {
        // The title starts empty and setUi replaces it. Without a "tag" extra it stays empty, and
        // checkEdittextContent then falls into its SMS-code branch.
        initTitle("");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击忘记密码的返回箭头时，判断当前界面是否是忘记密码的界面，如果是的话，返回修改密码的界面
                 */
                if (tvTitle.getText().toString().equals(getString(R.string.password_forget))) {
                    setUi(MODIFY_PASSWORD);
                } else {
                    finish();
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        /**
         * 接收修改密码与忘记密码参数
         */
        if (bundle != null && bundle.containsKey("tag")) {
            // An unknown tag reaches the default case: the inputs are cleared and the layout stays
            // as inflated.
            setUi(bundle.getInt("tag"));
        }
    }

    /**
     * 点击设备返回键时，判断当前界面是否是忘记密码的界面，如果是的话，返回修改密码的界面
     */
    @Override
    public void onBackPressed() {
        // The device back key follows the same rule as the toolbar arrow.
        if (tvTitle.getText().toString().equals(getString(R.string.password_forget))) {
            setUi(MODIFY_PASSWORD);
        } else {
            finish();
        }
    }

    /**
     * 修改密码界面UI显示，设置密码界面UI显示，忘记密码界面UI显示
     */
    private void setUi(int tag) {
        // Clearing the inputs notifies the shared watcher. Every branch of checkEdittextContent
        // needs at least one of these now-empty fields, so submit is left disabled.
        edOldpwd.setText("");
        edNewpwd.setText("");
        edRespwd.setText("");
        cetSetRespwd.setText("");
        svcevSmsVcev.getmEditText().setText("");
        switch (tag) {
            case SET_PASSWORD:
                tvTitle.setText("设置登录密码");
                rlNewPassword.setVisibility(View.GONE);
                rlPrimaryPassword.setVisibility(View.GONE);
                rlSetPassword.setVisibility(View.VISIBLE);

                cetSetRespwd.setHint("确认登录密码");
                llSmsVerification.setVisibility(View.GONE);
                tvForgetpassword.setVisibility(View.GONE);

                break;
            case MODIFY_PASSWORD:
                tvTitle.setText("修改登录密码");
                rlNewPassword.setVisibility(View.VISIBLE);
                rlPrimaryPassword.setVisibility(View.VISIBLE);
                rlSetPassword.setVisibility(View.GONE);

                edRespwd.setHint("再次确认新的登录密码");
                llSmsVerification.setVisibility(View.GONE);
                tvForgetpassword.setVisibility(View.VISIBLE);
                break;
            case FORGET_PASSWORD:
                // The title comes from the string resource, and this exact text is what back
                // handling and submit compare against.
                tvTitle.setText(getString(R.string.password_forget));
                rlNewPassword.setVisibility(View.VISIBLE);
                llSmsVerification.setVisibility(View.VISIBLE);
                rlPrimaryPassword.setVisibility(View.GONE);
                rlSetPassword.setVisibility(View.GONE);

                tvForgetpassword.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public String getOldpwd() {
        // Values are trimmed, so input made only of spaces becomes the empty string.
        return edOldpwd.getText().toString().trim();
    }

    @Override
    public String getNewpwd() {
        return edNewpwd.getText().toString().trim();
    }

    @Override
    public String getRespwd() {
        return edRespwd.getText().toString().trim();
    }

    /**
     * 修改密码成功UI显示
     */
    @Override
    public void successSumbit() {
        finish();
    }

    /**
     * 根据输入框内容设置提交按钮是否可用
     */
    private void checkEdittextContent() {
        // The mode comes from literal title text: "设置登录密码" needs both set fields, "修改登录密码" needs
        // old, new and repeat, and any other title, including forgot-password and the empty start
        // title, needs the SMS code, new and repeat.
        if (tvTitle.getText().toString().equals("设置登录密码")) {
            if (!TextUtils.isEmpty(cetSetRespwd.getText().toString().trim()) && !TextUtils.isEmpty(edRespwd.getText().toString().trim())) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        } else if (tvTitle.getText().toString().equals("修改登录密码")) {
            if (!TextUtils.isEmpty(edOldpwd.getText().toString().trim()) && !TextUtils.isEmpty(edNewpwd.getText().toString().trim()) && !TextUtils.isEmpty(edRespwd.getText().toString().trim())) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(svcevSmsVcev.getmEditText().getText().toString().trim()) && !TextUtils.isEmpty(edNewpwd.getText().toString().trim()) && !TextUtils.isEmpty(edRespwd.getText().toString().trim())) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        }
    }

    @Override
    public void verificationCodeSucceed(String message) {

        /**
         * 获取验证码成功时，若未在计时则开始倒计时
         */
        if (!svcevSmsVcev.isVerificationing()) {
            // Sends 60 to startVerification, and only when no countdown is already running.
            svcevSmsVcev.startVerification(60);
        }
    }

    /**
     * 改变密码、设置密码、点击忘记密码
     */
    @OnClick({R.id.btnSubmit, R.id.tvForgetpassword})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Set mode sends its two fields only when both are non-empty. Every other mode
                // sends "1" for the forgot-password title and "2" otherwise, together with all
                // four values. Fields hidden in that mode arrive as empty strings because setUi
                // cleared them; for example, in forgot-password mode the old password is "".
                if (tvTitle.getText().toString().equals("设置登录密码")) {
                    if (!TextUtils.isEmpty(cetSetRespwd.getText().toString().trim()) && !TextUtils.isEmpty(edRespwd.getText().toString().trim())) {
                        presenter.setPassword(cetSetRespwd.getText().toString().trim(), edRespwd.getText().toString().trim());
                    }
                } else {
                    presenter.changePassword(getString(R.string.password_forget).equals(tvTitle.getText().toString().trim()) ? "1" : "2", getOldpwd(), getNewpwd(), getRespwd(), svcevSmsVcev.getVerificationText().trim());
                }
                break;
            case R.id.tvForgetpassword:
                // Switches in place to forgot-password mode without starting a new screen.
                setUi(FORGET_PASSWORD);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is assigned only in onCreate, so it is checked before use.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
