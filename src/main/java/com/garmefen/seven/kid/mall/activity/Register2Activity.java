/*
 * Drives a phone-number registration screen. It binds the form views, keeps each field's highlight
 * and the register button's enabled state in sync through one shared text watcher, and routes taps
 * through onViewClicked. Getting an SMS code takes two steps: the code view's button opens a
 * picture-code dialog, whose confirm button asks the presenter for a code, and verificationCodeWin
 * then closes the dialog and starts the countdown. Registering needs the agreement box ticked;
 * otherwise the terms dialog is shown instead. On success, registerWin stores the returned
 * identifiers and token, marks the user logged in and returns home.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.FaceEntity;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.RegisterInfo;
import com.garmefen.seven.kid.mall.presenter.RegisterPresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.CustomVerificationDialog;
import com.garmefen.seven.kid.mall.view.IRegisterView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import java.util.ArrayList;

public class Register2Activity extends BaseActivity<IRegisterView, RegisterPresenter> implements IRegisterView {

    @BindView(R.id.register_phone_cet_ar)
    ClearEditText registerPhoneCet;
    @BindView(R.id.register_sms_vcev_ar)
    SmsVerificationCodeEditorView registerSmsVcev;
    @BindView(R.id.register_pwd_et_ar)
    EditText registerPwdEt;
    /**
     * True while the password is masked. It flips on each tap of registerPwdRl and is mirrored in
     * that view's selected state, so the toggle's look matches.
     */
    private boolean isHidePwd = true;
    //手机验证码和图形验证码Dialog
    private CustomVerificationDialog verificationDialog;
    /**
     * Rebuilt on each showAgreeDialog call; the dialog's own button handlers dismiss it through
     * this field.
     */
    private Dialog agreeDialog;
    @BindView(R.id.cb_agreement_ar)
    CheckBox cbAgreementAel;
    @BindView(R.id.register_btn_ar)
    Button registerBtn;
    @BindView(R.id.register_pwd_rl_ar)
    RelativeLayout registerPwdRl;
    @BindView(R.id.register_pwd_ll_ar)
    LinearLayout registerPwdLl;
    @BindView(R.id.register_face_ic_iv_ar)
    ImageView registerFaceIcIvAr;
    @BindView(R.id.register_face_tv_ar)
    TextView registerFaceTvAr;
    /**
     * Last entry chosen in the picker; null until the user picks one.
     */
    private FaceEntity faceEntity;
    /**
     * Options for the picker opened from register_face_ll_ar, filled once in initView; the
     * picker's first-level index maps straight into this list.
     */
    private ArrayList<FaceEntity> faceEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //状态栏沉浸
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding can look its views up by id.
        setContentView(R.layout.activity_register2);
        //绑定到Butterknife
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initView uses the bound view fields straight away.
        initView();
    }

    private void initView() {
        //监听文本变化
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //给内容为空的输入框添加空样式
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // The same watcher is attached to all four inputs, so every edit reruns
        // checkEdittextContent. The picker label is included because the picker writes its text in
        // code, which also fires the watcher.
        registerFaceTvAr.addTextChangedListener(textWatcher);
        registerSmsVcev.getmEditText().addTextChangedListener(textWatcher);
        registerPhoneCet.addTextChangedListener(textWatcher);
        registerPwdEt.addTextChangedListener(textWatcher);
        // Gives the toggle its starting "hidden" look, matching isHidePwd = true.
        registerPwdRl.setSelected(isHidePwd);
        registerSmsVcev.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A phone number that trims to empty stops here with a toast, so the picture-code
                // dialog never opens without a number to send the SMS to.
                String account = registerPhoneCet.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入手机号码");
                    return;
                }
                //如果未在获取验证码等待期，显示图形验证码,否则不执行操作
                if (!registerSmsVcev.isVerificationing()) {
                    // verificationDialog is only assigned below, but this runs on a later tap,
                    // after initView has finished.
                    verificationDialog.showVerificationDialog();
                }
            }
        });
        verificationDialog = new CustomVerificationDialog(this);
        verificationDialog.setConfirmButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the typed picture code first and then the dialog's loaded challenge. The
                // presenter is called only when both exist, and it gets the challenge's image id
                // together with the typed answer.
                if (TextUtils.isEmpty(verificationDialog.getVerificationCode())) {
                    showToast("请输入验证码");
                    return;
                }
                //验证信息为空时，不执行操作
                if (verificationDialog.getCustomVerificationInfo() == null)
                    return;
                presenter.getVerificationCode(1, registerPhoneCet.getText().toString().trim(), verificationDialog.getCustomVerificationInfo().getData().getImg_id(), verificationDialog.getVerificationCode());
            }
        });
        // Ticking the box has no side effect here; the box is read only when register is tapped.
        cbAgreementAel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        // Thirteen fixed entries whose codes run from 1 to 13 in list order, so list index i holds
        // code i + 1.
        faceEntities = new ArrayList<>();
        faceEntities.add(new FaceEntity("中共党员", 1));
        faceEntities.add(new FaceEntity("中共预备党员", 2));
        faceEntities.add(new FaceEntity("共青团员", 3));
        faceEntities.add(new FaceEntity("民革党员", 4));
        faceEntities.add(new FaceEntity("民盟盟员", 5));
        faceEntities.add(new FaceEntity("民建会员", 6));
        faceEntities.add(new FaceEntity("民进会员", 7));
        faceEntities.add(new FaceEntity("农工党党员", 8));
        faceEntities.add(new FaceEntity("致公党党员", 9));
        faceEntities.add(new FaceEntity("九三学社社员", 10));
        faceEntities.add(new FaceEntity("台盟盟员", 11));
        faceEntities.add(new FaceEntity("无党派民主人士", 12));
        faceEntities.add(new FaceEntity("群众(现称普通公民)", 13));
    }

    /**
     * 阅读条款
     */
    private void showAgreeDialog() {
        // Builds a new dialog on each call. Agreeing ticks the box and closes the dialog but does
        // not submit, so the user taps register again and then passes the check. The two spans
        // open the terms pages in WebViewActivity and do nothing when the URL is empty.
        agreeDialog = CustomeDialog.createRegisterAlertDialog(
                this, false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cbAgreementAel.setChecked(true);
                        agreeDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //不同意
                        agreeDialog.dismiss();
                        cbAgreementAel.setChecked(false);

                    }

                },
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        //用户协议
                        if(!TextUtils.isEmpty(getURLInfo().getRegister_protocol())){
                            Bundle bundle=new Bundle();
                            bundle.putString("URL",getURLInfo().getRegister_protocol());
                            openActivity(WebViewActivity.class,bundle);
                        }
                    }
                }, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        //隐私协议
                        if(!TextUtils.isEmpty(getURLInfo().getMember_app())){
                            Bundle bundle=new Bundle();
                            bundle.putString("URL",getURLInfo().getMember_app());
                            openActivity(WebViewActivity.class,bundle);
                        }
                    }
                });
        agreeDialog.show();
    }


    /**
     * Runs on every text change. The password toggle row is shown only while the password field
     * has text. Each input, or its wrapper, is selected when non-empty, which switches it to the
     * filled style. The button needs the trimmed phone, SMS code and password all non-empty; the
     * picker label only affects its icon. Example: a phone of "  " makes the field selected, since
     * it is untrimmed and not empty, but trims to empty, so the button stays disabled.
     */
    private void checkEdittextContent() {
        if (!TextUtils.isEmpty(registerPwdEt.getText())) {
            registerPwdRl.setVisibility(View.VISIBLE);
            registerPwdLl.setSelected(true);
        } else {
            registerPwdRl.setVisibility(View.GONE);
            registerPwdLl.setSelected(false);
        }
        registerFaceIcIvAr.setSelected(!TextUtils.isEmpty(registerFaceTvAr.getText()));
        registerSmsVcev.setSelected(!TextUtils.isEmpty(registerSmsVcev.getmEditText().getText()));
        registerPhoneCet.setSelected(!TextUtils.isEmpty(registerPhoneCet.getText()));
        registerBtn.setEnabled(!TextUtils.isEmpty(registerSmsVcev.getmEditText().getText().toString().trim())
                && !TextUtils.isEmpty(registerPhoneCet.getText().toString().trim())
                && !TextUtils.isEmpty(registerPwdEt.getText().toString().trim()));
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @OnClick({R.id.tv_back_ar,
            R.id.tv_agreement_ar,
            R.id.tv_privacy_ar,
            R.id.register_btn_ar,
            R.id.register_pwd_rl_ar,
            R.id.register_face_ll_ar,
            R.id.ll_enterpriseRegister_ar})
    public void onViewClicked(View view) {
        // Each id here must also be listed in @OnClick, or the binding never routes its taps to
        // this method.
        switch (view.getId()) {
            case R.id.tv_back_ar:
                finish();
                break;

            case R.id.tv_agreement_ar:
                //用户协议
                if(!TextUtils.isEmpty(getURLInfo().getRegister_protocol())){
                    Bundle bundle1=new Bundle();
                    bundle1.putString("URL",getURLInfo().getRegister_protocol());
                    openActivity(WebViewActivity.class,bundle1);
                }
                break;
            case R.id.tv_privacy_ar:
                //隐私协议
                if(!TextUtils.isEmpty(getURLInfo().getMember_app())){
                    Bundle bundle1=new Bundle();
                    bundle1.putString("URL",getURLInfo().getMember_app());
                    openActivity(WebViewActivity.class,bundle1);
                }
                break;
            case R.id.ll_enterpriseRegister_ar:
                //企业认证
                Bundle bundle = new Bundle();
                // A fixed address, not read from getURLInfo like the two terms links.
                bundle.putString("URL", "https://www.company.example/index.php/Mobile/User/companyidentify");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.register_face_ll_ar:
                // The chosen first-level index selects the entity. Its name is written to the
                // label, which fires the text watcher and highlights the icon.
                showPickView(faceEntities, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        faceEntity = faceEntities.get(options1);
                        registerFaceTvAr.setText(faceEntity.getName());
                    }
                });
                break;
            case R.id.register_btn_ar:
                // If the agreement is unticked, this shows the terms dialog and returns without
                // registering.
                if (!cbAgreementAel.isChecked()) {
                    showAgreeDialog();
                    return;
                }
                // These are the same trimmed values the enable check tested; the SMS code is read
                // through the code view's getVerificationText, and the fourth argument is passed
                // as an empty string.
                presenter.register(registerPhoneCet.getText().toString().trim(),
                        registerSmsVcev.getVerificationText().trim(),
                        registerPwdEt.getText().toString().trim(),
                        "");
                break;
            case R.id.register_pwd_rl_ar:
                registerPwdEt.requestFocus();
                // Example: starting hidden (isHidePwd true), a tap switches to visible-password
                // input, flips the flag to false and clears the selected state. The next tap
                // restores class-text plus password and sets both back. The cursor is then placed
                // after the last character so typing continues at the end.
                registerPwdEt.setInputType(isHidePwd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isHidePwd = !isHidePwd;
                registerPwdEt.setSelection(registerPwdEt.getText().toString().length());
                registerPwdRl.setSelected(isHidePwd);
                break;
        }
    }

    /**
     * Left empty; this screen acts only on registerWin and verificationCodeWin.
     */
    @Override
    public void bindLogin(LoginInfo info) {

    }

    @Override
    public void resetPwdWin(String url) {
    }

    @Override
    public void registerWin(RegisterInfo info) {
        showToast("注册成功");
        // Saves the member ids, token and phone under fixed keys and sets isLogin before leaving,
        // so later screens read the session from storage.
        getSharedFileUtils().putString("member_id", info.getMember_id());
        getSharedFileUtils().putString("fish_member_id", info.getFish_member_id());
        getSharedFileUtils().putString("token", info.getToken());
        getSharedFileUtils().putString("phone", info.getPhone());
        getSharedFileUtils().putBoolean("isLogin", true);
        backToHomePage();
    }

    @Override
    public void verificationCodeWin(String info) {
        // Skips a repeated success while a countdown is running, so the timer is not restarted. 60
        // is the countdown length passed to the code view.
        if (!registerSmsVcev.isVerificationing()) {
            verificationDialog.dismissVerificationDialog();
            //启动获取验证码倒计时
            registerSmsVcev.startVerification(60);
        }
    }
}
