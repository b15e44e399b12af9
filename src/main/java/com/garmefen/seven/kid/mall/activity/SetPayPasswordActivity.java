/*
 * Runs one screen in three modes: setting a first payment password, changing it with the old one,
 * or resetting it with an SMS code. The "tag" extra picks the starting mode. initUi switches
 * modes: it clears every input, shows the rows that mode needs, and remembers the previous mode in
 * backUi. That lets back navigation return from the forgot mode to the modify mode. One shared
 * TextWatcher enables submit only when the active mode's fields are filled, and the presenter's
 * success callbacks show a toast and close the screen or start the SMS countdown.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.SetPasswordPresenter;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.ISetPasswordView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

public class SetPayPasswordActivity extends BaseActivity<ISetPasswordView, SetPasswordPresenter> implements ISetPasswordView {

    /**
     * Mode values read from the "tag" extra and held in currentUi and backUi;
     * checkEdittextContent, onViewClicked and initUi each branch on them.
     */
    public static final int SET_PASSWORD = 0;
    public static final int MODIFICATION_PASSWORD = 1;
    public static final int FORGET_PASSWORD = 2;


    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.svcv_verification_asp)
    SmsVerificationCodeEditorView svcvVerificationAsp;


    @BindView(R.id.ll_verification_pwd_asp)
    LinearLayout llVerificationPwdAsp;


    @BindView(R.id.cet_original_pwd_asp)
    ClearEditText cetOriginalPwdAsp;


    @BindView(R.id.ll_original_pwd_asp)
    LinearLayout llOriginalPwdAsp;


    @BindView(R.id.cet_new_pwd_asp)
    ClearEditText cetNewPwdAsp;


    @BindView(R.id.ll_new_pwd_asp)
    LinearLayout llNewPwdAsp;


    @BindView(R.id.cet_set_pwd_asp)
    ClearEditText cetSetPwdAsp;


    @BindView(R.id.ll_set_pwd_asp)
    LinearLayout llSetPwdAsp;


    @BindView(R.id.cet_affirm_pwd_asp)
    ClearEditText cetAffirmPwdAsp;


    @BindView(R.id.ll_affirm_pwd_asp)
    LinearLayout llAffirmPwdAsp;


    @BindView(R.id.tv_forget_pwd_asp)
    TextView tvForgetPwdAsp;


    @BindView(R.id.tv_submit_asp)
    TextView tvSubmitAsp;
    private Bundle bundle;
    /**
     * currentUi is the mode on screen. backUi is the mode that was active before the latest initUi
     * call, and it is read only by the two back handlers.
     */
    private int currentUi;
    private int backUi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // Without a "tag" extra, init is skipped: the layout keeps its XML state and no watchers
        // or SMS click listener are attached.
        if (bundle != null && bundle.containsKey("tag")) {
            init();
        }
    }

    private void init() {
        // currentUi is set before initUi(currentUi) runs, so on the first call backUi equals the
        // start mode. Example: starting at 1 gives backUi=1, currentUi=1.
        currentUi = bundle.getInt("tag");
        initTitle("");
        // Mirrors onBackPressed, so the toolbar back button and the system back key follow the
        // same rule.
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentUi == FORGET_PASSWORD && backUi == MODIFICATION_PASSWORD) {
                    initUi(MODIFICATION_PASSWORD);
                } else {
                    finish();
                }
            }
        });
        // initUi runs before the watchers below are attached, so its clearing does not recompute
        // the submit state on first display.
        initUi(currentUi);
        // One watcher serves all five inputs, and any edit re-evaluates the whole form for the
        // current mode.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEdittextContent();
            }
        };
        svcvVerificationAsp.getmEditText().addTextChangedListener(textWatcher);
        cetAffirmPwdAsp.addTextChangedListener(textWatcher);
        cetSetPwdAsp.addTextChangedListener(textWatcher);
        cetNewPwdAsp.addTextChangedListener(textWatcher);
        cetOriginalPwdAsp.addTextChangedListener(textWatcher);
        svcvVerificationAsp.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (svcvVerificationAsp.isVerificationing() == false) {//isVerificationing  表示是否在倒计时状态否则进行网络请求操作
                    presenter.getVerificationCode();
                }
            }
        });
    }


    /**
     * Checks only the fields visible in the current mode; initUi empties the hidden ones. An
     * unknown mode disables submit.
     */
    private void checkEdittextContent() {
        boolean state;
        switch (currentUi) {
            case SET_PASSWORD:
                state = !TextUtils.isEmpty(cetSetPwdAsp.getText().toString()) &&
                        !TextUtils.isEmpty(cetAffirmPwdAsp.getText().toString());
                break;
            case MODIFICATION_PASSWORD:
                state = !TextUtils.isEmpty(cetOriginalPwdAsp.getText().toString()) &&
                        !TextUtils.isEmpty(cetNewPwdAsp.getText().toString()) &&
                        !TextUtils.isEmpty(cetAffirmPwdAsp.getText().toString());
                break;
            case FORGET_PASSWORD:
                state = !TextUtils.isEmpty(svcvVerificationAsp.getmEditText().getText().toString()) &&
                        !TextUtils.isEmpty(cetNewPwdAsp.getText().toString()) &&
                        !TextUtils.isEmpty(cetAffirmPwdAsp.getText().toString());
                break;
            default:
                state = false;
        }
        tvSubmitAsp.setEnabled(state);
    }

    @Override
    public void onBackPressed() {
        // Trace from modify: tapping forget calls initUi(2), giving backUi=1, currentUi=2. Back
        // calls initUi(1), giving backUi=2, currentUi=1. A second back finishes, because currentUi
        // is no longer 2.
        if (currentUi == FORGET_PASSWORD && backUi == MODIFICATION_PASSWORD) {
            initUi(MODIFICATION_PASSWORD);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected SetPasswordPresenter initPresenter() {
        return new SetPasswordPresenter();
    }


    @OnClick({R.id.tv_forget_pwd_asp, R.id.tv_submit_asp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd_asp:
                initUi(FORGET_PASSWORD);
                break;
            // The mode picks the presenter call. Set sends the two new-password fields. Modify and
            // forget both call modifyPayPwd, with "2" plus the original password and no code, or
            // "1" plus the SMS code and no original password.
            case R.id.tv_submit_asp:
                switch (currentUi) {
                    case SET_PASSWORD:
                        presenter.setPayPwd(cetSetPwdAsp.getText().toString().trim(),
                                cetAffirmPwdAsp.getText().toString().trim());
                        break;
                    case MODIFICATION_PASSWORD:
                        presenter.modifyPayPwd("2", cetNewPwdAsp.getText().toString().trim(),
                                cetAffirmPwdAsp.getText().toString(), cetOriginalPwdAsp.getText().toString().trim(),
                                null);
                        break;
                    case FORGET_PASSWORD:
                        presenter.modifyPayPwd("1", cetNewPwdAsp.getText().toString().trim(),
                                cetAffirmPwdAsp.getText().toString(), null,
                                svcvVerificationAsp.getmEditText().getText().toString().trim());
                        break;
                }
                break;
        }
    }

    /**
     * Switches the screen to mode i, clearing all inputs, restoring default hint and forget-link
     * state, then showing only that mode's rows.
     */
    private void initUi(int i) {
        // backUi must be captured before currentUi is overwritten, or the back handlers would lose
        // the previous mode.
        backUi = currentUi;
        currentUi = i;
        // Once watchers exist, each setText here fires checkEdittextContent against the new
        // currentUi, so clearing also disables submit.
        svcvVerificationAsp.getmEditText().setText("");

        cetOriginalPwdAsp.setText("");

        cetNewPwdAsp.setText("");

        cetSetPwdAsp.setText("");

        cetAffirmPwdAsp.setText("");
        // Default hint for the confirm field; the SET_PASSWORD branch overrides it below.
        cetAffirmPwdAsp.setHint("再次确认新的支付密码");

        // Hidden by default; only the MODIFICATION_PASSWORD branch shows the forget link.
        tvForgetPwdAsp.setVisibility(View.GONE);


        switch (currentUi) {

            case SET_PASSWORD:
                tvTitle.setText("设置支付密码");
                llSetPwdAsp.setVisibility(View.VISIBLE);
                cetAffirmPwdAsp.setHint("请确认支付密码");

                llVerificationPwdAsp.setVisibility(View.GONE);
                llNewPwdAsp.setVisibility(View.GONE);
                llOriginalPwdAsp.setVisibility(View.GONE);
                break;
            case MODIFICATION_PASSWORD:
                tvTitle.setText("修改支付密码");
                llSetPwdAsp.setVisibility(View.GONE);

                llVerificationPwdAsp.setVisibility(View.GONE);

                llNewPwdAsp.setVisibility(View.VISIBLE);

                llOriginalPwdAsp.setVisibility(View.VISIBLE);
                tvForgetPwdAsp.setVisibility(View.VISIBLE);
                break;
            case FORGET_PASSWORD:
                tvTitle.setText(getString(R.string.password_forget));
                llSetPwdAsp.setVisibility(View.GONE);

                llVerificationPwdAsp.setVisibility(View.VISIBLE);

                llNewPwdAsp.setVisibility(View.VISIBLE);

                llOriginalPwdAsp.setVisibility(View.GONE);

                tvForgetPwdAsp.setVisibility(View.GONE);

                break;


        }
    }


    @Override
    public void setPayPwdSucceed(String result) {
        showToast("设置密码成功");
        finish();
    }

    @Override
    public void modifyPayPwdSucceed(String result) {
        showToast("修改密码成功");
        finish();
    }

    @Override
    public void verificationCodeSucceed(String result) {
        // Starts the SMS view's countdown with 60. While it runs, isVerificationing stops further
        // code requests from the click listener in init.
        svcvVerificationAsp.startVerification(60);
    }
}
