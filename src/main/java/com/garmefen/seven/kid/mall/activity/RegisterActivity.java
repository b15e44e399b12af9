/*
 * One screen serves three modes, chosen by the "FOME_LOGIN_ACTIVITY" extra: new-account
 * registration, password reset, and binding a phone number to a third-party login. The mode string
 * in showUiFlag decides the title and visible fields in initView, the request type the
 * image-captcha dialog sends for an SMS code, and the presenter call the main button makes. One
 * shared text watcher recomputes whether that button is enabled after every edit. The presenter
 * answers through the IRegisterView callbacks: a sent code starts a 60-second countdown, and
 * registration or reset success closes the screen. The bind flow either moves from the code step
 * to a password step or stores the session and opens the home page, depending on the returned
 * status.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.RegisterInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.presenter.RegisterPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.CustomVerificationDialog;
import com.garmefen.seven.kid.mall.view.IRegisterView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import java.util.List;

/**
 * @Description: 注册界面
 */
public class RegisterActivity extends BaseActivity<IRegisterView, RegisterPresenter> implements IRegisterView {
    @BindView(R.id.register_phone_cet)
    ClearEditText registerPhoneCet;
    @BindView(R.id.register_sms_vcev)
    SmsVerificationCodeEditorView registerSmsVcev;
    @BindView(R.id.register_pwd_et)
    EditText registerPwdEt;
    @BindView(R.id.register_pwd_rl)
    RelativeLayout registerPwdRl;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.register_bottom_login_tv)
    TextView registerBottomLoginTv;
    @BindView(R.id.register_no_verification_code_tv)
    TextView registerNoVerificationCodeTv;
    @BindView(R.id.register_pwd_ll)
    LinearLayout registerPwdLl;
    @BindView(R.id.tv_title_ar)
    TextView tvTitleAr;
    @BindView(R.id.register_pwd_line)
    View registerPwdLine;
    /**
     * Mode string from the launching intent. It stays "" when the extra is absent, and then no
     * mode branch matches: the title is empty, the captcha confirm sends nothing and the main
     * button does nothing.
     */
    private String showUiFlag = "";
    /**
     * Forwarded to LoginActivity by the bottom login link. getString yields null when the "URL"
     * extra is missing, and that click checks for this.
     */
    private String codeUrl = "";

    private CustomVerificationDialog verificationDialog;
    /**
     * True while the password is masked. Tapping registerPwdRl flips it, and the row's selected
     * state mirrors it.
     */
    private boolean isHidePwd = true;

    /**
     * Bind-flow step: true for the phone-plus-SMS-code step, false for the password step. Only
     * initBindUI flips it, and both the button-enable rule and the bind call branch on it.
     */
    private boolean isVerificationBind = true;
    /**
     * Third-party id. It stays "" outside bind mode, and the bind click stops with a toast while
     * it is empty.
     */
    private String openid = "";
    private String typeBind;
    /**
     * Stays null unless a "value" extra is present; it is passed unchanged to presenter.bind.
     */
    private String share_member_id;

    /**
     * The extras are read before initView because initView branches on showUiFlag. The bind-only
     * extras are read only when the mode is TO_BIND_ACTIVITY.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("FOME_LOGIN_ACTIVITY")) {
                showUiFlag = extras.getString("FOME_LOGIN_ACTIVITY");
                codeUrl = extras.getString("URL");
                if("TO_BIND_ACTIVITY".equals(showUiFlag)){
                    openid = extras.getString("KEY_BIND_OPEN_ID");
                    typeBind = extras.getString("KEY_BIND_TYPE");
                }
                if(extras.containsKey("value")){
                    share_member_id =  extras.getString("value");
                }
            }
        }
        initView();
    }

    /**
     * Sets the title and visible fields for the mode, then wires the text watcher, the SMS button
     * and the captcha dialog. Bind mode starts on the code step, so the password row and its
     * divider are hidden.
     */
    private void initView() {
        String titleStr = "";
        if ("TO_REGISTER_ACTIVITY".equals(showUiFlag)) {
            titleStr = getString(R.string.register_text);
            registerBottomLoginTv.setVisibility(View.VISIBLE);
        } else if ("TO_FORGET_PWD_ACTIVITY".equals(showUiFlag)) {
            titleStr = getString(R.string.password_forget);
            registerBottomLoginTv.setVisibility(View.GONE);
        } else if ("TO_BIND_ACTIVITY".equals(showUiFlag)) {
            titleStr = getString(R.string.bind_phone);
            registerBottomLoginTv.setVisibility(View.GONE);
            registerBtn.setText(R.string.next_text);
            registerPwdLl.setVisibility(View.GONE);
            registerPwdLine.setVisibility(View.GONE);
        }
        tvTitleAr.setText(titleStr);

        // A single watcher is shared by all three inputs, so an edit in any field re-evaluates the
        // button against every field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkEdittextContent();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        registerSmsVcev.getmEditText().addTextChangedListener(watcher);
        registerPhoneCet.addTextChangedListener(watcher);
        registerPwdEt.addTextChangedListener(watcher);

        // The initial selected state matches the masked password (isHidePwd starts true).
        registerPwdRl.setSelected(isHidePwd);
        // The SMS button does not request a code directly. It needs a non-empty phone and no
        // running countdown, and then opens the captcha dialog, whose confirm sends the actual
        // request.
        registerSmsVcev.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(registerPhoneCet.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!registerSmsVcev.isVerificationing()) {
                    verificationDialog.showVerificationDialog();
                }
            }
        });

        // The dialog is created after the listener above refers to it. This works because that
        // listener only runs on a later click.
        verificationDialog = new CustomVerificationDialog(this);
        verificationDialog.setConfirmButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm needs typed captcha text and loaded captcha info, whose img id goes
                // with the request. The type argument is 1 for register, 2 for reset and 4 for
                // bind. Bind sends a request only on the code step.
                if (TextUtils.isEmpty(verificationDialog.getVerificationCode())) {
                    showToast("请输入验证码");
                    return;
                }
                if (verificationDialog.getCustomVerificationInfo() == null) {
                    return;
                }
                if ("TO_REGISTER_ACTIVITY".equals(showUiFlag)) {
                    presenter.getVerificationCode(1, registerPhoneCet.getText().toString().trim()
                            , verificationDialog.getCustomVerificationInfo().getData().getImg_id(), verificationDialog.getVerificationCode());
                } else if ("TO_FORGET_PWD_ACTIVITY".equals(showUiFlag)) {
                    presenter.getVerificationCode(2, registerPhoneCet.getText().toString().trim()
                            , verificationDialog.getCustomVerificationInfo().getData().getImg_id(), verificationDialog.getVerificationCode());
                } else if ("TO_BIND_ACTIVITY".equals(showUiFlag)) {
                    if(isVerificationBind){
                        presenter.getVerificationCode(4, registerPhoneCet.getText().toString().trim()
                                , verificationDialog.getCustomVerificationInfo().getData().getImg_id(), verificationDialog.getVerificationCode());
                    }
                }
            }
        });

    }

    /**
     * Refreshes the field highlights and the button state. In bind mode the code step needs a
     * phone and a code, and the password step needs only a password. The other modes need all
     * three. Example: phone and code filled with an empty password enables the button on the bind
     * code step, but it stays disabled in register mode.
     */
    private void checkEdittextContent() {

        // The show/hide toggle appears only while the password field holds text.
        if (!TextUtils.isEmpty(registerPwdEt.getText())) {
            registerPwdRl.setVisibility(View.VISIBLE);
            registerPwdLl.setSelected(true);
        } else {
            registerPwdRl.setVisibility(View.GONE);
            registerPwdLl.setSelected(false);
        }
        registerSmsVcev.setSelected(!TextUtils.isEmpty(registerSmsVcev.getmEditText().getText()));
        registerPhoneCet.setSelected(!TextUtils.isEmpty(registerPhoneCet.getText()));
        if("TO_BIND_ACTIVITY".equals(showUiFlag)){
            boolean isEnable = false;
            if(isVerificationBind){
                isEnable = !TextUtils.isEmpty(registerPhoneCet.getText().toString().trim()) &&
                        !TextUtils.isEmpty(registerSmsVcev.getmEditText().getText().toString().trim());
            }else{
                isEnable = !TextUtils.isEmpty(registerPwdEt.getText().toString().trim());
            }
            registerBtn.setEnabled(isEnable);
        }else{
            registerBtn.setEnabled(!TextUtils.isEmpty(registerSmsVcev.getmEditText().getText().toString().trim()) &&
                    !TextUtils.isEmpty(registerPhoneCet.getText().toString().trim()) && !TextUtils.isEmpty(registerPwdEt.getText().toString().trim()));
        }
    }

    /**
     * Switches between the two bind steps. The code step hides the password and shows phone, code
     * and help link. The password step does the reverse and relabels the button. The hidden phone
     * keeps its text, which the password-step bind call still reads. Clearing the field being
     * shown fires the watcher, so the button is recomputed for the new step.
     */
    private void initBindUI() {
        if(isVerificationBind){
            isVerificationBind = false;
            registerPwdLl.setVisibility(View.VISIBLE);
            registerPwdLine.setVisibility(View.VISIBLE);
            registerSmsVcev.setVisibility(View.GONE);
            registerPhoneCet.setVisibility(View.GONE);
            registerNoVerificationCodeTv.setVisibility(View.GONE);
            tvTitle.setText(R.string.set_password);
            registerPwdEt.setHint("请输入密码");
            registerBtn.setText("完成");
            registerPwdEt.setText("");
        }else{
            isVerificationBind = true;
            registerPwdLl.setVisibility(View.GONE);
            registerPwdLine.setVisibility(View.GONE);
            registerSmsVcev.setVisibility(View.VISIBLE);
            registerPhoneCet.setVisibility(View.VISIBLE);
            registerNoVerificationCodeTv.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.bind_phone);
            registerBtn.setText(getString(R.string.next_text));
            registerSmsVcev.getmEditText().setText("");
        }
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @OnClick({R.id.register_bottom_login_tv, R.id.register_btn,
            R.id.register_no_verification_code_tv, R.id.register_pwd_rl, R.id.tv_back_ar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_bottom_login_tv:
                // With a non-null codeUrl, the URL is passed to LoginActivity before this screen
                // finishes. Otherwise LoginActivity is opened with no extras.
                if(codeUrl!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", codeUrl);
                    openActivity(LoginActivity.class,bundle);
                    finish();
                }else {
                    openActivityAndCloseThis(LoginActivity.class);
                }
                break;
            case R.id.register_btn:
                //注册、找回密码
                if ("TO_REGISTER_ACTIVITY".equals(showUiFlag)) {
                    presenter.register(registerPhoneCet.getText().toString().trim()
                            , registerSmsVcev.getVerificationText().trim(), registerPwdEt.getText().toString().trim());
                } else if ("TO_FORGET_PWD_ACTIVITY".equals(showUiFlag)) {
                    presenter.resetPassword(registerPhoneCet.getText().toString().trim()
                            , registerSmsVcev.getVerificationText().trim(), registerPwdEt.getText().toString().trim());

                }else if("TO_BIND_ACTIVITY".equals(showUiFlag)){
                    // Bind requests are refused without a third-party openid.
                    if(TextUtils.isEmpty(openid)){
                        showToast("没有第三方登录openid");
                        return;
                    }
                    //绑定手机号码
                    if(isVerificationBind){
                        presenter.bind(registerPhoneCet.getText().toString().trim(),registerSmsVcev.getVerificationText().trim(),null,
                                openid,"1",typeBind, JPushInterface.getRegistrationID(this),share_member_id);
                    }else{
                        presenter.bind(registerPhoneCet.getText().toString().trim(),null,registerPwdEt.getText().toString().trim(),
                                openid,"2",typeBind, JPushInterface.getRegistrationID(this),share_member_id);
                    }
                }
                break;
            case R.id.register_no_verification_code_tv:
                // The first action only closes the dialog. The second asks for CALL_PHONE and,
                // once granted, opens the dialer on the service number and closes the dialog. A
                // denial only shows a toast.
                showOkCancelAlertDialog(this, true, "提示", "验证码有效期为5分钟，请您耐心等待。", "继续等待", "联系客服", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissOkCancelAlertDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + getString(R.string.service_phone)));
                                startActivity(intent);
                                dismissOkCancelAlertDialog();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                showToast("权限已被拒绝");
                            }
                        });
                    }
                });
                break;
            case R.id.register_pwd_rl:
                registerPwdEt.requestFocus();
                // The new input type is chosen from the value before the flip. For example, with
                // isHidePwd true the text becomes visible and the flag turns false.
                registerPwdEt.setInputType(isHidePwd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isHidePwd = !isHidePwd;
                // Puts the cursor back at the end of the text after the input type change.
                registerPwdEt.setSelection(registerPwdEt.getText().toString().length());
                registerPwdRl.setSelected(isHidePwd);
                break;
            case R.id.tv_back_ar:
                finish();
                break;
        }
    }

    /**
     * Saves member ids, token, phone and the logged-in flag to shared storage, then closes the
     * screen.
     */
    @Override
    public void registerWin(RegisterInfo registerInfo) {
        showToast("注册成功");
        getSharedFileUtils().putString("member_id", registerInfo.getMember_id());
        getSharedFileUtils().putString("fish_member_id", registerInfo.getFish_member_id());
        getSharedFileUtils().putString("token", registerInfo.getToken());
        getSharedFileUtils().putString("phone", registerInfo.getPhone());
        getSharedFileUtils().putBoolean("isLogin", true);
        finish();
    }

    @Override
    public void resetPwdWin(String str) {
        showToast("重置密码成功");
        finish();
    }

    /**
     * Called once a code has been sent. If no countdown is running, it closes the captcha dialog
     * and starts a 60-second countdown. A result that arrives during a countdown changes nothing.
     */
    @Override
    public void verificationCodeWin(String str) {

        if (!registerSmsVcev.isVerificationing()) {
            verificationDialog.dismissVerificationDialog();
            registerSmsVcev.startVerification(60);
        }

    }

    /**
     * Status 1 calls initBindUI, which moves from the code step to the password step. Status 2
     * saves the session, opens HomePageActivity and finishes every activity in the stack. A null
     * result or any other status does nothing.
     */
    @Override
    public void bindLogin(LoginInfo loginInfo) {
        if (loginInfo != null) {

            if (loginInfo.getStatus()==1) {
                initBindUI();
            }else if(loginInfo.getStatus()==2){
                getSharedFileUtils().putString("member_id", loginInfo.getMember_id());
                getSharedFileUtils().putString("nickname", loginInfo.getNickname());
                getSharedFileUtils().putString("token", loginInfo.getToken());
                getSharedFileUtils().putString("phone", loginInfo.getPhone());
                getSharedFileUtils().putString("fish_member_id", loginInfo.getFish_member_id());
                getSharedFileUtils().putBoolean("isLogin", true);
                openActivity(HomePageActivity.class);
                finishStackAllActivity();
            }
        }
    }
}
